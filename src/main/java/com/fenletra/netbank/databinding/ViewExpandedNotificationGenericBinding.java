/*
 * Binds the view_expanded_notification_generic layout, a ScrollView root with nine views found
 * under it by id: a ConstraintLayout, a close ImageButton, content and title texts, a dismiss
 * text, default and emphasis primary buttons, a secondary button and an icon. Both inflate
 * overloads end in bind, which also accepts an existing root. bind requires every one of the nine
 * views; the first one absent, in field order, stops binding with a NullPointerException naming
 * its id. Only after all are found is the root cast to ScrollView.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.NetbankResourceIds;

public final class ViewExpandedNotificationGenericBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout notificationExpandedView;

  @NonNull
  public final ImageButton notificationExpandedViewClose;

  @NonNull
  public final Text16SecondaryLeft notificationExpandedViewContent;

  /**
   * bind requires this button and the emphasis primary button below to both exist, so the layout
   * must contain each of them.
   */
  @NonNull
  public final ButtonActionDefaultCenter notificationExpandedViewDefaultPrimaryButton;

  @NonNull
  public final Text16Center notificationExpandedViewDismiss;

  /**
   * Required alongside the default primary button; a layout that drops either one fails in bind
   * with that button's id.
   */
  @NonNull
  public final ButtonActionEmphasisCenter notificationExpandedViewEmphasisPrimaryButton;

  @NonNull
  public final ImageView notificationExpandedViewIcon;

  @NonNull
  public final ButtonActionSubtleLeft notificationExpandedViewSecondaryButton;

  @NonNull
  public final Text24EmphasisLeft notificationExpandedViewTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private ViewExpandedNotificationGenericBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout notificationExpandedView,
      @NonNull ImageButton notificationExpandedViewClose,
      @NonNull Text16SecondaryLeft notificationExpandedViewContent,
      @NonNull ButtonActionDefaultCenter notificationExpandedViewDefaultPrimaryButton,
      @NonNull Text16Center notificationExpandedViewDismiss,
      @NonNull ButtonActionEmphasisCenter notificationExpandedViewEmphasisPrimaryButton,
      @NonNull ImageView notificationExpandedViewIcon,
      @NonNull ButtonActionSubtleLeft notificationExpandedViewSecondaryButton,
      @NonNull Text24EmphasisLeft notificationExpandedViewTitle) {
    this.rootView = rootView;
    this.notificationExpandedView = notificationExpandedView;
    this.notificationExpandedViewClose = notificationExpandedViewClose;
    this.notificationExpandedViewContent = notificationExpandedViewContent;
    this.notificationExpandedViewDefaultPrimaryButton = notificationExpandedViewDefaultPrimaryButton;
    this.notificationExpandedViewDismiss = notificationExpandedViewDismiss;
    this.notificationExpandedViewEmphasisPrimaryButton = notificationExpandedViewEmphasisPrimaryButton;
    this.notificationExpandedViewIcon = notificationExpandedViewIcon;
    this.notificationExpandedViewSecondaryButton = notificationExpandedViewSecondaryButton;
    this.notificationExpandedViewTitle = notificationExpandedViewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root; when inflating with attachToParent false, this is the view the
    // caller must add to a hierarchy.
    return rootView;
  }

  @NonNull
  public static ViewExpandedNotificationGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given layout parameters from a container nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandedNotificationGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters for that parent
    // without adding it. The addView below attaches it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(NetbankResourceIds.layout.view_expanded_notification_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandedNotificationGenericBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in field order, and each writes id first. If the ConstraintLayout and
    // close button are found but the content view is missing, the break leaves id at
    // notification_expanded_view_content and the message names it. The six later views are not
    // checked, so a second missing view is only reported once the first is present.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.notification_expanded_view;
      ConstraintLayout notificationExpandedView = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.notification_expanded_view_close;
      ImageButton notificationExpandedViewClose = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedViewClose == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.notification_expanded_view_content;
      Text16SecondaryLeft notificationExpandedViewContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedViewContent == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.notification_expanded_view_default_primary_button;
      ButtonActionDefaultCenter notificationExpandedViewDefaultPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedViewDefaultPrimaryButton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.notification_expanded_view_dismiss;
      Text16Center notificationExpandedViewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedViewDismiss == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.notification_expanded_view_emphasis_primary_button;
      ButtonActionEmphasisCenter notificationExpandedViewEmphasisPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedViewEmphasisPrimaryButton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.notification_expanded_view_icon;
      ImageView notificationExpandedViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedViewIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.notification_expanded_view_secondary_button;
      ButtonActionSubtleLeft notificationExpandedViewSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedViewSecondaryButton == null) {
        break missingId;
      }

      // The title is the last lookup, so reaching the constructor call below means all nine views
      // were found.
      id = NetbankResourceIds.ViewIdResources.notification_expanded_view_title;
      Text24EmphasisLeft notificationExpandedViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationExpandedViewTitle == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after every child is found, so a root of another type
      // throws ClassCastException here rather than the missing-id error.
      return new ViewExpandedNotificationGenericBinding((ScrollView) rootView,
          notificationExpandedView, notificationExpandedViewClose, notificationExpandedViewContent,
          notificationExpandedViewDefaultPrimaryButton, notificationExpandedViewDismiss,
          notificationExpandedViewEmphasisPrimaryButton, notificationExpandedViewIcon,
          notificationExpandedViewSecondaryButton, notificationExpandedViewTitle);
    }
    // Reached only through a break. The numeric id becomes its resource name so the message
    // identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
