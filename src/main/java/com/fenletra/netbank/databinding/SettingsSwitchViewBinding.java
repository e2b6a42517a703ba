/*
 * Binds the settings_switch_view layout: a label and a Switch, both required, under a
 * ConstraintLayout root. inflate builds the tree from the layout resource and passes it to bind,
 * which finds the label, then the switch, and creates the holder only when both exist. A missing
 * view ends binding with a NullPointerException naming its resource.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class SettingsSwitchViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text16Left label;

  /**
   * Declared with the Switch type from its own import, so the layout must place that class under
   * switch_compat or bind fails with ClassCastException.
   */
  @NonNull
  public final Switch switchCompat;

  private SettingsSwitchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16Left label, @NonNull Switch switchCompat) {
    this.rootView = rootView;
    this.label = label;
    this.switchCompat = switchCompat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching; a requested attach is done manually and needs a
    // non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.settings_switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsSwitchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label is checked first, so if both views are missing the message names label.
      id = NetbankResourceIds.ViewIdResources.label;
      Text16Left label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.switch_compat;
      // The switch_compat ID is bound to the Switch class from com.fenletra.honeycomb.selection,
      // not to an AndroidX or platform switch.
      Switch switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups succeed.
      return new SettingsSwitchViewBinding((ConstraintLayout) rootView, label, switchCompat);
    }
    // Converts the stored id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
