/*
 * Collects the twelve views of the profile_header layout into typed fields: an app bar with a
 * collapsing toolbar, a profile image and icons, two buttons and two navigation stubs. Unlike the
 * other bindings here, inflate adds the layout's content straight into the given parent and then
 * binds against that parent. As a result, getRoot returns the caller's container rather than a
 * view owned by the layout. bind looks up each view by ID in a fixed order and throws at the first
 * one that is absent, naming it.
 */
package com.fenletra.profile.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;
import com.fenletra.potentialhoneycomb.buttons.ButtonActionBoltPrimary;
import com.fenletra.potentialhoneycomb.buttons.ButtonActionBoltSecondary;
import com.fenletra.profile.ui.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ProfileHeaderBinding implements ViewBinding {
  /**
   * Kept as a plain View because it is whatever view bind was given; after inflate it is the
   * parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ButtonActionBoltPrimary logOffButton;

  /**
   * The two ViewStub fields hold the stubs themselves. Once a stub is inflated it leaves the
   * hierarchy, so these references do not point at the inflated content.
   */
  @NonNull
  public final ViewStub navigationBarBottomSheetStub;

  @NonNull
  public final ViewStub navigationBarViewStub;

  @NonNull
  public final Text20EmphasisCenter placeholderTitle;

  @NonNull
  public final FrameLayout profileButtonLayout;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ButtonActionBoltSecondary switchButton;

  @NonNull
  public final Toolbar toolbar;

  private ProfileHeaderBinding(@NonNull View rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView cameraIcon, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ButtonActionBoltPrimary logOffButton,
      @NonNull ViewStub navigationBarBottomSheetStub, @NonNull ViewStub navigationBarViewStub,
      @NonNull Text20EmphasisCenter placeholderTitle, @NonNull FrameLayout profileButtonLayout,
      @NonNull ImageView profileIcon, @NonNull ImageView profileImage,
      @NonNull ButtonActionBoltSecondary switchButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cameraIcon = cameraIcon;
    this.collapsingToolbar = collapsingToolbar;
    this.logOffButton = logOffButton;
    this.navigationBarBottomSheetStub = navigationBarBottomSheetStub;
    this.navigationBarViewStub = navigationBarViewStub;
    this.placeholderTitle = placeholderTitle;
    this.profileButtonLayout = profileButtonLayout;
    this.profileIcon = profileIcon;
    this.profileImage = profileImage;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a root that already contains every required ID. There is no cast, so any View type works
   * as the root.
   */
  @NonNull
  public static ProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in declaration order, and id always holds the ID of the lookup in
    // progress. If cameraIcon and toolbar were both absent, the message would name only
    // cameraIcon, because the block is left at the first failure.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cameraIcon;
      ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.logOffButton;
      ButtonActionBoltPrimary logOffButton = ViewBindings.findChildViewById(rootView, id);
      if (logOffButton == null) {
        break missingId;
      }

      id = R.id.navigationBarBottomSheetStub;
      ViewStub navigationBarBottomSheetStub = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarBottomSheetStub == null) {
        break missingId;
      }

      id = R.id.navigationBarViewStub;
      ViewStub navigationBarViewStub = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarViewStub == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      Text20EmphasisCenter placeholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitle == null) {
        break missingId;
      }

      id = R.id.profileButtonLayout;
      FrameLayout profileButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileButtonLayout == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.switchButton;
      ButtonActionBoltSecondary switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded, so every field is non-null as annotated.
      return new ProfileHeaderBinding(rootView, appBarLayout, cameraIcon, collapsingToolbar,
          logOffButton, navigationBarBottomSheetStub, navigationBarViewStub, placeholderTitle,
          profileButtonLayout, profileIcon, profileImage, switchButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front because the layout's views are added into parent and then looked
    // up beneath it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so there is no separate
    // attach step and no attachToParent flag here.
    inflater.inflate(R.layout.profile_header, parent);
    // Lookups search the whole parent, so the binding's root is parent itself rather than the
    // inflated view.
    return bind(parent);
  }
}
