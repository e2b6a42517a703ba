/*
 * Gives typed access to the six views of the view_tile_yello_list_item layout, held beside a
 * ConstraintLayout root: a divider, an icon image, a title, a label, a body text and a tag. The
 * inflate overloads build the tree and delegate to bind, which resolves the children in the same
 * order as the fields. bind returns a binding only when every view is present; otherwise it
 * throws, naming the first missing id.
 */
package com.fenletra.yello.ui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14AltLeft;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.yello.ui.YelloUiResources;

public final class ViewTileYelloListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text14Left listItemBodyText;

  @NonNull
  public final ImageView listItemIcon;

  @NonNull
  public final Text14SecondaryLeft listItemLabelText;

  @NonNull
  public final Text14AltLeft listItemTag;

  @NonNull
  public final Text14EmphasisLeft listItemTitleText;

  @NonNull
  public static ViewTileYelloListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileYelloListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns root itself; parent still shapes the
    // layout params.
    View root = inflater.inflate(YelloUiResources.layout.view_tile_yello_list_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view added here is the same one
      // passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewTileYelloListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Divider divider, @NonNull Text14Left listItemBodyText,
      @NonNull ImageView listItemIcon, @NonNull Text14SecondaryLeft listItemLabelText,
      @NonNull Text14AltLeft listItemTag, @NonNull Text14EmphasisLeft listItemTitleText) {
    this.rootView = rootView;
    this.divider = divider;
    this.listItemBodyText = listItemBodyText;
    this.listItemIcon = listItemIcon;
    this.listItemLabelText = listItemLabelText;
    this.listItemTag = listItemTag;
    this.listItemTitleText = listItemTitleText;
  }

  @NonNull
  public static ViewTileYelloListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = YelloUiResources.Ids.divider;
      // The divider is checked first, so if both it and the icon are absent the message names the
      // divider.
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.list_item_body_text;
      Text14Left listItemBodyText = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (listItemBodyText == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.list_item_icon;
      // listItemIcon is cast to a plain ImageView, so any ImageView subclass with this id passes
      // the lookup.
      ImageView listItemIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (listItemIcon == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.list_item_label_text;
      Text14SecondaryLeft listItemLabelText = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (listItemLabelText == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.list_item_tag;
      Text14AltLeft listItemTag = (Text14AltLeft) ViewBindings.findChildViewById(rootView, id);
      if (listItemTag == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.list_item_title_text;
      Text14EmphasisLeft listItemTitleText = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (listItemTitleText == null) {
        break missingId;
      }

      // Reached only after all six views are found; rootView must be a ConstraintLayout or the
      // cast throws.
      return new ViewTileYelloListItemBinding((ConstraintLayout) rootView, divider, listItemBodyText,
          listItemIcon, listItemLabelText, listItemTag, listItemTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException that carries the resource name rather than the
    // numeric id, so the message shows the id as it is named in the resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
