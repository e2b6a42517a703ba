/*
 * Wraps the inflated geolocation "what's new" layout and gives typed, non-null references to its
 * icon, message, action button, title and toolbar. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up all five children by id and constructs the binding
 * only when every one is found; otherwise it throws.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityGeoLocationWhatsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView geolocationIcon;

  @NonNull
  public final Text16Center message;

  @NonNull
  public final ButtonActionEmphasisCenter takeMe;

  @NonNull
  public final Text24Center title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityGeoLocationWhatsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView geolocationIcon, @NonNull Text16Center message,
      @NonNull ButtonActionEmphasisCenter takeMe, @NonNull Text24Center title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.geolocationIcon = geolocationIcon;
    this.message = message;
    this.takeMe = takeMe;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeoLocationWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeoLocationWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing the
    // parent still lets the root take layout params suited to it, and attaching is done separately
    // below.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_geo_location_whats_new, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeoLocationWhatsNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // not found. For example, if message is absent, id holds the message id and takeMe, title and
    // toolbar are never searched.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.geolocationIcon;
      ImageView geolocationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (geolocationIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.message;
      Text16Center message = (Text16Center) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.takeMe;
      ButtonActionEmphasisCenter takeMe = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (takeMe == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.title;
      Text24Center title = (Text24Center) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ActivityGeoLocationWhatsNewBinding((ConstraintLayout) rootView, geolocationIcon,
          message, takeMe, title, toolbar);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
