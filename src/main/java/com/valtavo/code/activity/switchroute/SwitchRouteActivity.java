/*
 * Lets the user pick a proxy line from a list and hands the choice back to the calling screen as a
 * "PROXY_GUID" result before finishing. Lines come from the shared MyApplication.proxyLines, which
 * sortAndFilterLines orders by rank and splits into freeLines and vipLines. Two ProxyLineAdapter
 * instances show those lists, and updateTabs decides which one the ListView uses. The presenter
 * loads the config and the lines and reports back through setConfigStatus, onAuthResult and
 * onLinesLoaded. A 20-second timeout task posted on handler ends a refresh that yields nothing,
 * and row taps do nothing until setConfigStatus has supplied configStatus.
 */
package com.valtavo.code.activity.switchroute;

import andbackend.Andbackend;
import andbackend.ConfigStatus;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.opennet.android.ihjet903572.R;
import com.skydoves.balloon.Balloon;
import com.talreNex.core.utils.JsonUtils;
import com.valtavo.android.code.LanguageUtils;
import com.valtavo.android.code.ToastUtils;
import com.valtavo.code.MyApplication;
import com.valtavo.code.activity.BaseActivity;
import com.valtavo.code.adapter.ProxyLineAdapter;
import com.valtavo.code.bean.LineProxyItem;
import com.valtavo.code.bean.ProxyInfo;
import com.valtavo.code.dialog.FreeRateDialog;
import com.valtavo.code.dialog.ProxyConfirmDialog;
import com.valtavo.code.manager.ConnectionManager;
import com.valtavo.code.util.AccountTypes;
import com.talreNex.core.utils.ScreenUtils;
import com.valtavo.code.util.Analytics;
import com.valtavo.code.util.Logger;
import com.talreNex.core.utils.NetworkUtils;
import com.valtavo.code.service.CustomVpnService;
import com.valtavo.code.widget.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Acts as the view side of SwitchRoutePresenter; the presenter's results reach it only through the
 * SwitchRouteView callbacks at the end of the class.
 */
public class SwitchRouteActivity extends BaseActivity<SwitchRouteView, SwitchRoutePresenter>
        implements SwitchRouteView{

    private ListView listView;
    private View backgroundView;
    private ProxyLineAdapter freeAdapter;
    private ProxyLineAdapter vipAdapter;
    private LinearLayout refreshLayout;
    private Button vipButton;
    private Button freeButton;
    private TextView questionMarkView;
    private FreeRateDialog freeRateDialog;
    private DilatingDotsProgressBar progressBar;
    private ConfigStatus configStatus;

    /**
     * Both lists are filled only by sortAndFilterLines, which clears and refills them rather than
     * replacing them; the initial capacity is the count of shared lines when the activity is
     * constructed.
     */
    private List<LineProxyItem> freeLines = new ArrayList<>(MyApplication.proxyLines.size());
    private List<LineProxyItem> vipLines = new ArrayList<>(MyApplication.proxyLines.size());
    /**
     * 1 when the app language is "en", otherwise 0; it is passed to both adapters and to the rate
     * dialog.
     */
    private int languageIndex = 0;
    /**
     * 1 in single-list mode, where updateTabs does nothing, the ListView keeps freeAdapter and
     * every line lands in freeLines; 0 enables the two tabs.
     */
    private int userMode = 0;
    /**
     * In two-tab mode, 0 means the list backed by vipLines is shown and 1 the list backed by
     * freeLines; connectOrSwitch and switchTo read it so they index the same list the user tapped.
     */
    private int tabIndex = 0;
    /**
     * Captured once in onCreate as whether the connection was already up, then passed to both
     * adapters; nothing later updates it.
     */
    private boolean isPremium = false;
    /**
     * True from the start of a refresh until the backend reports it finished or the timeout fires;
     * OnLayoutRefresh will not start a second refresh while it is set.
     */
    private boolean refreshing = false;
    /**
     * Makes onLinesLoaded show the "refreshed" toast only for the first batch after a refresh
     * starts.
     */
    private boolean refreshNotified = false;
    private volatile boolean busy = false;
    private volatile boolean switching = false;
    private int dialogWidth = 0;
    /**
     * Row position of the last tap, kept so connectOrSwitch can look it up after the optional
     * confirm dialog.
     */
    private volatile int selectedIndex = 0;
    private volatile boolean pendingSwitch = false;

    // Ends the refresh state if the line list has not arrived in time
    private Runnable refreshTimeoutTask=new Runnable() {
        @Override
        public void run() {
            onRefreshTimeout();
        }
    };

    private volatile  int pendingIndex=-1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_switchroute_freeuser;
    }

    /**
     * Looks up the views in the activity's layout; onCreate calls it before anything else touches
     * these fields.
     */
    private void initViews(){
        listView = (ListView) findViewById(R.id.lv_data);
        backgroundView = findViewById(R.id.iv_showBg);
        refreshLayout = (LinearLayout) findViewById(R.id.layoutRefresh);
        vipButton = (Button) findViewById(R.id.btnSwitchRoute_VIP);
        freeButton = (Button) findViewById(R.id.btnSwitchRoute_free);
        questionMarkView = (TextView) findViewById(R.id.btnQuestionMark);
        progressBar = findViewById(R.id.progress);
        ((TextView) findViewById(R.id.toolbar_title)).setText(getResources().getString(R.string.text_switchroute_title_strip));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // userMode must be set before sortAndFilterLines, which splits the lines differently for
        // each mode.
        userMode = MyApplication.singleListMode ? 1:0;
        // Sorting runs before the adapters are built, so the lists already hold data when the
        // adapters receive them.
        sortAndFilterLines();
        busy = false;
        // The answer arrives later through setConfigStatus; until then, row taps only repeat this
        // request.
        presenter.requestConfigStatus();
        isPremium = (ConnectionManager.getInstance().getState() == AccountTypes.STATE_CONNECTED);
        // Integer math: a 1080-pixel screen gives 1080 * 9 / 10 = 972 pixels for the rate dialog's
        // width.
        dialogWidth = ScreenUtils.getScreenWidth(this) * 9 / 10;
        if(LanguageUtils.getLanguage().equals("en")){
            languageIndex=1;
        }
        freeAdapter = new ProxyLineAdapter(this,freeLines,languageIndex,userMode,isPremium);
        vipAdapter = new ProxyLineAdapter(this,vipLines,languageIndex,userMode,isPremium);
        listView.setAdapter(freeAdapter);
        tabIndex=0;
        // A user counts as activated only with activation info present, activated and not expired;
        // sortAndFilterLines repeats the same test, so the two must stay in step.
        final boolean activated = MyApplication.activationInfo!=null
                && MyApplication.activationInfo.isActivate()
                && !MyApplication.activationInfo.isExpire();
        // The VIP tab button is hidden for activated users, and the remaining button is restyled
        // as the VIP title. The restyling comes after updateTabs(0), which would otherwise leave
        // this button grey.
        if (activated) {
            vipButton.setVisibility(View.GONE);
            tabIndex = 0;
            updateTabs(0);
            freeButton.setTextColor(getResources().getColor(R.color.color_route_title_vip));
            freeButton.setBackground(getResources().getDrawable(R.drawable.bg_switchroute_underline_vip));
            freeButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_crown_yellow),null,null,null);
            freeButton.setText(getResources().getString(R.string.text_switchroute_title_vip));
        } else {
            // Free users start on tab 0; in single-list mode the remaining tab button is hidden as
            // well.
            tabIndex = 0;
            updateTabs(0);
            freeButton.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            freeButton.setText(getResources().getString(R.string.text_switchroute_title_free));
            if(userMode!=0){
                freeButton.setVisibility(View.GONE);
            }
        }

        // With no lines cached, a refresh starts only when online, guarded by the 20000 ms
        // timeout; offline, a toast is shown and the list stays empty until the refresh button is
        // used.
        if (MyApplication.proxyLines == null || MyApplication.proxyLines.size() == 0) {
            if (NetworkUtils.isNetworkAvailable(SwitchRouteActivity.this)) {
                refreshing = true;
                refreshNotified = true;
                progressBar.setVisibility(View.VISIBLE);
                progressBar.showNow();
                presenter.refreshLines();
                handler.postDelayed(refreshTimeoutTask,20000);
            } else {
                ToastUtils.show(getResources().getString(R.string.txt_dialog_net_contentStrip));
            }
        } else {
            progressBar.setVisibility(View.GONE);
            // In single-list mode updateTabs did nothing, so the freeAdapter set above is redrawn
            // here.
            if (userMode == 1) {
                freeAdapter.notifyDataSetChanged();
            }
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap before the config has loaded is dropped and only re-requests it, so the
                // user must tap again.
                if (configStatus == null) {
                    presenter.requestConfigStatus();
                    return;
                }
                if (!NetworkUtils.isNetworkAvailable(SwitchRouteActivity.this)) {
                    ToastUtils.show(getResources().getString(R.string.txt_dialog_net_contentStrip));
                    return;
                }
                if (busy) {return;}
                // The position is stored before any dialog opens, so the later connect step uses
                // the tapped row.
                pendingSwitch = false;
                selectedIndex = position;
                // In two-tab mode, a user without activation who taps a row on tab 0 (the vipLines
                // list) gets the confirm dialog and no switch; every other tap goes on to
                // connectOrSwitch.
                if (userMode == 0 && tabIndex==0 && !activated) {
                    ProxyConfirmDialog dialog = new ProxyConfirmDialog(SwitchRouteActivity.this, backgroundView);
                    dialog.show();
                    // The dimmed background view is shown behind the dialog; the dialog is also
                    // given that same view.
                    if (backgroundView.getVisibility() == View.GONE) {
                        backgroundView.setVisibility(View.VISIBLE);
                    }
                    // The window is sized after show(), at 90% of the screen width, computed again
                    // here rather than read from dialogWidth.
                    android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    params.width = ScreenUtils.getScreenWidth(SwitchRouteActivity.this) * 9 / 10;
                    params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.getWindow().setAttributes(params);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                } else {
                    connectOrSwitch();
                }
            }
        });
    }



    /**
     * While a connection is in progress it only shows a toast. When connected, picking the line
     * whose server name matches the last used proxy opens the rate dialog, and any other line
     * finishes with that line. When disconnected, it always finishes with the tapped line.
     */
    private void connectOrSwitch() {
        long conn_status = ConnectionManager.getInstance().getState();
        if(conn_status == AccountTypes.STATE_CONNECTING){
            ToastUtils.show(getResources().getString(R.string.msg_connecting));
            return ;
        }
        switching = false;
        if (conn_status == AccountTypes.STATE_CONNECTED) {
            // Must match the list the ListView shows: tab 0 in two-tab mode means vipLines,
            // otherwise freeLines.
            List<LineProxyItem> all_lines = (userMode == 0 && tabIndex == 0) ? vipLines : freeLines;
            LineProxyItem current_item = null;
            String current_proxy_name = "";
            if (all_lines != null && all_lines.size() > 0) {
                // A position past the end leaves the name empty, which never matches a non-empty
                // current name, so the code falls through to switchTo.
                if (selectedIndex < all_lines.size()) {
                    current_item = all_lines.get(selectedIndex);
                    if (current_item != null) {
                        current_proxy_name = current_item.getServer_name();
                    }
                }
            }
            // Selecting the line already in use shows the rate dialog instead of reconnecting
            if (!TextUtils.isEmpty(getCurrentProxyName())
                    && getCurrentProxyName().equals(current_proxy_name)) {
                showFreeRateDialog();
            } else {
                switchTo(selectedIndex);
            }
        } else {
            switchTo(selectedIndex);
        }
    }




    /**
     * Ignored when the VIP button is hidden for activated users, so those users stay on tab 0.
     */
    public void OnBtnFreeClick(View view) {
        if (vipButton.getVisibility() == View.GONE) {
            return;
        }
        tabIndex=1;
        updateTabs(1);
    }

    public void OnBtnVIPClick(View view) {
        tabIndex=0;
        updateTabs(0);
    }

    /**
     * Shows a tooltip under the question mark with an HTML bold heading followed by body text; it
     * closes itself after 5000 ms.
     */
    public void OnClickQuestionMark(View view) {
        Balloon balloon = new Balloon.Builder(this)
                .setArrowSize(10)
                .setArrowOrientation(com.skydoves.balloon.ArrowOrientation.TOP)
                .setArrowPosition(0.6f)
                .setWidth(200)
                .setPadding(10)
                .setTextSize(10f)
                .setCornerRadius(10f)
                .setTextGravity(Gravity.START)
                .setText("<b><h4>"+getResources().getString(R.string.txt_switchroute_questionmark_title)+"</h4></b>"+getResources().getString(R.string.txt_switchroute_questionmark_content))
                .setTextColor(Color.WHITE)
                .setTextIsHtml(true)
                .setBackgroundColor(Color.parseColor("#1E7DEB"))
                .build();
        balloon.showAlignBottom(questionMarkView);
        balloon.dismissWithDelay(5000L);
    }

    public void OnLayoutBack(View view) {
        finishWithProxy(null);
    }

    /**
     * Opens the FAQ link from the loaded config; if the config or its link is missing, it only
     * requests the config, so a later tap can succeed.
     */
    public void OnLayoutLineQuestions(View view) {
        Analytics.getInstance().logEvent(getCurrentProxyName(), "Assistance", "ConnectionFAQ", Andbackend.getUserName());
        if(configStatus!=null && !TextUtils.isEmpty(configStatus.getFrequentlyAskedQuestions())){
            openUrl(configStatus.getFrequentlyAskedQuestions());
        }else{
            presenter.requestConfigStatus();
        }
    }

    /**
     * Acts only in two-tab mode: 1 shows freeLines with the VIP button greyed out, and any other
     * value shows vipLines with the free button greyed out. Callers set tabIndex themselves before
     * calling.
     */
    private void updateTabs(int idx){
        if(userMode==0) {
            if (idx == 1) {
                vipButton.setTextColor(Color.parseColor("#707070"));
                vipButton.setBackgroundResource(android.R.color.transparent);
                vipButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_crown_grey),
                        null, null, null);
                freeButton.setTextColor(getResources().getColor(R.color.color_route_title_free));
                freeButton.setBackground(getResources().getDrawable(R.drawable.bg_switchroute_underline_free));
                listView.setAdapter(freeAdapter);
                freeAdapter.notifyDataSetChanged();
            } else {
                vipButton.setTextColor(getResources().getColor(R.color.color_route_title_vip));
                vipButton.setBackground(getResources().getDrawable(R.drawable.bg_switchroute_underline_vip));
                vipButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.icon_crown_yellow),
                        null, null, null);
                freeButton.setTextColor(Color.parseColor("#707070"));
                freeButton.setBackgroundResource(android.R.color.transparent);
                listView.setAdapter(vipAdapter);
                vipAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * In two-tab mode, the position is checked against the current tab's list, and an out-of-range
     * position finishes nothing; in single-list mode, it reads freeLines directly.
     */
    private void switchTo(int position){
        if(userMode==0){
            if(tabIndex==1 && freeLines!=null && freeLines.size()>0 && position<freeLines.size()){
                finishWithProxy(freeLines.get(position).getGuid());
                return;
            }
            if(tabIndex==0 && vipLines!=null && vipLines.size()>0 && position<vipLines.size()){
                finishWithProxy(vipLines.get(position).getGuid());
                return;
            }
        }else{
            finishWithProxy(freeLines.get(position).getGuid());
        }
    }

    /**
     * Sets MyApplication.connectType from the current state, "ManualSwitchConnection" when already
     * connected and "ManualConnect" otherwise. A null guid, used by back navigation, still returns
     * RESULT_OK with the extra set to null.
     */
    private void finishWithProxy(String guid){
        if (ConnectionManager.getInstance().getState() == AccountTypes.STATE_CONNECTED){
            MyApplication.connectType = "ManualSwitchConnection";
        }else{
            MyApplication.connectType = "ManualConnect";
        }
        Intent intent = new Intent();
        intent.putExtra("PROXY_GUID",guid);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    /**
     * Parses Andbackend's last-proxy JSON into ProxyInfo and returns its name, or "" when parsing
     * yields null; it parses again on every call.
     */
    private String getCurrentProxyName() {
        ProxyInfo pi = JsonUtils.fromJson(Andbackend.getLastProxy(), ProxyInfo.class);
        if (pi != null) {
            return pi.getName();
        }
        return "";
    }

    public void OnLayoutRefresh(View view) {
        Analytics.getInstance().logEvent(getCurrentProxyName(), "Vpn", "RefreshProxy", Andbackend.getUserName());
        if(!NetworkUtils.isNetworkAvailable(SwitchRouteActivity.this)){
            try {
                // Toasts are posted to the main looper; a failure to post is only logged.
                new Handler(Looper.getMainLooper()).post(()->showNetErrorToast());
            }catch(Exception ex){
                Logger.error(ex.getMessage());
            }
            return;
        }
        try {
            new Handler(Looper.getMainLooper()).post(()->showRefreshingToast());
        }catch(Exception ex){
            Logger.error(ex.getMessage());
        }
        // A refresh already under way is not restarted; the user only sees another toast.
        if (refreshing) {
            try {
                new Handler(Looper.getMainLooper()).post(()->showAlreadyRefreshingToast());
            }catch(Exception ex){
                Logger.error(ex.getMessage());
            }
            return;
        }
        refreshing = true;
        refreshNotified = true;
        progressBar.setVisibility(View.VISIBLE);
        progressBar.showNow();
        // Emptying the shared list first lets onRefreshTimeout detect, by a size of 0, that no
        // lines arrived; anything else reading MyApplication.proxyLines also sees it empty
        // meanwhile.
        MyApplication.proxyLines.clear();
        presenter.refreshLines();
        // onLinesLoaded cancels this timeout once the backend reports that the refresh is done.
        handler.postDelayed(refreshTimeoutTask,20000);
    }

    private void showRefreshingToast(){
        Toast.makeText(getApplicationContext(),R.string.text_switchroute_loading_refresh,Toast.LENGTH_SHORT).show();
    }

    private void showAlreadyRefreshingToast(){
        Toast.makeText(getApplicationContext(),R.string.text_switchroute_loading_refresh,Toast.LENGTH_SHORT).show();
    }

    private void showNetErrorToast(){
        Toast.makeText(getApplicationContext(),R.string.txt_dialog_net_contentStrip,Toast.LENGTH_SHORT).show();
    }


    // Sorts all lines by rank (highest first) and splits them into the free and VIP lists
    private void sortAndFilterLines(){
        freeLines.clear();
        vipLines.clear();
        if (MyApplication.proxyLines.size() > 0) {
            // Sorts the shared list in place, so every reader of MyApplication.proxyLines sees the
            // new order.
            Collections.sort(MyApplication.proxyLines, new Comparator<LineProxyItem>() {
                @Override
                public int compare(LineProxyItem item1, LineProxyItem item2) {
                    // Descending by rank: for ranks 3 and 7 this gives 7 - 3 = 4 > 0, so the
                    // rank-7 line sorts first.
                    return item2.getRank() - item1.getRank();
                }
            });
        }
        final boolean activated = MyApplication.activationInfo!=null
                && MyApplication.activationInfo.isActivate()
                && !MyApplication.activationInfo.isExpire();
        for (int i = 0; i < MyApplication.proxyLines.size(); i++) {
            // Activated users in two-tab mode get only status-0 lines, all in vipLines, while
            // other statuses are left out and freeLines stays empty. Otherwise, status 0 goes to
            // freeLines and any other status to vipLines.
            if (userMode == 0 && activated) {
                if (MyApplication.proxyLines.get(i).getStatus() == 0) {
                    vipLines.add(MyApplication.proxyLines.get(i));
                }
            } else {
                if (MyApplication.proxyLines.get(i).getStatus() == 0) {
                    freeLines.add(MyApplication.proxyLines.get(i));
                } else {
                    vipLines.add(MyApplication.proxyLines.get(i));
                }
            }
        }
    }

    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    /**
     * reqCode 1 with RESULT_OK starts CustomVpnService with the START action, reqCode 0 is only
     * logged, and other results are ignored.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (reqCode == 1) {
                Intent intent = new Intent(this, CustomVpnService.class);
                intent.setAction("com.valtavo.code.START");
                startService(intent);
            }else if(reqCode==0){
                Logger.debug("SwitchRouteActivity 开启 reqVpnAuthority....onActivityResult");
            }
        }
    }


    /**
     * Back returns RESULT_OK with a null guid rather than a cancelled result, so the caller must
     * check the extra.
     */
    @Override
    public void onBackPressed() {
        finishWithProxy(null);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending timeout keeps it from touching the progress bar and the presenter
        // after the activity is gone.
        handler.removeCallbacks(refreshTimeoutTask);
        super.onDestroy();
    }

    /**
     * Runs on handler 20000 ms after a refresh starts. It always clears refreshing, but hides the
     * progress bar and reports a timeout only if no lines have arrived.
     */
    private void onRefreshTimeout() {
        refreshing = false;
        if (MyApplication.proxyLines.size() == 0) {
            progressBar.hide();
            ToastUtils.show(getResources().getString(R.string.txt_switchroute_timeout));
            presenter.finishRefresh();
        }
    }

    /**
     * The dialog is built once, with the free rate from configStatus at that moment, so later
     * config updates do not reach it. configStatus is set by then, because row taps are dropped
     * until it arrives.
     */
    private void showFreeRateDialog(){
        if (freeRateDialog == null) {
            freeRateDialog = new FreeRateDialog(this, backgroundView, 0, languageIndex,configStatus.getFreeRate());
        }
        if(backgroundView.getVisibility()==View.GONE) {
            backgroundView.setVisibility(View.VISIBLE);
        }
        if(!freeRateDialog.isShowing()) {
            freeRateDialog.show();
        }
        WindowManager.LayoutParams params = freeRateDialog.getWindow().getAttributes();
        params.width = dialogWidth;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        freeRateDialog.getWindow().setAttributes(params);
        freeRateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * On success the presenter fetches the lines, passing true in single-list mode; on failure it
     * falls back to a full refresh.
     */
    @Override
    public void onAuthResult(Boolean result) {
        if (result) {
            presenter.fetchLines(userMode == 1);
        } else {
            presenter.refreshLines();
        }
    }

    @Override
    public SwitchRoutePresenter createPresenter() {
        return new SwitchRoutePresenter();
    }

    @Override
    public void setConfigStatus(ConfigStatus configStatus){
        this.configStatus=configStatus;
    }

    /**
     * Each call replaces the shared list; a null or empty batch leaves it empty and the progress
     * bar running.
     */
    @Override
    public void onLinesLoaded(List<LineProxyItem> lines) {
        if(refreshNotified){
            refreshNotified = false;
            ToastUtils.showRes(R.string.text_switchroute_loading_refreshed);
        }
        MyApplication.proxyLines.clear();
        if(lines!=null && lines.size()>0){
            progressBar.hide(1000);
            MyApplication.proxyLines.addAll(lines);
            // The new lines are re-sorted and split, and both adapters redraw because either tab
            // may be on screen.
            sortAndFilterLines();
            freeAdapter.notifyDataSetChanged();
            vipAdapter.notifyDataSetChanged();
            Logger.debug("Andbackend.proxyPingLists()==刷新数据展示");
        }
        // While the backend still reports a refresh running, the timeout stays armed and
        // refreshing stays true, so a later call can replace the list again; only the final call
        // ends the refresh.
        if(!Andbackend.refreshLinesIsRunning()){
            handler.removeCallbacks(refreshTimeoutTask);
            refreshing=false;
            presenter.finishRefresh();
        }
    }
}
