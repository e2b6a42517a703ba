/*
 * Wraps the scene_validate_mobile_welcome layout, giving typed access to its header image,
 * message, next button and title. inflate builds the view tree from the resource and passes its
 * root to bind. bind resolves the four child IDs one after another, stopping at the first that is
 * absent. The IDs auto_payments_header_image and auto_payments_title also appear in the step-up
 * binding, but each binding searches only its own tree, so they do not collide.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.R;

public final class SceneValidateMobileWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoPaymentsHeaderImage;

  @NonNull
  public final Text16Left autoPaymentsMessage;

  @NonNull
  public final ButtonActionEmphasisCenter autoPaymentsNext;

  /**
   * Typed Text24Left here, while the step-up layout uses Text20Left under the same ID; the cast in
   * bind enforces this layout's type.
   */
  @NonNull
  public final Text24Left autoPaymentsTitle;

  /**
   * Argument order must match the call in bind; the four child types all differ, so a swap would
   * not compile.
   */
  private SceneValidateMobileWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoPaymentsHeaderImage, @NonNull Text16Left autoPaymentsMessage,
      @NonNull ButtonActionEmphasisCenter autoPaymentsNext,
      @NonNull Text24Left autoPaymentsTitle) {
    this.rootView = rootView;
    this.autoPaymentsHeaderImage = autoPaymentsHeaderImage;
    this.autoPaymentsMessage = autoPaymentsMessage;
    this.autoPaymentsNext = autoPaymentsNext;
    this.autoPaymentsTitle = autoPaymentsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SceneValidateMobileWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent with a null parent fails at addView; passing parent while attachToParent is
   * false only borrows its layout params.
   */
  @NonNull
  public static SceneValidateMobileWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scene_validate_mobile_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SceneValidateMobileWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup returns null, control jumps to just after this block with id still set to the
    // failed ID.
    missingId: {
      id = R.id.auto_payments_header_image;
      ImageView autoPaymentsHeaderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoPaymentsHeaderImage == null) {
        break missingId;
      }

      id = R.id.auto_payments_message;
      Text16Left autoPaymentsMessage = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (autoPaymentsMessage == null) {
        break missingId;
      }

      id = R.id.auto_payments_next;
      ButtonActionEmphasisCenter autoPaymentsNext = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (autoPaymentsNext == null) {
        break missingId;
      }

      id = R.id.auto_payments_title;
      Text24Left autoPaymentsTitle = (Text24Left) ViewBindings.findChildViewById(rootView, id);
      if (autoPaymentsTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a missing
      // child is reported before any wrong root type would be.
      return new SceneValidateMobileWelcomeBinding((LinearLayout) rootView,
          autoPaymentsHeaderImage, autoPaymentsMessage, autoPaymentsNext, autoPaymentsTitle);
    }
    // The exception message names the resource entry, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
