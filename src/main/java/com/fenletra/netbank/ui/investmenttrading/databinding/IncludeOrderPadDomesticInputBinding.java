/*
 * Gives typed access to the domestic order-pad input section. It is a ConstraintLayout holding a
 * banner, title texts, balance and timestamp labels, limit and unit text fields, a scroll view
 * with its content and a review button. bind checks all twelve required children one by one and
 * throws on the first absent id, so a binding only exists with every field set.
 * FragmentOrderPadDomesticBinding calls bind on its included view, while inflate serves callers
 * that create the section on its own.
 */
package com.fenletra.netbank.ui.investmenttrading.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.investmenttrading.R;

public final class IncludeOrderPadDomesticInputBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it received into this field, so it is that same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14Left domesticBannerBody;

  @NonNull
  public final ImageView domesticBannerIcon;

  /**
   * domesticBannerLay, domesticBannerBody and domesticBannerIcon are found independently by id, so
   * this class does not depend on whether body and icon sit inside the banner layout.
   */
  @NonNull
  public final ConstraintLayout domesticBannerLay;

  @NonNull
  public final ButtonActionEmphasisCenter orderDomesticReviewAction;

  @NonNull
  public final Text14SecondaryLeft orderPadAvailableBalance;

  /**
   * The limit and unit inputs share the TextField type. bind checks the limit input first, so if
   * both are absent only the limit id is reported.
   */
  @NonNull
  public final TextField orderPadDomesticLimitInput;

  @NonNull
  public final Text14SecondaryLeft orderPadDomesticPriceTimestamp;

  /**
   * Both the scroll view and its content layout are required, and they are looked up separately
   * rather than one through the other.
   */
  @NonNull
  public final ScrollView orderPadDomesticScrollView;

  @NonNull
  public final ConstraintLayout orderPadDomesticScrollViewContent;

  @NonNull
  public final Text16Left orderPadDomesticSubTitle;

  @NonNull
  public final Text20EmphasisLeft orderPadDomesticTitle;

  @NonNull
  public final TextField orderPadDomesticUnitInput;

  /**
   * Private, so every instance comes from bind after all twelve lookups have returned non-null
   * views.
   */
  private IncludeOrderPadDomesticInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14Left domesticBannerBody, @NonNull ImageView domesticBannerIcon,
      @NonNull ConstraintLayout domesticBannerLay,
      @NonNull ButtonActionEmphasisCenter orderDomesticReviewAction,
      @NonNull Text14SecondaryLeft orderPadAvailableBalance,
      @NonNull TextField orderPadDomesticLimitInput,
      @NonNull Text14SecondaryLeft orderPadDomesticPriceTimestamp,
      @NonNull ScrollView orderPadDomesticScrollView,
      @NonNull ConstraintLayout orderPadDomesticScrollViewContent,
      @NonNull Text16Left orderPadDomesticSubTitle,
      @NonNull Text20EmphasisLeft orderPadDomesticTitle,
      @NonNull TextField orderPadDomesticUnitInput) {
    this.rootView = rootView;
    this.domesticBannerBody = domesticBannerBody;
    this.domesticBannerIcon = domesticBannerIcon;
    this.domesticBannerLay = domesticBannerLay;
    this.orderDomesticReviewAction = orderDomesticReviewAction;
    this.orderPadAvailableBalance = orderPadAvailableBalance;
    this.orderPadDomesticLimitInput = orderPadDomesticLimitInput;
    this.orderPadDomesticPriceTimestamp = orderPadDomesticPriceTimestamp;
    this.orderPadDomesticScrollView = orderPadDomesticScrollView;
    this.orderPadDomesticScrollViewContent = orderPadDomesticScrollViewContent;
    this.orderPadDomesticSubTitle = orderPadDomesticSubTitle;
    this.orderPadDomesticTitle = orderPadDomesticTitle;
    this.orderPadDomesticUnitInput = orderPadDomesticUnitInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderPadDomesticInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to derive the root's layout params from, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderPadDomesticInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_order_pad_domestic_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderPadDomesticInputBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.domesticBannerBody;
      // findChildViewById looks only below rootView, so a root that itself carried this id would
      // not match and would count as missing.
      Text14Left domesticBannerBody = ViewBindings.findChildViewById(rootView, id);
      if (domesticBannerBody == null) {
        break missingId;
      }

      id = R.id.domesticBannerIcon;
      ImageView domesticBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (domesticBannerIcon == null) {
        break missingId;
      }

      id = R.id.domesticBannerLay;
      ConstraintLayout domesticBannerLay = ViewBindings.findChildViewById(rootView, id);
      if (domesticBannerLay == null) {
        break missingId;
      }

      id = R.id.orderDomesticReviewAction;
      ButtonActionEmphasisCenter orderDomesticReviewAction = ViewBindings.findChildViewById(rootView, id);
      if (orderDomesticReviewAction == null) {
        break missingId;
      }

      id = R.id.orderPadAvailableBalance;
      Text14SecondaryLeft orderPadAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (orderPadAvailableBalance == null) {
        break missingId;
      }

      id = R.id.orderPadDomesticLimitInput;
      // A view found under the right id but of another class fails the generic assignment with a
      // ClassCastException rather than the missing-view error.
      TextField orderPadDomesticLimitInput = ViewBindings.findChildViewById(rootView, id);
      if (orderPadDomesticLimitInput == null) {
        break missingId;
      }

      id = R.id.orderPadDomesticPriceTimestamp;
      Text14SecondaryLeft orderPadDomesticPriceTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (orderPadDomesticPriceTimestamp == null) {
        break missingId;
      }

      id = R.id.orderPadDomesticScrollView;
      ScrollView orderPadDomesticScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderPadDomesticScrollView == null) {
        break missingId;
      }

      id = R.id.orderPadDomesticScrollViewContent;
      ConstraintLayout orderPadDomesticScrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (orderPadDomesticScrollViewContent == null) {
        break missingId;
      }

      id = R.id.orderPadDomesticSubTitle;
      Text16Left orderPadDomesticSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPadDomesticSubTitle == null) {
        break missingId;
      }

      id = R.id.orderPadDomesticTitle;
      Text20EmphasisLeft orderPadDomesticTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPadDomesticTitle == null) {
        break missingId;
      }

      id = R.id.orderPadDomesticUnitInput;
      TextField orderPadDomesticUnitInput = ViewBindings.findChildViewById(rootView, id);
      if (orderPadDomesticUnitInput == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root cast comes last, so a missing child
      // is reported before a wrong root type.
      return new IncludeOrderPadDomesticInputBinding((ConstraintLayout) rootView,
          domesticBannerBody, domesticBannerIcon, domesticBannerLay, orderDomesticReviewAction,
          orderPadAvailableBalance, orderPadDomesticLimitInput, orderPadDomesticPriceTimestamp,
          orderPadDomesticScrollView, orderPadDomesticScrollViewContent, orderPadDomesticSubTitle,
          orderPadDomesticTitle, orderPadDomesticUnitInput);
    }
    // Example: if orderPadDomesticPriceTimestamp is missing, the break leaves id at that view's
    // id, and the five later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
