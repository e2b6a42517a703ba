/*
 * Inflates the credit limit success layout and exposes twelve public views, including status
 * images, amount and body text, a warning text and an OK button. Both inflate overloads create the
 * layout detached and add it to the parent only when asked, then pass the new root to bind. bind
 * resolves each required child in a fixed order and fails with the resource name of the first one
 * it cannot find. It also expects the layout's root to be a RelativeLayout, which it stores both
 * as the root and as rootLayout.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultLightStaticCenter;
import com.fenletra.honeycomb.textstyle.Text14LightStaticCenter;
import com.fenletra.honeycomb.textstyle.Text20LightStaticCenter;
import com.fenletra.honeycomb.textstyle.Text24LightStaticCenter;
import com.fenletra.netbank.R;
import com.fenletra.netbank.widget.CheckMarkView;

public final class CreditLimitSuccessViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Text24LightStaticCenter amountValue;

  public final Text20LightStaticCenter bodyText;

  public final CheckMarkView checkMarkView;

  public final ImageView greenCircleImage;

  public final ImageView infoStatusBase;

  public final ButtonActionDefaultLightStaticCenter okButton;

  public final ImageView progressImage;

  /**
   * Refers to the same object as rootView; it is taken from the root itself rather than looked up
   * by id.
   */
  public final RelativeLayout rootLayout;

  public final LinearLayout textField;

  public final FrameLayout topImage;

  public final RelativeLayout topImageLoading;

  public final Text14LightStaticCenter warningText;

  private CreditLimitSuccessViewBinding(RelativeLayout rootView, Text24LightStaticCenter amountValue,
      Text20LightStaticCenter bodyText, CheckMarkView checkMarkView,
      ImageView greenCircleImage, ImageView infoStatusBase,
      ButtonActionDefaultLightStaticCenter okButton, ImageView progressImage,
      RelativeLayout rootLayout, LinearLayout textField, FrameLayout topImage,
      RelativeLayout topImageLoading, Text14LightStaticCenter warningText) {
    this.rootView = rootView;
    this.amountValue = amountValue;
    this.bodyText = bodyText;
    this.checkMarkView = checkMarkView;
    this.greenCircleImage = greenCircleImage;
    this.infoStatusBase = infoStatusBase;
    this.okButton = okButton;
    this.progressImage = progressImage;
    this.rootLayout = rootLayout;
    this.textField = textField;
    this.topImage = topImage;
    this.topImageLoading = topImageLoading;
    this.warningText = warningText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the created root is not attached and gets no layout parameters from a
   * parent.
   */
  public static CreditLimitSuccessViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CreditLimitSuccessViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters. The addView below does
    // the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.credit_limit_success_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CreditLimitSuccessViewBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.amount_value;
      // The found view is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking out.
      Text24LightStaticCenter amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.body_text;
      Text20LightStaticCenter bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.check_mark_view;
      CheckMarkView checkMarkView = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkView == null) {
        break missingId;
      }

      id = R.id.green_circle_image;
      ImageView greenCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (greenCircleImage == null) {
        break missingId;
      }

      id = R.id.info_status_base;
      ImageView infoStatusBase = ViewBindings.findChildViewById(rootView, id);
      if (infoStatusBase == null) {
        break missingId;
      }

      id = R.id.ok_button;
      ButtonActionDefaultLightStaticCenter okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.progress_image;
      ImageView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout. Because it sits
      // after the first seven lookups, a layout missing one of those views reports the missing id
      // instead.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.text_field;
      LinearLayout textField = ViewBindings.findChildViewById(rootView, id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.top_image;
      FrameLayout topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.top_image_loading;
      RelativeLayout topImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (topImageLoading == null) {
        break missingId;
      }

      id = R.id.warning_text;
      Text14LightStaticCenter warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both rootView and rootLayout
      // point at the same RelativeLayout.
      return new CreditLimitSuccessViewBinding((RelativeLayout) rootView, amountValue, bodyText,
          checkMarkView, greenCircleImage, infoStatusBase, okButton, progressImage, rootLayout,
          textField, topImage, topImageLoading, warningText);
    }
    // Reached only through a break; e.g. if every view up to progress_image exists but text_field
    // does not, id still holds text_field and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
