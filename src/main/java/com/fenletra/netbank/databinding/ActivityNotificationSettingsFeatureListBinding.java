/*
 * Binds R.layout.activity_notification_settings_feature_list to a ConstraintLayout root and twenty
 * typed child views, so callers reach them through fields instead of repeated ID lookups. The
 * inflate overloads create the tree and hand it to bind. bind looks up the twenty children by ID
 * in a fixed order, throws on the first one absent, and otherwise passes them all to the private
 * constructor. One public field, notificationSettingsFeatureListRootContainer, is not a child but
 * the root again under a second name.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.honeycomb.tile.TileDrillDownDescription;
import com.fenletra.honeycomb.tile.TileSwitchDescription;
import com.fenletra.netbank.R;

public final class ActivityNotificationSettingsFeatureListBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, and the same one stored in
   * notificationSettingsFeatureListRootContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TileDrillDownDescription accountsFeature;

  /**
   * This is one of three TileSwitchDescription fields, with remindersSwitch and tipsSwitch.
   * Because findChildViewById's result is assigned straight to the declared type, the view with
   * this ID in the layout must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TileSwitchDescription alertsSwitch;

  @NonNull
  public final TileDrillDownDescription billsFeature;

  @NonNull
  public final TileDrillDownDescription billsGlobalFeature;

  @NonNull
  public final Text16SecondaryLeft disclaimer;

  /**
   * Plain ImageView from the platform, unlike disclaimer, which uses the library text style
   * Text16SecondaryLeft.
   */
  @NonNull
  public final ImageView disclaimerIcon;

  @NonNull
  public final LinearLayout eligibilityContainer;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final Text14Center errorText;

  @NonNull
  public final TileDrillDownDescription esNotificationFeature;

  @NonNull
  public final LinearLayout featureContainer;

  /**
   * Not looked up by ID. bind fills it by casting rootView, so this field and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout notificationSettingsFeatureListRootContainer;

  /**
   * Declared as TileDrillDown rather than TileDrillDownDescription; transactionNotificationFeature
   * is the only other field of this type. Changing the view class in the layout requires changing
   * this type to match.
   */
  @NonNull
  public final TileDrillDown overdrawFeature;

  @NonNull
  public final TileDrillDownDescription pcMarketingCommsFeature;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TileSwitchDescription remindersSwitch;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested ConstraintLayout found by ID under the root, distinct from the root ConstraintLayout
   * itself.
   */
  @NonNull
  public final ConstraintLayout settingsContainer;

  @NonNull
  public final TileSwitchDescription tipsSwitch;

  @NonNull
  public final TileDrillDown transactionNotificationFeature;

  @NonNull
  public final ButtonActionEmphasisCenter tryAgain;

  @NonNull
  public static ActivityNotificationSettingsFeatureListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies LayoutParams and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsFeatureListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, so it returns this layout's root rather than parent.
    // When attachToParent is true, addView below does the attaching, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_notification_settings_feature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so an instance exists only after bind has found every child. Arguments follow field
   * order, and both rootView and notificationSettingsFeatureListRootContainer receive the root
   * view.
   */
  private ActivityNotificationSettingsFeatureListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TileDrillDownDescription accountsFeature,
      @NonNull TileSwitchDescription alertsSwitch,
      @NonNull TileDrillDownDescription billsFeature,
      @NonNull TileDrillDownDescription billsGlobalFeature,
      @NonNull Text16SecondaryLeft disclaimer, @NonNull ImageView disclaimerIcon,
      @NonNull LinearLayout eligibilityContainer, @NonNull LinearLayout errorLayout,
      @NonNull Text14Center errorText,
      @NonNull TileDrillDownDescription esNotificationFeature,
      @NonNull LinearLayout featureContainer,
      @NonNull ConstraintLayout notificationSettingsFeatureListRootContainer,
      @NonNull TileDrillDown overdrawFeature,
      @NonNull TileDrillDownDescription pcMarketingCommsFeature, @NonNull ProgressBar progressBar,
      @NonNull TileSwitchDescription remindersSwitch, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout settingsContainer, @NonNull TileSwitchDescription tipsSwitch,
      @NonNull TileDrillDown transactionNotificationFeature,
      @NonNull ButtonActionEmphasisCenter tryAgain) {
    this.rootView = rootView;
    this.accountsFeature = accountsFeature;
    this.alertsSwitch = alertsSwitch;
    this.billsFeature = billsFeature;
    this.billsGlobalFeature = billsGlobalFeature;
    this.disclaimer = disclaimer;
    this.disclaimerIcon = disclaimerIcon;
    this.eligibilityContainer = eligibilityContainer;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.esNotificationFeature = esNotificationFeature;
    this.featureContainer = featureContainer;
    this.notificationSettingsFeatureListRootContainer = notificationSettingsFeatureListRootContainer;
    this.overdrawFeature = overdrawFeature;
    this.pcMarketingCommsFeature = pcMarketingCommsFeature;
    this.progressBar = progressBar;
    this.remindersSwitch = remindersSwitch;
    this.scrollView = scrollView;
    this.settingsContainer = settingsContainer;
    this.tipsSwitch = tipsSwitch;
    this.transactionNotificationFeature = transactionNotificationFeature;
    this.tryAgain = tryAgain;
  }

  @NonNull
  public static ActivityNotificationSettingsFeatureListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    // A null from any lookup breaks out of this block, skipping the return and leaving id set to
    // the ID that was not found.
    missingId: {
      id = R.id.accounts_feature;
      // findChildViewById returns null when no view under rootView has the ID. That null, not an
      // exception, is what the check below relies on.
      TileDrillDownDescription accountsFeature = ViewBindings.findChildViewById(rootView, id);
      if (accountsFeature == null) {
        break missingId;
      }

      id = R.id.alerts_switch;
      TileSwitchDescription alertsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (alertsSwitch == null) {
        break missingId;
      }

      id = R.id.bills_feature;
      TileDrillDownDescription billsFeature = ViewBindings.findChildViewById(rootView, id);
      if (billsFeature == null) {
        break missingId;
      }

      id = R.id.bills_global_feature;
      TileDrillDownDescription billsGlobalFeature = ViewBindings.findChildViewById(rootView, id);
      if (billsGlobalFeature == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      Text16SecondaryLeft disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.disclaimerIcon;
      ImageView disclaimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerIcon == null) {
        break missingId;
      }

      id = R.id.eligibilityContainer;
      LinearLayout eligibilityContainer = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityContainer == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_text;
      Text14Center errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.es_notification_feature;
      TileDrillDownDescription esNotificationFeature = ViewBindings.findChildViewById(rootView, id);
      if (esNotificationFeature == null) {
        break missingId;
      }

      id = R.id.feature_container;
      LinearLayout featureContainer = ViewBindings.findChildViewById(rootView, id);
      if (featureContainer == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so it cannot be missing. Because the cast sits
      // here, the eleven lookups above run first. A root that is not a ConstraintLayout then
      // throws ClassCastException before overdraw_feature is checked.
      ConstraintLayout notificationSettingsFeatureListRootContainer = (ConstraintLayout) rootView;

      id = R.id.overdraw_feature;
      TileDrillDown overdrawFeature = ViewBindings.findChildViewById(rootView, id);
      if (overdrawFeature == null) {
        break missingId;
      }

      id = R.id.pc_marketing_comms_feature;
      TileDrillDownDescription pcMarketingCommsFeature = ViewBindings.findChildViewById(rootView, id);
      if (pcMarketingCommsFeature == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reminders_switch;
      TileSwitchDescription remindersSwitch = ViewBindings.findChildViewById(rootView, id);
      if (remindersSwitch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingsContainer;
      ConstraintLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.tips_switch;
      TileSwitchDescription tipsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tipsSwitch == null) {
        break missingId;
      }

      id = R.id.transaction_notification_feature;
      TileDrillDown transactionNotificationFeature = ViewBindings.findChildViewById(rootView, id);
      if (transactionNotificationFeature == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all twenty children were found.
      id = R.id.try_again;
      ButtonActionEmphasisCenter tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. This cannot fail once the cast to
      // notificationSettingsFeatureListRootContainer has succeeded.
      return new ActivityNotificationSettingsFeatureListBinding((ConstraintLayout) rootView,
          accountsFeature, alertsSwitch, billsFeature, billsGlobalFeature, disclaimer,
          disclaimerIcon, eligibilityContainer, errorLayout, errorText, esNotificationFeature,
          featureContainer, notificationSettingsFeatureListRootContainer, overdrawFeature,
          pcMarketingCommsFeature, progressBar, remindersSwitch, scrollView, settingsContainer,
          tipsSwitch, transactionNotificationFeature, tryAgain);
    }
    // Only the first missing ID is reported. For example, if both error_text and try_again are
    // absent, the break at error_text leaves id as R.id.error_text. The message then ends with
    // ":id/error_text", and try_again goes unmentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
