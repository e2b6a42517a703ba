/*
 * Binds R.layout.activity_notification_settings_feature_settings to a RelativeLayout root and
 * fourteen child views: four TextViews, seven LinearLayouts, a ViewPager, a TabLayout and a
 * ProgressBar. The inflate overloads create the tree and forward it to bind. bind checks the
 * fourteen IDs in a fixed order and either throws a NullPointerException naming the first one
 * absent, or passes every view to the private constructor. The root also appears a second time as
 * notificationSettingsFeatureSettingsRootContainer, so two public accessors lead to the same
 * RelativeLayout.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.netbank.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNotificationSettingsFeatureSettingsBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, and the same one stored in
   * notificationSettingsFeatureSettingsRootContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain LinearLayout. Only this type is guaranteed, so code that toggles it can
   * rely on View and LinearLayout methods alone.
   */
  @NonNull
  public final LinearLayout activityNotificationSettingsErrorLayout;

  @NonNull
  public final TextView activityNotificationSettingsErrorText;

  @NonNull
  public final TextView activityNotificationSettingsFeatureEmailDescription;

  @NonNull
  public final LinearLayout activityNotificationSettingsFeatureEmailNotifications;

  @NonNull
  public final LinearLayout activityNotificationSettingsFeatureEmailTab;

  /**
   * This is androidx.viewpager.widget.ViewPager, not ViewPager2. Adapters and listeners attached
   * through this field therefore have to use the ViewPager API.
   */
  @NonNull
  public final ViewPager activityNotificationSettingsFeaturePager;

  @NonNull
  public final LinearLayout activityNotificationSettingsFeaturePushContainer;

  @NonNull
  public final TextView activityNotificationSettingsFeaturePushDescription;

  /**
   * Bound from its own ID, push_description1, so this is a different view from
   * activityNotificationSettingsFeaturePushDescription, even though both are TextViews.
   */
  @NonNull
  public final TextView activityNotificationSettingsFeaturePushDescription1;

  @NonNull
  public final LinearLayout activityNotificationSettingsFeaturePushNotifications;

  /**
   * Bound from push_notifications1 and distinct from
   * activityNotificationSettingsFeaturePushNotifications. Code that updates one of these layouts
   * does not touch the other.
   */
  @NonNull
  public final LinearLayout activityNotificationSettingsFeaturePushNotifications1;

  @NonNull
  public final LinearLayout activityNotificationSettingsFeaturePushTab;

  /**
   * The Material TabLayout from com.google.android.material.tabs. The view with this ID in the
   * layout must be that class or a subclass, since bind assigns the lookup result directly to this
   * type.
   */
  @NonNull
  public final TabLayout activityNotificationSettingsFeatureTabs;

  /**
   * This ProgressBar is a required child like the others, so a layout without R.id.loader cannot
   * be bound at all.
   */
  @NonNull
  public final ProgressBar loader;

  /**
   * Not a looked-up child. bind assigns it by casting the root, so it refers to the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout notificationSettingsFeatureSettingsRootContainer;

  @NonNull
  public static ActivityNotificationSettingsFeatureSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsFeatureSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the inflated root itself. A non-null parent
    // only contributes LayoutParams here. Attachment happens in the next step and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_settings_feature_settings, parent, false);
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

  /**
   * Private and reached only from bind, which passes views that were found non-null. Parameter
   * order mirrors field order, ending with the root passed a second time as
   * notificationSettingsFeatureSettingsRootContainer.
   */
  private ActivityNotificationSettingsFeatureSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityNotificationSettingsErrorLayout,
      @NonNull TextView activityNotificationSettingsErrorText,
      @NonNull TextView activityNotificationSettingsFeatureEmailDescription,
      @NonNull LinearLayout activityNotificationSettingsFeatureEmailNotifications,
      @NonNull LinearLayout activityNotificationSettingsFeatureEmailTab,
      @NonNull ViewPager activityNotificationSettingsFeaturePager,
      @NonNull LinearLayout activityNotificationSettingsFeaturePushContainer,
      @NonNull TextView activityNotificationSettingsFeaturePushDescription,
      @NonNull TextView activityNotificationSettingsFeaturePushDescription1,
      @NonNull LinearLayout activityNotificationSettingsFeaturePushNotifications,
      @NonNull LinearLayout activityNotificationSettingsFeaturePushNotifications1,
      @NonNull LinearLayout activityNotificationSettingsFeaturePushTab,
      @NonNull TabLayout activityNotificationSettingsFeatureTabs, @NonNull ProgressBar loader,
      @NonNull RelativeLayout notificationSettingsFeatureSettingsRootContainer) {
    this.rootView = rootView;
    this.activityNotificationSettingsErrorLayout = activityNotificationSettingsErrorLayout;
    this.activityNotificationSettingsErrorText = activityNotificationSettingsErrorText;
    this.activityNotificationSettingsFeatureEmailDescription = activityNotificationSettingsFeatureEmailDescription;
    this.activityNotificationSettingsFeatureEmailNotifications = activityNotificationSettingsFeatureEmailNotifications;
    this.activityNotificationSettingsFeatureEmailTab = activityNotificationSettingsFeatureEmailTab;
    this.activityNotificationSettingsFeaturePager = activityNotificationSettingsFeaturePager;
    this.activityNotificationSettingsFeaturePushContainer = activityNotificationSettingsFeaturePushContainer;
    this.activityNotificationSettingsFeaturePushDescription = activityNotificationSettingsFeaturePushDescription;
    this.activityNotificationSettingsFeaturePushDescription1 = activityNotificationSettingsFeaturePushDescription1;
    this.activityNotificationSettingsFeaturePushNotifications = activityNotificationSettingsFeaturePushNotifications;
    this.activityNotificationSettingsFeaturePushNotifications1 = activityNotificationSettingsFeaturePushNotifications1;
    this.activityNotificationSettingsFeaturePushTab = activityNotificationSettingsFeaturePushTab;
    this.activityNotificationSettingsFeatureTabs = activityNotificationSettingsFeatureTabs;
    this.loader = loader;
    this.notificationSettingsFeatureSettingsRootContainer = notificationSettingsFeatureSettingsRootContainer;
  }

  @NonNull
  public static ActivityNotificationSettingsFeatureSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // Any lookup that returns null breaks out here, past the return. id keeps the ID of that
    // lookup for the message after the block.
    missingId: {
      id = R.id.activity_notification_settings_error_layout;
      // findChildViewById returns null for an absent ID, and the check below turns that into a
      // break.
      LinearLayout activityNotificationSettingsErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationSettingsErrorLayout == null) {
        break missingId;
      }

      id = R.id.activity_notification_settings_error_text;
      TextView activityNotificationSettingsErrorText = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationSettingsErrorText == null) {
        break missingId;
      }

      id = R.id.activity_notification_settings_feature_email_description;
      TextView activityNotificationSettingsFeatureEmailDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationSettingsFeatureEmailDescription == null) {
        break missingId;
      }

      id = R.id.activity_notification_settings_feature_email_notifications;
      LinearLayout activityNotificationSettingsFeatureEmailNotifications = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationSettingsFeatureEmailNotifications == null) {
        break missingId;
      }

      id = R.id.activity_notification_settings_feature_email_tab;
      LinearLayout activityNotificationSettingsFeatureEmailTab = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationSettingsFeatureEmailTab == null) {
        break missingId;
      }

      id = R.id.activity_notification_settings_feature_pager;
      // The result is assigned to ViewPager. If the layout uses another class under this ID, the
      // assignment throws ClassCastException rather than the missing-view NullPointerException.
      ViewPager activityNotificationSettingsFeaturePager = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationSettingsFeaturePager == null) {
        break missingId;
      }

      id = R.id.activity_notification_settings_feature_push_container;
      LinearLayout activityNotificationSettingsFeaturePushContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationSettingsFeaturePushContainer == null) {
        break missingId;
      }

      id = R.id.activity_notification_settings_feature_push_description;
      TextView activityNotificationSettingsFeaturePushDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationSettingsFeaturePushDescription == null) {
        break missingId;
      }

      // Checked right after push_description. If both are absent, only push_description appears in
      // the exception, because the break happens before this ID is tried.
      id = R.id.activity_notification_settings_feature_push_description1;
      TextView activityNotificationSettingsFeaturePushDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationSettingsFeaturePushDescription1 == null) {
        break missingId;
      }

      id = R.id.activity_notification_settings_feature_push_notifications;
      LinearLayout activityNotificationSettingsFeaturePushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationSettingsFeaturePushNotifications == null) {
        break missingId;
      }

      // Same pairing as the descriptions: push_notifications is tried first, so it is the one
      // reported if both are absent.
      id = R.id.activity_notification_settings_feature_push_notifications1;
      LinearLayout activityNotificationSettingsFeaturePushNotifications1 = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationSettingsFeaturePushNotifications1 == null) {
        break missingId;
      }

      id = R.id.activity_notification_settings_feature_push_tab;
      LinearLayout activityNotificationSettingsFeaturePushTab = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationSettingsFeaturePushTab == null) {
        break missingId;
      }

      id = R.id.activity_notification_settings_feature_tabs;
      TabLayout activityNotificationSettingsFeatureTabs = ViewBindings.findChildViewById(rootView, id);
      if (activityNotificationSettingsFeatureTabs == null) {
        break missingId;
      }

      // Fourteenth and last lookup. Past this check, every child exists.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // This cast comes only after all fourteen lookups have passed. A root that is not a
      // RelativeLayout therefore throws ClassCastException only when every child was found.
      RelativeLayout notificationSettingsFeatureSettingsRootContainer = (RelativeLayout) rootView;

      // The root is passed twice: once cast for rootView and once as the already-cast root
      // container.
      return new ActivityNotificationSettingsFeatureSettingsBinding((RelativeLayout) rootView,
          activityNotificationSettingsErrorLayout, activityNotificationSettingsErrorText,
          activityNotificationSettingsFeatureEmailDescription,
          activityNotificationSettingsFeatureEmailNotifications,
          activityNotificationSettingsFeatureEmailTab, activityNotificationSettingsFeaturePager,
          activityNotificationSettingsFeaturePushContainer,
          activityNotificationSettingsFeaturePushDescription,
          activityNotificationSettingsFeaturePushDescription1,
          activityNotificationSettingsFeaturePushNotifications,
          activityNotificationSettingsFeaturePushNotifications1,
          activityNotificationSettingsFeaturePushTab, activityNotificationSettingsFeatureTabs,
          loader, notificationSettingsFeatureSettingsRootContainer);
    }
    // For example, if only the loader is absent, the first thirteen checks pass and id ends as
    // R.id.loader. getResourceName then yields the package:type/entry form, so the message ends
    // with ":id/loader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
