/*
 * Binds the transaction-notification settings layout with a RelativeLayout root, holding a
 * settings check widget, a divider, a frame layout and a toolbar. bind finds those children by id
 * and throws, naming the first missing one. The root itself is not looked up but cast and stored
 * twice: once privately for getRoot and once in the public rootView field.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.notificationsettings.widget.SettingsCheckWidget;

public final class ActivityTransactionNotificationSettingsBinding implements ViewBinding {
  /**
   * The trailing underscore separates the getRoot value from the public rootView field below; both
   * end up holding the same object.
   */
  private final RelativeLayout rootView_;

  public final SettingsCheckWidget activityTransactionNotificationSettingsFeatureCheck;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  public final View divider;

  public final FrameLayout masterFragmentPlaceholder;

  /**
   * Public alias of the root layout, set to the same instance that getRoot returns.
   */
  public final RelativeLayout rootView;

  public final Toolbar toolbar;

  private ActivityTransactionNotificationSettingsBinding(RelativeLayout rootView_,
      SettingsCheckWidget activityTransactionNotificationSettingsFeatureCheck, View divider,
      FrameLayout masterFragmentPlaceholder, RelativeLayout rootView, Toolbar toolbar) {
    this.rootView_ = rootView_;
    this.activityTransactionNotificationSettingsFeatureCheck = activityTransactionNotificationSettingsFeatureCheck;
    this.divider = divider;
    this.masterFragmentPlaceholder = masterFragmentPlaceholder;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView_;
  }

  public static ActivityTransactionNotificationSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTransactionNotificationSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the new root is returned; attaching is done on the next
    // lines and needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_transaction_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTransactionNotificationSettingsBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.activity_transaction_notification_settings_feature_check;
      SettingsCheckWidget activityTransactionNotificationSettingsFeatureCheck = ViewBindings.findChildViewById(rootView, id);
      if (activityTransactionNotificationSettingsFeatureCheck == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.master_fragment_placeholder;
      FrameLayout masterFragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentPlaceholder == null) {
        break missingId;
      }

      // The root is the view passed in, so it is cast rather than found by id. A root that is not
      // a RelativeLayout fails with ClassCastException before the toolbar check runs.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView_ is passed for both the private root and the public rootView parameter, so both
      // fields refer to one view.
      return new ActivityTransactionNotificationSettingsBinding(rootView_, activityTransactionNotificationSettingsFeatureCheck, divider, masterFragmentPlaceholder, rootView_, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
