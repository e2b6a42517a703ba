/*
 * Wraps the tile customisation layout, whose root is a CardView, and holds a typed reference to
 * each of its seven required child views. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks each child up by id, stops at the first one it cannot find and throws, so a returned
 * instance always has every field set.
 */
package com.fenletra.dashboard.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.dashboard.ui.R;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;

public final class ViewTileCustomisationInvisibleBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given root to CardView, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView actionButton;

  @NonNull
  public final Text14Left description;

  @NonNull
  public final TextView newFavouriteTag;

  @NonNull
  public final LinearLayout newFavouriteTagLayout;

  @NonNull
  public final ConstraintLayout tileContentView;

  @NonNull
  public final ImageView tileCustomPictoImage;

  @NonNull
  public final Text14EmphasisLeft title;

  /**
   * Private, so bind is the only way to build an instance and it runs only after every lookup
   * succeeded.
   */
  private ViewTileCustomisationInvisibleBinding(@NonNull CardView rootView,
      @NonNull ImageView actionButton, @NonNull Text14Left description,
      @NonNull TextView newFavouriteTag, @NonNull LinearLayout newFavouriteTagLayout,
      @NonNull ConstraintLayout tileContentView, @NonNull ImageView tileCustomPictoImage,
      @NonNull Text14EmphasisLeft title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.description = description;
    this.newFavouriteTag = newFavouriteTag;
    this.newFavouriteTagLayout = newFavouriteTagLayout;
    this.tileContentView = tileContentView;
    this.tileCustomPictoImage = tileCustomPictoImage;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileCustomisationInvisibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileCustomisationInvisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so the parent only
    // supplies layout params. The view is added below by hand, and passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_tile_customisation_invisible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileCustomisationInvisibleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the block, so if both description
      // and title are missing the error names only description.
      id = R.id.action_button;
      ImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.description;
      Text14Left description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.new_favourite_tag;
      TextView newFavouriteTag = ViewBindings.findChildViewById(rootView, id);
      if (newFavouriteTag == null) {
        break missingId;
      }

      id = R.id.new_favourite_tag_layout;
      LinearLayout newFavouriteTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (newFavouriteTagLayout == null) {
        break missingId;
      }

      id = R.id.tile_content_view;
      ConstraintLayout tileContentView = ViewBindings.findChildViewById(rootView, id);
      if (tileContentView == null) {
        break missingId;
      }

      id = R.id.tile_custom_picto_image;
      ImageView tileCustomPictoImage = ViewBindings.findChildViewById(rootView, id);
      if (tileCustomPictoImage == null) {
        break missingId;
      }

      id = R.id.title;
      Text14EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new ViewTileCustomisationInvisibleBinding((CardView) rootView, actionButton,
          description, newFavouriteTag, newFavouriteTagLayout, tileContentView, tileCustomPictoImage,
          title);
    }
    // id still holds the id of the lookup that failed, for example R.id.new_favourite_tag after a
    // break at the third check, and getResourceName turns it into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
