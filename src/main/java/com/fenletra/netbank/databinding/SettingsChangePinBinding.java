/*
 * Binds the settings_change_pin layout, which needs just one child view, change_pin_title, under a
 * LinearLayout root. Inflating and binding an existing view both pass through bind, which checks
 * that view exists before the holder is created.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class SettingsChangePinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changePinTitle;

  private SettingsChangePinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changePinTitle) {
    this.rootView = rootView;
    this.changePinTitle = changePinTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; attaching, if asked, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(NetbankResourceIds.layout.settings_change_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsChangePinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // As the only lookup, any missing-view message from this binding names change_pin_title.
      id = NetbankResourceIds.ViewIdResources.change_pin_title;
      TextView changePinTitle = ViewBindings.findChildViewById(rootView, id);
      if (changePinTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after the lookup, so a wrong root type shows up as
      // ClassCastException, not as a missing id.
      return new SettingsChangePinBinding((LinearLayout) rootView, changePinTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
