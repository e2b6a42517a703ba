/*
 * Binds the dashboard header layout: a ConstraintLayout root with a toolbar, a profile button area
 * and its images, a quick switch profile button, a search box with its title, a welcome text and a
 * ComposeView. Both inflate methods inflate the layout and pass it to bind, which also takes a
 * root built elsewhere. bind resolves each child by id in a fixed order and throws on the first
 * absent one, so every field of a returned binding is set. tileContentView is the root itself, not
 * a child.
 */
package com.fenletra.dashboard.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.dashboard.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text32EmphasisLeft;

public final class ViewTileHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as tileContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar actionToolbar;

  @NonNull
  public final FrameLayout profileButtonLayout;

  @NonNull
  public final ImageView profileIconImage;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ButtonActionSmallSecondaryCenter quickSwitchProfileButton;

  @NonNull
  public final LinearLayout searchBox;

  @NonNull
  public final Text16SecondaryLeft searchBoxTitle;

  /**
   * Assigned from the root in bind rather than looked up, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout tileContentView;

  @NonNull
  public final Text32EmphasisLeft welcome;

  @NonNull
  public final ComposeView yelloEligibilityTier;

  private ViewTileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar actionToolbar, @NonNull FrameLayout profileButtonLayout,
      @NonNull ImageView profileIconImage, @NonNull ImageView profileImage,
      @NonNull ButtonActionSmallSecondaryCenter quickSwitchProfileButton,
      @NonNull LinearLayout searchBox, @NonNull Text16SecondaryLeft searchBoxTitle,
      @NonNull ConstraintLayout tileContentView, @NonNull Text32EmphasisLeft welcome,
      @NonNull ComposeView yelloEligibilityTier) {
    this.rootView = rootView;
    this.actionToolbar = actionToolbar;
    this.profileButtonLayout = profileButtonLayout;
    this.profileIconImage = profileIconImage;
    this.profileImage = profileImage;
    this.quickSwitchProfileButton = quickSwitchProfileButton;
    this.searchBox = searchBox;
    this.searchBoxTitle = searchBoxTitle;
    this.tileContentView = tileContentView;
    this.welcome = welcome;
    this.yelloEligibilityTier = yelloEligibilityTier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; it is added with addView only when attachToParent is
    // true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Nine ids are checked one after another. A break leaves id at the failing one, so with
      // searchBox and welcome both missing the message names searchBox.
      id = R.id.action_toolbar;
      Toolbar actionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbar == null) {
        break missingId;
      }

      id = R.id.profileButtonLayout;
      FrameLayout profileButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileButtonLayout == null) {
        break missingId;
      }

      id = R.id.profileIconImage;
      ImageView profileIconImage = ViewBindings.findChildViewById(rootView, id);
      if (profileIconImage == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.quickSwitchProfileButton;
      ButtonActionSmallSecondaryCenter quickSwitchProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (quickSwitchProfileButton == null) {
        break missingId;
      }

      id = R.id.searchBox;
      LinearLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchBoxTitle;
      Text16SecondaryLeft searchBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxTitle == null) {
        break missingId;
      }

      // The content view is the root, so no id is checked for it. id still holds
      // R.id.searchBoxTitle here, but the welcome step overwrites it before any later break.
      ConstraintLayout tileContentView = (ConstraintLayout) rootView;

      id = R.id.welcome;
      Text32EmphasisLeft welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      id = R.id.yelloEligibilityTier;
      ComposeView yelloEligibilityTier = ViewBindings.findChildViewById(rootView, id);
      if (yelloEligibilityTier == null) {
        break missingId;
      }

      // Both the root argument and tileContentView are the same rootView, cast twice; a root that
      // is not a ConstraintLayout fails with ClassCastException at the earlier cast.
      return new ViewTileHeaderBinding((ConstraintLayout) rootView, actionToolbar,
          profileButtonLayout, profileIconImage, profileImage, quickSwitchProfileButton, searchBox,
          searchBoxTitle, tileContentView, welcome, yelloEligibilityTier);
    }
    // The resource name of the last id assigned before the break identifies the missing view in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
