/*
 * Inflates the asset_title_description_tile layout and exposes its ConstraintLayout root with
 * three required text views. The inflate overloads create the tree, optionally add it to a parent,
 * and then hand the root to bind, which looks up each child by id in a fixed order. When a lookup
 * returns null, bind stops and throws a NullPointerException naming that resource, so a returned
 * binding never holds a null field.
 */
package com.fenletra.netbank.ui.investments.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.investments.R;

public final class AssetTitleDescriptionTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft txtDescription;

  @NonNull
  public final Text14SecondaryLeft txtSubTitle;

  @NonNull
  public final Text16EmphasisLeft txtTitle;

  @NonNull
  public static AssetTitleDescriptionTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssetTitleDescriptionTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root comes back instead of the parent, while a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.asset_title_description_tile, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView before bind is
    // reached.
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

  private AssetTitleDescriptionTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft txtDescription, @NonNull Text14SecondaryLeft txtSubTitle,
      @NonNull Text16EmphasisLeft txtTitle) {
    this.rootView = rootView;
    this.txtDescription = txtDescription;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AssetTitleDescriptionTileBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that the break leaves the missing view's id in place;
    // if txtSubTitle is absent, txtDescription has been found, txtTitle is never looked up, and
    // the message names txtSubTitle.
    missingId: {
      id = R.id.txtDescription;
      Text14SecondaryLeft txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      Text14SecondaryLeft txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      Text16EmphasisLeft txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after all three children are found; a root of another type throws a
      // ClassCastException here.
      return new AssetTitleDescriptionTileBinding((ConstraintLayout) rootView, txtDescription,
          txtSubTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
