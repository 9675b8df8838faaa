/*
 * Fetches the user's invitation records in the background, unwraps the list from the parsed JSON,
 * caches it in MyApplication.inviteRecords and shows it. An unreadable answer or an error reaches
 * the view as null.
 */
package com.valtavo.code.activity.invite;

import andbackend.Andbackend;

import com.talreNex.core.utils.JsonUtils;
import com.valtavo.android.code.AsyncRunner;
import com.valtavo.android.code.mvp.BasePresenter;
import com.valtavo.code.MyApplication;
import com.valtavo.code.bean.InviteRecordBean;

import java.util.List;

/** Loads the user's invitation records (Andbackend.getUserSharedList) and keeps them. */
public class InviteHistoryPresenter extends BasePresenter<InviteHistoryView> {

    public void requestInviteRecords() {
        AsyncRunner.execute(new AsyncRunner.AsyncTask<List<InviteRecordBean.RecordBean>>() {
            @Override
            public List<InviteRecordBean.RecordBean> doInBackground() {
                InviteRecordBean record = JsonUtils.fromJson(Andbackend.getUserSharedList(), InviteRecordBean.class);
                // A null bean, meaning unreadable JSON, becomes a null list, which the view reads
                // as "could not be read".
                return record == null ? null : record.getList();
            }

            @Override
            public void onPostExecute(List<InviteRecordBean.RecordBean> records) {
                // Unlike the campaign rewards, a null list is cached as well and replaces earlier
                // records.
                MyApplication.inviteRecords = records;
                invokeView(view -> view.showInviteRecords(records));
            }

            @Override
            public void onError(Throwable throwable) {
                // An error shows null but leaves the cache untouched.
                invokeView(view -> view.showInviteRecords(null));
            }
        });
    }
}
