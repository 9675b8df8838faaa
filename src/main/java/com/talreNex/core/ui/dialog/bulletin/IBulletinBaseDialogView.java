/*
 * View contract the bulletin presenter drives: showing a bulletin or an empty state, page counts
 * before and after, and locking and unlocking each paging direction. It also covers shared
 * messaging, loading, error and dismissal calls.
 */
package com.talreNex.core.ui.dialog.bulletin;

import android.view.ViewGroup;
import android.widget.Toast;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.ui.base.MvpView;

public interface IBulletinBaseDialogView extends MvpView {

    void showBulletin(Bulletin bulletin);

    void showEmptyBulletin();

    /**
     * Receives a count of pages before the current one, not a page index, so it is 0 on the first
     * page.
     */
    void updatePreviousPageNumber(int pageNumber);

    void updateNextPageNumber(int pageNumber);

    Toast customToast(int resId, ViewGroup convertView);

    void showMessage(String message);

    void showMessage(int resId);

    void showLoading();

    void hideLoading();

    @Override
    void onError(String message);

    @Override
    void onError(int resId);

    @Override
    void hideKeyboard();

    void dismissDialog();

    void dismissDialog(String tag);

    boolean isNetworkConnected();

    void lockedPrevious();

    void lockedNext();

    void unlockedPrevious();

    void unlockedNext();

    void onViewInitialized();

    void openActivityOnTokenExpire();
}
