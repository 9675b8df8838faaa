/*
 * Pages through the bulletin list, one bulletin at a time. onViewInitialized reads the list once
 * from the interactor and keeps it. The click methods move a 1-based page counter over that list
 * and tell the view which bulletin to show, how many pages lie before and after, and when to lock
 * or unlock each direction.
 */
package com.talreNex.core.ui.dialog.bulletin;

import com.talreNex.core.data.backend.model.Bulletin;
import com.talreNex.core.ui.base.BasePresenter;
import com.talreNex.core.utils.rx.SchedulerProvider;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class BulletinBaseDialogPresenter<V extends IBulletinBaseDialogView, I extends IBulletinBaseDialogInteractor>
        extends BasePresenter<V, I> implements IBulletinBaseDialogPresenter<V, I> {
    private List<Bulletin> mBulletinList;

    /**
     * 1-based page of the shown bulletin; the starting value of 1 matches item 0, which is shown
     * on initialization.
     */
    private int mPage = 1;

    @Inject
    public BulletinBaseDialogPresenter(I baseInteractor,
                                       SchedulerProvider schedulerProvider,
                                       CompositeDisposable compositeDisposable) {
        super(baseInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onViewInitialized() {
        if (!isViewAttached()) {
            return;
        }
        getView().onViewInitialized();

        mBulletinList = getInteractor().getBulletinList();

        if (mBulletinList != null && mBulletinList.size() > 0) {
            getView().showBulletin(mBulletinList.get(0));
            getView().updatePreviousPageNumber(0);
            if (mBulletinList.size() > 1) {
                // With three bulletins the view starts at item 0 with 0 pages before and 3 - 1 = 2
                // after.
                getView().updateNextPageNumber(mBulletinList.size() - mPage);
                getView().unlockedNext();
            } else {
                getView().updateNextPageNumber(0);
            }
        } else {
            getView().showEmptyBulletin();
        }
    }

    @Override
    public void onNextClick() {
        mPage++;
        if (!isViewAttached()) {
            return;
        }

        if (mPage <= mBulletinList.size()) {
            getView().unlockedPrevious();
            getView().updatePreviousPageNumber(mPage - 1);
            getView().updateNextPageNumber(mBulletinList.size() - mPage);
            getView().showBulletin(mBulletinList.get(mPage - 1));

            // From page 2 of 3, next gives page 3: 2 before, 0 after, item 2 shown and next
            // locked.
            if (mPage == mBulletinList.size()) {
                getView().lockedNext();
            }
        }
    }

    @Override
    public void onPreviousClick() {
        mPage--;
        if (mPage > 0) {
            getView().showBulletin(mBulletinList.get(mPage - 1));
            getView().updatePreviousPageNumber(mPage - 1);

            if (mPage == 1) {
                getView().lockedPrevious();
            }

            // Going back from page 3 of 3 to page 2 re-enables next with 1 page after.
            if (mPage < mBulletinList.size()) {
                getView().updateNextPageNumber(mBulletinList.size() - mPage);
                getView().unlockedNext();
            }
        }
    }
}
