/*
 * Binds the activity_overdraw_notification_toggle layout to final typed fields. inflate builds the
 * tree and calls bind, which looks up nine required children by id in a fixed order, casts the
 * root to RelativeLayout and passes everything to the private constructor. The first child found
 * missing aborts bind with a NullPointerException naming its id. The root is exposed twice,
 * through getRoot backed by the private rootView_ and through the public rootView field, and both
 * hold the same object.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityOverdrawNotificationToggleBinding implements ViewBinding {
  /**
   * Carries a trailing underscore because the public field rootView already uses the plain name;
   * bind fills both with the same view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Typed as plain View, so any View subclass under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout masterFragmentPlaceholder;

  @NonNull
  public final TextView overdrawInfoText;

  @NonNull
  public final TextView overdrawOptOutText;

  @NonNull
  public final TextView overdrawSubtext;

  @NonNull
  public final TextView overdrawToggleHeaderText;

  @NonNull
  public final TextView overdrawToggleItemText;

  @NonNull
  public final Switch overdrawToggleSwitch;

  /**
   * The layout's root itself, not a child: bind fills it by casting its argument rather than by an
   * id lookup, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root twice, once as rootView_ and once as rootView; bind passes the same object for
   * both.
   */
  private ActivityOverdrawNotificationToggleBinding(@NonNull RelativeLayout rootView_,
      @NonNull View divider, @NonNull ConstraintLayout masterFragmentPlaceholder,
      @NonNull TextView overdrawInfoText, @NonNull TextView overdrawOptOutText,
      @NonNull TextView overdrawSubtext, @NonNull TextView overdrawToggleHeaderText,
      @NonNull TextView overdrawToggleItemText, @NonNull Switch overdrawToggleSwitch,
      @NonNull RelativeLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.divider = divider;
    this.masterFragmentPlaceholder = masterFragmentPlaceholder;
    this.overdrawInfoText = overdrawInfoText;
    this.overdrawOptOutText = overdrawOptOutText;
    this.overdrawSubtext = overdrawSubtext;
    this.overdrawToggleHeaderText = overdrawToggleHeaderText;
    this.overdrawToggleItemText = overdrawToggleItemText;
    this.overdrawToggleSwitch = overdrawToggleSwitch;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOverdrawNotificationToggleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, with parent only supplying layout parameters, then attaches by addView; a
   * true attachToParent with a null parent throws NullPointerException before binding.
   */
  @NonNull
  public static ActivityOverdrawNotificationToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.activity_overdraw_notification_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverdrawNotificationToggleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If divider and master_fragment_placeholder are found but overdraw_info_text is missing, id
    // holds overdraw_info_text at the break, and that is the name in the exception.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.master_fragment_placeholder;
      ConstraintLayout masterFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentPlaceholder == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.overdraw_info_text;
      TextView overdrawInfoText = ViewBindings.findChildViewById(rootView, id);
      if (overdrawInfoText == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.overdraw_opt_out_text;
      TextView overdrawOptOutText = ViewBindings.findChildViewById(rootView, id);
      if (overdrawOptOutText == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.overdraw_subtext;
      TextView overdrawSubtext = ViewBindings.findChildViewById(rootView, id);
      if (overdrawSubtext == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.overdraw_toggle_header_text;
      TextView overdrawToggleHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (overdrawToggleHeaderText == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.overdraw_toggle_item_text;
      TextView overdrawToggleItemText = ViewBindings.findChildViewById(rootView, id);
      if (overdrawToggleItemText == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.overdraw_toggle_switch;
      Switch overdrawToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (overdrawToggleSwitch == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before the toolbar is checked, so
      // in that case a missing toolbar is never reported.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Here the first argument and rootView_ are one object, so getRoot() and the public rootView
      // field return the same RelativeLayout.
      return new ActivityOverdrawNotificationToggleBinding((RelativeLayout) rootView, divider,
          masterFragmentPlaceholder, overdrawInfoText, overdrawOptOutText, overdrawSubtext,
          overdrawToggleHeaderText, overdrawToggleItemText, overdrawToggleSwitch, rootView_,
          toolbar);
    }
    // Only reached through a break, when id holds the first missing view's id; getResourceName
    // turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
