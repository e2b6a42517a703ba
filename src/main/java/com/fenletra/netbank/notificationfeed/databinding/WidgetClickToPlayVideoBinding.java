/*
 * Gives typed access to the views of the click-to-play video widget layout: a RelativeLayout root
 * with a thumbnail image, a play button image and a play button container. inflate builds the
 * layout and hands its root to bind. bind requires all three children and throws naming the first
 * one missing.
 */
package com.fenletra.netbank.notificationfeed.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fenletra.netbank.notificationfeed.ResourceIds;

public final class WidgetClickToPlayVideoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView playButton;

  public final FrameLayout playButtonContainer;

  public final ImageView thumbnail;

  public static WidgetClickToPlayVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetClickToPlayVideoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so bind receives the layout root. Attaching happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.widget_click_to_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  private WidgetClickToPlayVideoBinding(RelativeLayout rootView,
      ImageView playButton, FrameLayout playButtonContainer,
      ImageView thumbnail) {
    this.rootView = rootView;
    this.playButton = playButton;
    this.playButtonContainer = playButtonContainer;
    this.thumbnail = thumbnail;
  }

  public static WidgetClickToPlayVideoBinding bind(View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Lookup order is playButton, playButtonContainer, thumbnail. If only the thumbnail is
    // missing, the two earlier checks pass and id names thumbnail at the throw.
    missingId: {
      id = ResourceIds.ViewIds.playButton;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.playButtonContainer;
      FrameLayout playButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (playButtonContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.thumbnail;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // children have been found.
      return new WidgetClickToPlayVideoBinding((RelativeLayout) rootView, playButton,
          playButtonContainer, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
