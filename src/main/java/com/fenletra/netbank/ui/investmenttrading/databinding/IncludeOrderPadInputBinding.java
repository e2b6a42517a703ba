/*
 * Gives typed access to the order-pad input section. It holds an asset info view, a five-view
 * banner, balance and timestamp labels, one text field, a scroll view with its content, a review
 * button, and a switch with two picker fields. FragmentOrderPadBinding passes its included view to
 * bind, which checks all sixteen required children in field order and throws on the first absent
 * id. inflate exists for building the section on its own.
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
import com.fenletra.honeycomb.pickerfield.PickerField;
import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.honeycomb.textstyle.Text14ActionLeft;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.investmenttrading.R;
import com.fenletra.netbank.ui.investmenttrading.view.customview.AssetInfoView;

public final class IncludeOrderPadInputBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AssetInfoView comes from this module's customview package, so a view of another class under
   * this id throws a ClassCastException in bind.
   */
  @NonNull
  public final AssetInfoView assetInfoView;

  @NonNull
  public final Text14ActionLeft bannerAction;

  @NonNull
  public final Text14Left bannerBody;

  @NonNull
  public final ImageView bannerIcon;

  /**
   * bannerLay and the four banner views around it are each looked up by id across the whole
   * subtree, so their nesting can change without touching this class.
   */
  @NonNull
  public final ConstraintLayout bannerLay;

  @NonNull
  public final Text14EmphasisLeft bannerTitle;

  @NonNull
  public final Text14SecondaryLeft orderPadAvailableBalance;

  /**
   * Unlike the domestic section's separate limit and unit fields, this section has a single
   * TextField input.
   */
  @NonNull
  public final TextField orderPadInput;

  @NonNull
  public final Text14SecondaryLeft orderPadPriceTimestamp;

  @NonNull
  public final ScrollView orderPadScrollView;

  @NonNull
  public final ConstraintLayout orderPadScrollViewContent;

  @NonNull
  public final Text16Left orderPadSubTitle;

  @NonNull
  public final ButtonActionEmphasisCenter orderReviewAction;

  /**
   * This is the Switch from the honeycomb selection package, not android.widget.Switch, so a
   * platform switch under this id would not cast.
   */
  @NonNull
  public final Switch recurringPaymentSwitch;

  @NonNull
  public final PickerField regularInvestmentFrequencyPickerField;

  /**
   * Like the frequency picker this is a PickerField, and both must be present for bind to succeed
   * regardless of the switch's state.
   */
  @NonNull
  public final PickerField regularInvestmentsStartDate;

  /**
   * Private, so the only way to get an instance is through bind once all sixteen views are found.
   */
  private IncludeOrderPadInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AssetInfoView assetInfoView, @NonNull Text14ActionLeft bannerAction,
      @NonNull Text14Left bannerBody, @NonNull ImageView bannerIcon,
      @NonNull ConstraintLayout bannerLay, @NonNull Text14EmphasisLeft bannerTitle,
      @NonNull Text14SecondaryLeft orderPadAvailableBalance, @NonNull TextField orderPadInput,
      @NonNull Text14SecondaryLeft orderPadPriceTimestamp,
      @NonNull ScrollView orderPadScrollView,
      @NonNull ConstraintLayout orderPadScrollViewContent, @NonNull Text16Left orderPadSubTitle,
      @NonNull ButtonActionEmphasisCenter orderReviewAction,
      @NonNull Switch recurringPaymentSwitch,
      @NonNull PickerField regularInvestmentFrequencyPickerField,
      @NonNull PickerField regularInvestmentsStartDate) {
    this.rootView = rootView;
    this.assetInfoView = assetInfoView;
    this.bannerAction = bannerAction;
    this.bannerBody = bannerBody;
    this.bannerIcon = bannerIcon;
    this.bannerLay = bannerLay;
    this.bannerTitle = bannerTitle;
    this.orderPadAvailableBalance = orderPadAvailableBalance;
    this.orderPadInput = orderPadInput;
    this.orderPadPriceTimestamp = orderPadPriceTimestamp;
    this.orderPadScrollView = orderPadScrollView;
    this.orderPadScrollViewContent = orderPadScrollViewContent;
    this.orderPadSubTitle = orderPadSubTitle;
    this.orderReviewAction = orderReviewAction;
    this.recurringPaymentSwitch = recurringPaymentSwitch;
    this.regularInvestmentFrequencyPickerField = regularInvestmentFrequencyPickerField;
    this.regularInvestmentsStartDate = regularInvestmentsStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderPadInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderPadInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is the separate step below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_order_pad_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderPadInputBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.assetInfoView;
      // findChildViewById searches rootView's descendants and returns null rather than throwing
      // when the id is absent, which is what lets each check break out.
      AssetInfoView assetInfoView = ViewBindings.findChildViewById(rootView, id);
      if (assetInfoView == null) {
        break missingId;
      }

      id = R.id.bannerAction;
      Text14ActionLeft bannerAction = ViewBindings.findChildViewById(rootView, id);
      if (bannerAction == null) {
        break missingId;
      }

      id = R.id.bannerBody;
      Text14Left bannerBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.bannerIcon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.bannerLay;
      ConstraintLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.bannerTitle;
      Text14EmphasisLeft bannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.orderPadAvailableBalance;
      Text14SecondaryLeft orderPadAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (orderPadAvailableBalance == null) {
        break missingId;
      }

      // The single input field is checked eighth, after the banner views and balance label, so a
      // missing banner view hides a missing input from the error.
      id = R.id.orderPadInput;
      TextField orderPadInput = ViewBindings.findChildViewById(rootView, id);
      if (orderPadInput == null) {
        break missingId;
      }

      id = R.id.orderPadPriceTimestamp;
      Text14SecondaryLeft orderPadPriceTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (orderPadPriceTimestamp == null) {
        break missingId;
      }

      id = R.id.orderPadScrollView;
      ScrollView orderPadScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderPadScrollView == null) {
        break missingId;
      }

      id = R.id.orderPadScrollViewContent;
      ConstraintLayout orderPadScrollViewContent = ViewBindings.findChildViewById(rootView, id);
      if (orderPadScrollViewContent == null) {
        break missingId;
      }

      id = R.id.orderPadSubTitle;
      Text16Left orderPadSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPadSubTitle == null) {
        break missingId;
      }

      id = R.id.orderReviewAction;
      ButtonActionEmphasisCenter orderReviewAction = ViewBindings.findChildViewById(rootView, id);
      if (orderReviewAction == null) {
        break missingId;
      }

      // The switch and the two pickers are the last three checks, so they are reached only after
      // the thirteen views before them are found.
      id = R.id.recurringPaymentSwitch;
      Switch recurringPaymentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (recurringPaymentSwitch == null) {
        break missingId;
      }

      id = R.id.regularInvestmentFrequencyPickerField;
      PickerField regularInvestmentFrequencyPickerField = ViewBindings.findChildViewById(rootView, id);
      if (regularInvestmentFrequencyPickerField == null) {
        break missingId;
      }

      id = R.id.regularInvestmentsStartDate;
      PickerField regularInvestmentsStartDate = ViewBindings.findChildViewById(rootView, id);
      if (regularInvestmentsStartDate == null) {
        break missingId;
      }

      // Every argument here passed a null check above, which is what the NonNull annotations on
      // the constructor rely on.
      return new IncludeOrderPadInputBinding((ConstraintLayout) rootView, assetInfoView,
          bannerAction, bannerBody, bannerIcon, bannerLay, bannerTitle, orderPadAvailableBalance,
          orderPadInput, orderPadPriceTimestamp, orderPadScrollView, orderPadScrollViewContent,
          orderPadSubTitle, orderReviewAction, recurringPaymentSwitch,
          regularInvestmentFrequencyPickerField, regularInvestmentsStartDate);
    }
    // Example: if only regularInvestmentsStartDate is missing, all fifteen earlier lookups succeed
    // and id ends at its id, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
