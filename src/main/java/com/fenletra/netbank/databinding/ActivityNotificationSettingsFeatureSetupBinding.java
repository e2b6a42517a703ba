/*
 * Binds R.layout.activity_notification_settings_feature_setup, whose root must be a LinearLayout,
 * to a ButtonActionEmphasisCenter and a TextView found by ID. inflate creates the tree and
 * forwards it to bind. bind either throws a NullPointerException naming the first absent ID, or
 * builds the binding through the private constructor. The root is also exposed as
 * notificationSettingsFeatureRootContainer, which is the same object that getRoot returns.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.R;

public final class ActivityNotificationSettingsFeatureSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by casting the root, not by an ID lookup, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout notificationSettingsFeatureRootContainer;

  @NonNull
  public final ButtonActionEmphasisCenter notificationSettingsFeatureSetupButton;

  @NonNull
  public final TextView notificationSettingsFeatureSetupText;

  @NonNull
  public static ActivityNotificationSettingsFeatureSetupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsFeatureSetupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of parent. When attachToParent is
    // true, the addView below attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_settings_feature_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so the only way to obtain an instance is through bind, after both lookups succeed.
   */
  private ActivityNotificationSettingsFeatureSetupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout notificationSettingsFeatureRootContainer,
      @NonNull ButtonActionEmphasisCenter notificationSettingsFeatureSetupButton,
      @NonNull TextView notificationSettingsFeatureSetupText) {
    this.rootView = rootView;
    this.notificationSettingsFeatureRootContainer = notificationSettingsFeatureRootContainer;
    this.notificationSettingsFeatureSetupButton = notificationSettingsFeatureSetupButton;
    this.notificationSettingsFeatureSetupText = notificationSettingsFeatureSetupText;
  }

  @NonNull
  public static ActivityNotificationSettingsFeatureSetupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // A null lookup breaks to the throw after this block, with id left at the ID that failed.
    missingId: {
      // First statement of the block, so a root that is not a LinearLayout throws
      // ClassCastException before either lookup runs.
      LinearLayout notificationSettingsFeatureRootContainer = (LinearLayout) rootView;

      id = R.id.notification_settings_feature_setup_button;
      ButtonActionEmphasisCenter notificationSettingsFeatureSetupButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsFeatureSetupButton == null) {
        break missingId;
      }

      id = R.id.notification_settings_feature_setup_text;
      TextView notificationSettingsFeatureSetupText = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsFeatureSetupText == null) {
        break missingId;
      }

      // Reached only when both the button and the text were found; the root is cast again for the
      // rootView parameter.
      return new ActivityNotificationSettingsFeatureSetupBinding((LinearLayout) rootView,
          notificationSettingsFeatureRootContainer, notificationSettingsFeatureSetupButton,
          notificationSettingsFeatureSetupText);
    }
    // For example, if the button is absent, id is R.id.notification_settings_feature_setup_button
    // and the message ends with ":id/notification_settings_feature_setup_button". The text view is
    // not checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
