/*
 * Binds the activity_tokenisation_require_lockscreen layout to a RelativeLayout root and five
 * children: three Guidelines, a heading text and a button. inflate creates the tree and passes its
 * root to bind. bind looks each child up by id, stops at the first null and throws with that id's
 * name, so a constructed binding has every field set.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.tokenisation.R;

public final class ActivityTokenisationRequireLockscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Guideline bottomOfImage;

  @NonNull
  public final ButtonActionEmphasisCenter goToSettingsButton;

  /**
   * A third Guideline besides bottomOfImage and topOfImage. bind requires all three, each under
   * its own id.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView heading;

  @NonNull
  public final Guideline topOfImage;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityTokenisationRequireLockscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline bottomOfImage, @NonNull ButtonActionEmphasisCenter goToSettingsButton,
      @NonNull Guideline guideline, @NonNull TextView heading, @NonNull Guideline topOfImage) {
    this.rootView = rootView;
    this.bottomOfImage = bottomOfImage;
    this.goToSettingsButton = goToSettingsButton;
    this.guideline = guideline;
    this.heading = heading;
    this.topOfImage = topOfImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenisationRequireLockscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenisationRequireLockscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it can take parent's layout params.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_tokenisation_require_lockscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenisationRequireLockscreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // Five checks run in order: bottom_of_image, go_to_settings_button, guideline, heading,
      // top_of_image. If heading and top_of_image are both missing, the message names heading.
      id = R.id.bottom_of_image;
      Guideline bottomOfImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomOfImage == null) {
        break missingId;
      }

      id = R.id.go_to_settings_button;
      ButtonActionEmphasisCenter goToSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (goToSettingsButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.top_of_image;
      Guideline topOfImage = ViewBindings.findChildViewById(rootView, id);
      if (topOfImage == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last, so a missing child is reported before a
      // ClassCastException could occur.
      return new ActivityTokenisationRequireLockscreenBinding((RelativeLayout) rootView,
          bottomOfImage, goToSettingsButton, guideline, heading, topOfImage);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
