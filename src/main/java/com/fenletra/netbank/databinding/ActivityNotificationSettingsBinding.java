/*
 * Wraps the layout R.layout.activity_notification_settings and exposes its RelativeLayout root and
 * three child views as non-null fields. Either inflate overload builds the view tree and passes it
 * to bind. bind resolves each child by ID and calls the private constructor only when all three
 * are found; otherwise it throws. Callers may also call bind directly on a tree they inflated
 * themselves, as long as its root is a RelativeLayout and it holds all three IDs.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.notificationsettings.widget.SettingsCheckWidget;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  /**
   * Holds the same object that getRoot returns; bind casts its argument to RelativeLayout only
   * when building the instance, after every lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SettingsCheckWidget activityNotificationSettingsFeatureCheck;

  @NonNull
  public final FrameLayout masterFragmentPlaceholder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root gets no LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent. A non-null parent still supplies LayoutParams for that root. Attaching is done
    // by hand below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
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

  private ActivityNotificationSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull SettingsCheckWidget activityNotificationSettingsFeatureCheck,
      @NonNull FrameLayout masterFragmentPlaceholder, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityNotificationSettingsFeatureCheck = activityNotificationSettingsFeatureCheck;
    this.masterFragmentPlaceholder = masterFragmentPlaceholder;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Control then falls
    // to the throw below, with id still holding the ID that was being looked up.
    missingId: {
      id = R.id.activity_notification_settings_feature_check;
      SettingsCheckWidget activityNotificationSettingsFeatureCheck = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationSettingsFeatureCheck == null) {
        break missingId;
      }

      id = R.id.master_fragment_placeholder;
      FrameLayout masterFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentPlaceholder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. This cast is the only check that
      // the root really is a RelativeLayout; any other root type throws ClassCastException here.
      return new ActivityNotificationSettingsBinding((RelativeLayout) rootView,
          activityNotificationSettingsFeatureCheck, masterFragmentPlaceholder, toolbar);
    }
    // getResourceName returns the package:type/entry form. For example, if the toolbar is absent,
    // id is R.id.toolbar and the message ends in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
