/*
 * Binds the view_tile_yello_highlight layout: a header text, a body text and an action link inside
 * a ConstraintLayout root. inflate builds the tree and calls bind. bind looks up the three views
 * by id in the order link, header, text. It either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find.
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

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.yello.ui.YelloUiResources;

public final class ViewTileYelloHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSubtleLeft loyaltyHighlightActionLink;

  @NonNull
  public final Text14EmphasisLeft loyaltyHighlightHeader;

  @NonNull
  public final Text14Left loyaltyHighlightText;

  @NonNull
  public static ViewTileYelloHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached and has
    // no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileYelloHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root even when a parent is given; here the
    // parent only supplies layout params.
    View root = inflater.inflate(YelloUiResources.layout.view_tile_yello_highlight, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewTileYelloHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSubtleLeft loyaltyHighlightActionLink,
      @NonNull Text14EmphasisLeft loyaltyHighlightHeader,
      @NonNull Text14Left loyaltyHighlightText) {
    this.rootView = rootView;
    this.loyaltyHighlightActionLink = loyaltyHighlightActionLink;
    this.loyaltyHighlightHeader = loyaltyHighlightHeader;
    this.loyaltyHighlightText = loyaltyHighlightText;
  }

  @NonNull
  public static ViewTileYelloHighlightBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = YelloUiResources.Ids.loyalty_highlight_action_link;
      // If a view is found under this id but has a different class, the cast throws
      // ClassCastException instead of reaching the missing-view path.
      ButtonActionSubtleLeft loyaltyHighlightActionLink = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHighlightActionLink == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.loyalty_highlight_header;
      Text14EmphasisLeft loyaltyHighlightHeader = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHighlightHeader == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.loyalty_highlight_text;
      Text14Left loyaltyHighlightText = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHighlightText == null) {
        break missingId;
      }

      return new ViewTileYelloHighlightBinding((ConstraintLayout) rootView,
          loyaltyHighlightActionLink, loyaltyHighlightHeader, loyaltyHighlightText);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example, a
    // missing header gives a message ending in the header's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
