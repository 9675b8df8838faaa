/*
 * Wires the nine views of a purchase package row into a NewPurchaseAdapter.ViewHolder and later
 * releases them. The constructor looks up each view by id in the row's root view and assigns it to
 * the matching holder field. unbind clears the holder reference first and then nulls every field,
 * so it can succeed only once after construction.
 */
package com.valtavo.code.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opennet.android.ihjet903572.R;

public class NewPurchaseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. unbind sets it to null, which is how a second unbind call is detected.
   */
  private NewPurchaseAdapter.ViewHolder target;

  public NewPurchaseAdapter$ViewHolder_ViewBinding(NewPurchaseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated layout or the view is not of the
    // given class, and the quoted field name appears in that error message.
    target.mPackageLayout = Utils.findRequiredViewAsType(source, R.id.package_layout, "field 'mPackageLayout'", LinearLayoutCompat.class);
    target.mPromoBanner = Utils.findRequiredViewAsType(source, R.id.promo_banner, "field 'mPromoBanner'", RelativeLayout.class);
    target.mRecommendImage = Utils.findRequiredViewAsType(source, R.id.recommend_image, "field 'mRecommendImage'", ImageView.class);
    target.mPromoBannerTitle = Utils.findRequiredViewAsType(source, R.id.promo_banner_title, "field 'mPromoBannerTitle'", TextView.class);
    target.mPackageName = Utils.findRequiredViewAsType(source, R.id.package_name, "field 'mPackageName'", TextView.class);
    target.mPackageDay = Utils.findRequiredViewAsType(source, R.id.package_day, "field 'mPackageDay'", TextView.class);
    target.mCurrentPrice = Utils.findRequiredViewAsType(source, R.id.current_price, "field 'mCurrentPrice'", TextView.class);
    target.mDiscountedPrice = Utils.findRequiredViewAsType(source, R.id.discounted_price, "field 'mDiscountedPrice'", TextView.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.original_price, "field 'mOriginalPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPurchaseAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPackageLayout = null;
    target.mPromoBanner = null;
    target.mRecommendImage = null;
    target.mPromoBannerTitle = null;
    target.mPackageName = null;
    target.mPackageDay = null;
    target.mCurrentPrice = null;
    target.mDiscountedPrice = null;
    target.mOriginalPrice = null;
  }
}
