/*
 * Binds the four views of the view_tile_yello_footer layout to final fields under a
 * ConstraintLayout root: a heading, a body text, an action button and an action link. Both inflate
 * overloads build the view tree and hand it to bind, which can also be called on a root inflated
 * elsewhere. bind checks the children in a fixed order. It either returns a binding whose fields
 * are all non-null or throws, naming the first missing id.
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

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.yello.ui.YelloUiResources;

public final class ViewTileYelloFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter loyaltyFooterActionButton;

  @NonNull
  public final ButtonActionSubtleLeft loyaltyFooterActionLink;

  @NonNull
  public final Text14Left loyaltyFooterBodyText;

  @NonNull
  public final Text14EmphasisLeft loyaltyFooterHeadingText;

  @NonNull
  public static ViewTileYelloFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives a detached root that gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileYelloFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false, so it returns the inflated root itself; parent is still
    // passed so that layout params come from it. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(YelloUiResources.layout.view_tile_yello_footer, parent, false);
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

  private ViewTileYelloFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionEmphasisCenter loyaltyFooterActionButton,
      @NonNull ButtonActionSubtleLeft loyaltyFooterActionLink,
      @NonNull Text14Left loyaltyFooterBodyText,
      @NonNull Text14EmphasisLeft loyaltyFooterHeadingText) {
    this.rootView = rootView;
    this.loyaltyFooterActionButton = loyaltyFooterActionButton;
    this.loyaltyFooterActionLink = loyaltyFooterActionLink;
    this.loyaltyFooterBodyText = loyaltyFooterBodyText;
    this.loyaltyFooterHeadingText = loyaltyFooterHeadingText;
  }

  @NonNull
  public static ViewTileYelloFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = YelloUiResources.Ids.loyalty_footer_action_button;
      // Each lookup casts to the widget class expected for that id, so a view with this id but of
      // another type raises ClassCastException rather than the missing-view error.
      ButtonActionEmphasisCenter loyaltyFooterActionButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyFooterActionButton == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.loyalty_footer_action_link;
      ButtonActionSubtleLeft loyaltyFooterActionLink = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyFooterActionLink == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.loyalty_footer_body_text;
      Text14Left loyaltyFooterBodyText = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyFooterBodyText == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.loyalty_footer_heading_text;
      Text14EmphasisLeft loyaltyFooterHeadingText = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyFooterHeadingText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so bind only works on a view of that type.
      return new ViewTileYelloFooterBinding((ConstraintLayout) rootView, loyaltyFooterActionButton,
          loyaltyFooterActionLink, loyaltyFooterBodyText, loyaltyFooterHeadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The order of the checks decides the message: if both the link and the body text are missing,
    // the link's resource name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
