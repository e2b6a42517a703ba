/*
 * Binds the views of the activity_my_notifications layout to typed public fields, so callers reach
 * them without repeated lookups. inflate expands the layout, optionally attaches it, and hands the
 * root to bind. bind looks up thirteen required child views by id and casts each to its expected
 * type. Only when every lookup succeeds does it build the binding; otherwise it raises a
 * NullPointerException naming the first absent id. All fields are final, so a binding keeps the
 * views found at bind time.
 */
package com.fenletra.netbank.notificationfeed.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.notificationfeed.ResourceIds;
import com.fenletra.netbank.widget.PullToRefresh;

public final class ActivityMyNotificationsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to FrameLayout, so a root of another type fails
   * with ClassCastException.
   */
  private final FrameLayout rootView;

  /**
   * Each public view field holds a child found under rootView by its id, and none is null once
   * construction succeeds.
   */
  public final RelativeLayout activityMyNotificationsCompletedNotificationsLayout;

  public final Text24Center activityMyNotificationsCompletedNotificationsTitle;

  public final Text14Center activityMyNotificationsErrorDescription;

  public final RelativeLayout activityMyNotificationsErrorLayout;

  public final RelativeLayout activityMyNotificationsNoNotificationsLayout;

  public final Text24Center activityMyNotificationsNoNotificationsTitle;

  /**
   * bind casts this child to the PullToRefresh widget class, so the layout must declare that class
   * or a subclass at this id.
   */
  public final PullToRefresh activityMyNotificationsPullToRefresh;

  public final RecyclerView activityMyNotificationsRecyclerView;

  public final ImageView activityMyNotificationsStarsDark;

  public final ImageView activityMyNotificationsStarsLight;

  public final ImageView activityMyNotificationsSunRays;

  public final ProgressBar loader;

  public final Toolbar toolbar;

  /**
   * Overload with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  public static ActivityMyNotificationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMyNotificationsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because passing true would make inflate return the parent instead
    // of this layout's root; attaching happens separately below.
    View root = inflater.inflate(ResourceIds.layout.activity_my_notifications, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates so that inflated and externally supplied roots go through the same presence and
    // type checks.
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMyNotificationsBinding(FrameLayout rootView,
      RelativeLayout activityMyNotificationsCompletedNotificationsLayout,
      Text24Center activityMyNotificationsCompletedNotificationsTitle,
      Text14Center activityMyNotificationsErrorDescription,
      RelativeLayout activityMyNotificationsErrorLayout,
      RelativeLayout activityMyNotificationsNoNotificationsLayout,
      Text24Center activityMyNotificationsNoNotificationsTitle,
      PullToRefresh activityMyNotificationsPullToRefresh,
      RecyclerView activityMyNotificationsRecyclerView,
      ImageView activityMyNotificationsStarsDark,
      ImageView activityMyNotificationsStarsLight,
      ImageView activityMyNotificationsSunRays, ProgressBar loader,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.activityMyNotificationsCompletedNotificationsLayout = activityMyNotificationsCompletedNotificationsLayout;
    this.activityMyNotificationsCompletedNotificationsTitle = activityMyNotificationsCompletedNotificationsTitle;
    this.activityMyNotificationsErrorDescription = activityMyNotificationsErrorDescription;
    this.activityMyNotificationsErrorLayout = activityMyNotificationsErrorLayout;
    this.activityMyNotificationsNoNotificationsLayout = activityMyNotificationsNoNotificationsLayout;
    this.activityMyNotificationsNoNotificationsTitle = activityMyNotificationsNoNotificationsTitle;
    this.activityMyNotificationsPullToRefresh = activityMyNotificationsPullToRefresh;
    this.activityMyNotificationsRecyclerView = activityMyNotificationsRecyclerView;
    this.activityMyNotificationsStarsDark = activityMyNotificationsStarsDark;
    this.activityMyNotificationsStarsLight = activityMyNotificationsStarsLight;
    this.activityMyNotificationsSunRays = activityMyNotificationsSunRays;
    this.loader = loader;
    this.toolbar = toolbar;
  }

  /**
   * Fails fast: the first missing child stops the search, later ids are never checked, and only
   * one id is reported.
   */
  public static ActivityMyNotificationsBinding bind(View rootView) {
    // Each lookup stores its id first, so the id of a missing view can be reported below.
    int id;
    // Labelled block: each break skips the return and jumps to the error path, with id still
    // holding the failed lookup's id. For example, if the error description is missing, the block
    // exits with id equal to activity_my_notifications_error_description, and that name appears in
    // the message.
    missingId: {
      id = ResourceIds.ViewIds.activity_my_notifications_completed_notifications_layout;
      // The search is limited to rootView's descendants; a view that exists with the wrong type
      // throws ClassCastException here rather than giving null.
      RelativeLayout activityMyNotificationsCompletedNotificationsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityMyNotificationsCompletedNotificationsLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.activity_my_notifications_completed_notifications_title;
      Text24Center activityMyNotificationsCompletedNotificationsTitle = (Text24Center) ViewBindings.findChildViewById(rootView, id);
      if (activityMyNotificationsCompletedNotificationsTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.activity_my_notifications_error_description;
      Text14Center activityMyNotificationsErrorDescription = (Text14Center) ViewBindings.findChildViewById(rootView, id);
      if (activityMyNotificationsErrorDescription == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.activity_my_notifications_error_layout;
      RelativeLayout activityMyNotificationsErrorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityMyNotificationsErrorLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.activity_my_notifications_no_notifications_layout;
      RelativeLayout activityMyNotificationsNoNotificationsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityMyNotificationsNoNotificationsLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.activity_my_notifications_no_notifications_title;
      Text24Center activityMyNotificationsNoNotificationsTitle = (Text24Center) ViewBindings.findChildViewById(rootView, id);
      if (activityMyNotificationsNoNotificationsTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.activity_my_notifications_pull_to_refresh;
      PullToRefresh activityMyNotificationsPullToRefresh = (PullToRefresh) ViewBindings.findChildViewById(rootView, id);
      if (activityMyNotificationsPullToRefresh == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.activity_my_notifications_recycler_view;
      RecyclerView activityMyNotificationsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (activityMyNotificationsRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.activity_my_notifications_stars_dark;
      ImageView activityMyNotificationsStarsDark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityMyNotificationsStarsDark == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.activity_my_notifications_stars_light;
      ImageView activityMyNotificationsStarsLight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityMyNotificationsStarsLight == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.activity_my_notifications_sun_rays;
      ImageView activityMyNotificationsSunRays = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityMyNotificationsSunRays == null) {
        break missingId;
      }

      // loader and toolbar use short ids without the screen prefix, but they are required exactly
      // like the others.
      id = ResourceIds.ViewIds.loader;
      ProgressBar loader = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root cast requires the layout root to
      // be a FrameLayout.
      return new ActivityMyNotificationsBinding((FrameLayout) rootView, activityMyNotificationsCompletedNotificationsLayout, activityMyNotificationsCompletedNotificationsTitle, activityMyNotificationsErrorDescription, activityMyNotificationsErrorLayout, activityMyNotificationsNoNotificationsLayout, activityMyNotificationsNoNotificationsTitle, activityMyNotificationsPullToRefresh, activityMyNotificationsRecyclerView, activityMyNotificationsStarsDark, activityMyNotificationsStarsLight, activityMyNotificationsSunRays, loader, toolbar);
    }
    // Converts the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a mismatch between the layout and this binding, not a null argument passed by the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
