/*
 * Wraps an inflated list item whose root is a ConstraintLayout and exposes a title, a description
 * and an image found under the root, plus the root again as parentLayout. Both inflate overloads
 * end in bind, which looks up the three child views by id. If one is missing, bind throws a
 * NullPointerException naming it before any binding exists.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class ItemDynamicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14SecondaryLeft dynamicPanelDescription;

  @NonNull
  public final ImageView dynamicPanelImage;

  @NonNull
  public final Text16EmphasisLeft dynamicPanelTitle;

  /**
   * Always the same object as rootView, because bind takes it from the root instead of looking it
   * up by id.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  private ItemDynamicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14SecondaryLeft dynamicPanelDescription, @NonNull ImageView dynamicPanelImage,
      @NonNull Text16EmphasisLeft dynamicPanelTitle, @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.dynamicPanelDescription = dynamicPanelDescription;
    this.dynamicPanelImage = dynamicPanelImage;
    this.dynamicPanelTitle = dynamicPanelTitle;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the item's own view; attaching, when requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in the order description, image, title; the first null breaks out, so if both
    // image and title are absent only the image is reported.
    missingId: {
      id = R.id.dynamicPanelDescription;
      Text14SecondaryLeft dynamicPanelDescription = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPanelDescription == null) {
        break missingId;
      }

      id = R.id.dynamicPanelImage;
      ImageView dynamicPanelImage = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPanelImage == null) {
        break missingId;
      }

      id = R.id.dynamicPanelTitle;
      Text16EmphasisLeft dynamicPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPanelTitle == null) {
        break missingId;
      }

      // No lookup here: the root doubles as parentLayout. This cast, like the one below, throws
      // ClassCastException if the root is not a ConstraintLayout, and it runs only after the three
      // child lookups succeed.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new ItemDynamicListBinding((ConstraintLayout) rootView, dynamicPanelDescription,
          dynamicPanelImage, dynamicPanelTitle, parentLayout);
    }
    // id here is always one of the three child ids, never the root's own, since parentLayout needs
    // no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
