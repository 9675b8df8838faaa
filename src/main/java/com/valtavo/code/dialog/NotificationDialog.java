/*
 * Shows a notification with a title, a body, an icon style chosen by a type, and an optional
 * action button. newInstance packs type, title and content into the arguments, onCreate unpacks
 * them, and setUp renders them. setButton must be called before setUp for the button to appear.
 * The action button notifies the listener and dismisses; the top transparent area and the close
 * button only dismiss.
 */
package com.valtavo.code.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.talreNex.core.ui.dialog.notification.NotificationBaseDialog;
import com.opennet.android.ihjet903572.R;

public class NotificationDialog extends NotificationBaseDialog {

    @BindView(com.google.android.material.R.id.image)
    ImageView mImage;

    @BindView(com.google.android.material.R.id.content)
    TextView mContent;

    @BindView(butterknife.R.id.title)
    TextView mTitle;

    @BindView(R.id.button)
    TextView mButton;

    @BindView(R.id.dialog_bottom)
    LinearLayoutCompat mDialogBottom;

    private int type;
    private String title;
    private String content;
    private String buttonText;
    private AppCompatActivity activity;
    /**
     * Set only by setButton. Like buttonText it is a plain field, not part of the arguments, so a
     * recreated dialog has neither button text nor listener.
     */
    private OnButtonClickListener listener;

    public interface OnButtonClickListener {
        void onConfirm();
    }

    public static NotificationDialog newInstance(int type, String title, String content) {
        NotificationDialog notificationDialog = new NotificationDialog();
        Bundle args = new Bundle();
        args.putInt("EXTRA_TYPE", type);
        args.putString("EXTRA_TITLE", title);
        args.putString("EXTRA_CONTENT", content);
        notificationDialog.setArguments(args);
        return notificationDialog;
    }

    /**
     * Either value may be null. A null text leaves the button as the layout defines it, and a null
     * listener makes a tap only dismiss.
     */
    public void setButton(String buttonText, OnButtonClickListener listener) {
        this.buttonText = buttonText;
        this.listener = listener;
    }

    @OnClick(R.id.button)
    public void onButtonClick(){
        if (listener != null) listener.onConfirm();
        dismiss();
    }

    @OnClick({R.id.dialog_top_transparent, R.id.button_close})
    public void onCloseClick(){
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("EXTRA_TYPE");
            title = getArguments().getString("EXTRA_TITLE");
            content = getArguments().getString("EXTRA_CONTENT");
        }
        // activity is private and has no setter, so it is always filled from getBaseActivity here.
        // If that returns null, setUp skips the icon and the bottom background.
        if (activity == null) {
            activity = getBaseActivity();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_notification;
    }

    @Override
    protected void setUp(View v) {
        if (activity != null) {
            // 1: info, 2: alert
            if (type == 1) {
                mImage.setImageDrawable(activity.getDrawable(R.drawable.icon_info));
                mDialogBottom.setBackground(activity.getDrawable(R.drawable.dialog_info_bottom));
            } else if (type == 2) {
                mImage.setImageDrawable(activity.getDrawable(R.drawable.icon_alert));
                mDialogBottom.setBackground(activity.getDrawable(R.drawable.dialog_alert_bottom));
            }
        }
        // A title or content that is null because the arguments were missing leaves the view
        // empty.
        mTitle.setText(title);
        mContent.setText(content);
        if (buttonText != null) {
            mButton.setText(buttonText);
            mButton.setVisibility(View.VISIBLE);
        }
    }


}
