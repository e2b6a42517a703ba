/*
 * Holds typed references into the fragment_tmc_activation_confirmation layout: a RelativeLayout
 * root, two text views of different styles, an ImageView, a LinearLayout and a
 * ButtonActionEmphasisCenter. inflate builds the tree and forwards it to bind. bind alone calls
 * the private constructor, after all five ids resolve to views. The first id that does not resolve
 * ends the search and surfaces as a NullPointerException with that id's resource name, so callers
 * receive either a complete binding or an exception.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.ui.legacycardsettings.R;

public final class FragmentTmcActivationConfirmationBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Text16Center activationDetailText;

  @NonNull
  public final Text24Center activationStatusText;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final ButtonActionEmphasisCenter tryAgainBtn;

  @NonNull
  public static FragmentTmcActivationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the resulting root is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTmcActivationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tmc_activation_confirmation, parent, false);
    // Attaching through addView requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentTmcActivationConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull Text16Center activationDetailText, @NonNull Text24Center activationStatusText,
      @NonNull ImageView imgStatus, @NonNull LinearLayout layoutStatus,
      @NonNull ButtonActionEmphasisCenter tryAgainBtn) {
    this.rootView = rootView;
    this.activationDetailText = activationDetailText;
    this.activationStatusText = activationStatusText;
    this.imgStatus = imgStatus;
    this.layoutStatus = layoutStatus;
    this.tryAgainBtn = tryAgainBtn;
  }

  @NonNull
  public static FragmentTmcActivationConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order activation_detail_text, activation_status_text, img_status,
      // layout_status, try_again_btn, so a failure at img_status means both text views were found.
      id = R.id.activation_detail_text;
      Text16Center activationDetailText = ViewBindings.findChildViewById(rootView, id);
      if (activationDetailText == null) {
        break missingId;
      }

      id = R.id.activation_status_text;
      Text24Center activationStatusText = ViewBindings.findChildViewById(rootView, id);
      if (activationStatusText == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      ButtonActionEmphasisCenter tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new FragmentTmcActivationConfirmationBinding((RelativeLayout) rootView,
          activationDetailText, activationStatusText, imgStatus, layoutStatus, tryAgainBtn);
    }
    // getResourceName converts the id left by the failed step into its resource name; if only the
    // button is absent, the message names the try_again_btn entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
