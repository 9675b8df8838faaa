/*
 * Presenter contract for the trial promo screen; the activity calls onViewInitialized once, right
 * after attaching.
 */
package app.purchase.trial;

import com.talreNex.core.ui.base.MvpPresenter;

public interface TrialPromoPresenter<V extends TrialPromoView, I extends TrialPromoInteractor> extends MvpPresenter<V, I> {
  void onViewInitialized();
}
