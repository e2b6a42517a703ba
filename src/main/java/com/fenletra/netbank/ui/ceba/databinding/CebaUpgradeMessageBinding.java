/*
 * Holds typed references to the views of the ceba_upgrade_message layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from the layout resource
 * and hands its root to bind. bind finds each required child by id and only then builds an
 * instance through the private constructor. It checks the children in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names its resource id. The
 * root must be a ConstraintLayout, and rootLayout and the view returned by getRoot are the same
 * object.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;
import com.fenletra.netbank.ui.ceba.R;

public final class CebaUpgradeMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cancelIcon;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final Guideline guideline;

  /**
   * Not found by id: bind assigns the root view itself here, so this field equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Text16Center upgradeMessageDescriptionText;

  @NonNull
  public final ButtonActionSmallSubtleLeft upgradeMessageNotNow;

  @NonNull
  public final Text20EmphasisCenter upgradeMessageTitleText;

  @NonNull
  public final ButtonActionSmallEmphasisCenter upgradeMessageUpdateNowButton;

  private CebaUpgradeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cancelIcon, @NonNull ConstraintLayout contentContainer,
      @NonNull ImageView deviceIcon, @NonNull Guideline guideline,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull Text16Center upgradeMessageDescriptionText,
      @NonNull ButtonActionSmallSubtleLeft upgradeMessageNotNow,
      @NonNull Text20EmphasisCenter upgradeMessageTitleText,
      @NonNull ButtonActionSmallEmphasisCenter upgradeMessageUpdateNowButton) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.contentContainer = contentContainer;
    this.deviceIcon = deviceIcon;
    this.guideline = guideline;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.upgradeMessageDescriptionText = upgradeMessageDescriptionText;
    this.upgradeMessageNotNow = upgradeMessageNotNow;
    this.upgradeMessageTitleText = upgradeMessageTitleText;
    this.upgradeMessageUpdateNowButton = upgradeMessageUpdateNowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CebaUpgradeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CebaUpgradeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false for attachment lets the inflater take layout parameters from
    // parent but leaves adding the view to the step below. That way bind always receives the
    // inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.ceba_upgrade_message, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here; the
    // view is added as the parent's last child before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CebaUpgradeMessageBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent view is the one reported. If both
      // device_icon and guideline were missing, the exception would name device_icon, and the
      // later checks would never run.
      id = R.id.cancel_icon;
      ImageButton cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root becomes rootLayout by cast rather than by lookup, so no id is set here. A root
      // that is not a ConstraintLayout fails with ClassCastException instead of the missing-view
      // error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.upgrade_message_description_text;
      Text16Center upgradeMessageDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeMessageDescriptionText == null) {
        break missingId;
      }

      id = R.id.upgrade_message_not_now;
      ButtonActionSmallSubtleLeft upgradeMessageNotNow = ViewBindings.findChildViewById(rootView, id);
      if (upgradeMessageNotNow == null) {
        break missingId;
      }

      id = R.id.upgrade_message_title_text;
      Text20EmphasisCenter upgradeMessageTitleText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeMessageTitleText == null) {
        break missingId;
      }

      id = R.id.upgrade_message_update_now_button;
      ButtonActionSmallEmphasisCenter upgradeMessageUpdateNowButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeMessageUpdateNowButton == null) {
        break missingId;
      }

      return new CebaUpgradeMessageBinding((ConstraintLayout) rootView, cancelIcon,
          contentContainer, deviceIcon, guideline, rootLayout, scrollView,
          upgradeMessageDescriptionText, upgradeMessageNotNow, upgradeMessageTitleText,
          upgradeMessageUpdateNowButton);
    }
    // Reached only through a break, where id still holds the id of the failed lookup.
    // getResourceName turns it into the package:id/entry form, so a missing cancel icon gives a
    // message ending in id/cancel_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
