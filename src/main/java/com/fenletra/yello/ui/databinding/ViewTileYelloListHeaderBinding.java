/*
 * Binds the single Text20EmphasisLeft title of the view_tile_yello_list_header layout to a field,
 * next to the ConstraintLayout root. inflate builds the layout and calls bind. With only one
 * required view, bind checks it directly instead of using a labeled block.
 */
package com.fenletra.yello.ui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.yello.ui.YelloUiResources;

public final class ViewTileYelloListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text20EmphasisLeft listHeaderTitle;

  @NonNull
  public static ViewTileYelloListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileYelloListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root. A non-null parent is required when
    // attachToParent is true, because root is added to parent below.
    View root = inflater.inflate(YelloUiResources.layout.view_tile_yello_list_header, parent, false);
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

  private ViewTileYelloListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text20EmphasisLeft listHeaderTitle) {
    this.rootView = rootView;
    this.listHeaderTitle = listHeaderTitle;
  }

  @NonNull
  public static ViewTileYelloListHeaderBinding bind(@NonNull View rootView) {
    int id = YelloUiResources.Ids.list_header_title;
    Text20EmphasisLeft listHeaderTitle = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
    // A missing title ends bind with an exception naming its id, so no binding ever exists with a
    // null listHeaderTitle.
    if (listHeaderTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a ConstraintLayout, or this cast throws.
    return new ViewTileYelloListHeaderBinding((ConstraintLayout) rootView, listHeaderTitle);
  }
}
