/*
 * Inflates the asset_error_tile layout and holds typed references to its root ConstraintLayout and
 * its two required children, an image view and a text view. Both inflate overloads end in bind,
 * which looks up each child by id and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding always has every field set.
 */
package com.fenletra.netbank.ui.investments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.investments.R;

public final class AssetErrorTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView alertIcon;

  @NonNull
  public final Text14SecondaryLeft errorMessage;

  @NonNull
  public static AssetErrorTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetErrorTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it while still returning the inflated root rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.asset_error_tile, parent, false);
    // A true flag with a null parent reaches parent.addView and throws a NullPointerException, so
    // a caller that attaches must supply a parent.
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

  private AssetErrorTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView alertIcon, @NonNull Text14SecondaryLeft errorMessage) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.errorMessage = errorMessage;
  }

  @NonNull
  public static AssetErrorTileBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that when a lookup returns null and the break leaves
    // this block, id still holds the missing view's id for the message below.
    missingId: {
      id = R.id.alert_icon;
      AppCompatImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.error_message;
      Text14SecondaryLeft errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The cast runs only after both children are found; a root that is not a ConstraintLayout
      // throws a ClassCastException here.
      return new AssetErrorTileBinding((ConstraintLayout) rootView, alertIcon, errorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
