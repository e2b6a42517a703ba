/*
 * Binds the activity_tokenisation_removed_lockscreen layout to a RelativeLayout root and four
 * children: two Guidelines, a button and a plain View named view4. inflate builds the tree and
 * hands the root to bind. bind finds each child by id and throws on the first one that is missing,
 * so a returned binding never holds a null view.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.tokenisation.R;

public final class ActivityTokenisationRemovedLockscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ConstraintLayout Guideline that bind requires like any other child, even though this class
   * only stores it.
   */
  @NonNull
  public final Guideline bottomOfImage;

  @NonNull
  public final ButtonActionEmphasisCenter goToSettingsButton;

  @NonNull
  public final Guideline topOfImage;

  /**
   * Typed as plain View, so any view class carrying the id view4 satisfies the lookup.
   */
  @NonNull
  public final View view4;

  private ActivityTokenisationRemovedLockscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline bottomOfImage, @NonNull ButtonActionEmphasisCenter goToSettingsButton,
      @NonNull Guideline topOfImage, @NonNull View view4) {
    this.rootView = rootView;
    this.bottomOfImage = bottomOfImage;
    this.goToSettingsButton = goToSettingsButton;
    this.topOfImage = topOfImage;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenisationRemovedLockscreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenisationRemovedLockscreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching only through addView keeps a single path into bind. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tokenisation_removed_lockscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenisationRemovedLockscreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      // The lookup order decides the reported id. If go_to_settings_button and view4 are both
      // missing, the message names go_to_settings_button.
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

      id = R.id.top_of_image;
      Guideline topOfImage = ViewBindings.findChildViewById(rootView, id);
      if (topOfImage == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after every lookup, so a missing child is reported before a
      // wrong root type.
      return new ActivityTokenisationRemovedLockscreenBinding((RelativeLayout) rootView,
          bottomOfImage, goToSettingsButton, topOfImage, view4);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
