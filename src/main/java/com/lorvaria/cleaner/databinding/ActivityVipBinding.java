package com.lorvaria.cleaner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.view.NativeAdView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Binds the VIP layout's root and the views that the VIP page uses; instances come from inflate.
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleIndicator bannerIndicator;

  @NonNull
  public final View clickArea;

  @NonNull
  public final LinearLayout countdownLayout;

  @NonNull
  public final FrameLayout flButton;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llFreePlayAd;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayAgreementDesc;

  @NonNull
  public final TextView tvPrice;

  /**
   * Takes what it is given without checks; only bind ensures every view was found.
   */
  public ActivityVipBinding(@NonNull ConstraintLayout root,
      @NonNull CheckBox agreementCheckBox,
      @NonNull Banner banner,
      @NonNull CircleIndicator bannerIndicator,
      @NonNull View clickArea,
      @NonNull LinearLayout countdownLayout,
      @NonNull FrameLayout flButton,
      @NonNull ImageView ivClose,
      @NonNull LinearLayout llFreePlayAd,
      @NonNull NativeAdView nativeAdView,
      @NonNull TextView tvAgreement,
      @NonNull TextView tvCountdown,
      @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPayAgreementDesc,
      @NonNull TextView tvPrice) {
    this.root = root;
    this.agreementCheckBox = agreementCheckBox;
    this.banner = banner;
    this.bannerIndicator = bannerIndicator;
    this.clickArea = clickArea;
    this.countdownLayout = countdownLayout;
    this.flButton = flButton;
    this.ivClose = ivClose;
    this.llFreePlayAd = llFreePlayAd;
    this.nativeAdView = nativeAdView;
    this.tvAgreement = tvAgreement;
    this.tvCountdown = tvCountdown;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayAgreementDesc = tvPayAgreementDesc;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from the XML; the caller must attach it.
    return bind(inflater.inflate(R.layout.activity_vip, null, false));
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error path can name the first one missing.
    int id;
    // Each failed lookup breaks out to the error path below; success returns inside the block.
    missingId: {
      id = R.id.agreement_check_box;
      // findViewById searches the whole tree. A view of another type with this id throws
      // ClassCastException, not the exception below.
      CheckBox agreementCheckBox = (CheckBox) rootView.findViewById(id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_indicator;
      CircleIndicator bannerIndicator = (CircleIndicator) rootView.findViewById(id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.click_area;
      View clickArea = (View) rootView.findViewById(id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.countdown_layout;
      LinearLayout countdownLayout = (LinearLayout) rootView.findViewById(id);
      if (countdownLayout == null) {
        break missingId;
      }

      id = R.id.fl_button;
      FrameLayout flButton = (FrameLayout) rootView.findViewById(id);
      if (flButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_free_play_ad;
      LinearLayout llFreePlayAd = (LinearLayout) rootView.findViewById(id);
      if (llFreePlayAd == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      NativeAdView nativeAdView = (NativeAdView) rootView.findViewById(id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = (TextView) rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_agreement_desc;
      TextView tvPayAgreementDesc = (TextView) rootView.findViewById(id);
      if (tvPayAgreementDesc == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws.
      return new ActivityVipBinding((ConstraintLayout) rootView, agreementCheckBox, banner,
          bannerIndicator, clickArea, countdownLayout, flButton, ivClose, llFreePlayAd,
          nativeAdView, tvAgreement, tvCountdown, tvOriginalPrice, tvPayAgreementDesc, tvPrice);
    }
    // Names the first missing view in the order checked above, as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
