/*
 * Holds direct references to the six widgets of the view_tile_yello_header layout under a
 * ConstraintLayout root: a Lottie banner animation, a title, a subtitle, a body text, an action
 * button and an action link. The inflate overloads build that layout and pass the result to bind;
 * calling bind alone is enough when the tree already exists. Lookups run in the same order as the
 * fields. bind returns a binding only after all six views are found, so callers never see a partly
 * filled one.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.yello.ui.YelloUiResources;

public final class ViewTileYelloHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView bannerAnimationView;

  @NonNull
  public final ButtonActionEmphasisCenter loyaltyHeaderActionButton;

  @NonNull
  public final ButtonActionSubtleLeft loyaltyHeaderActionLink;

  @NonNull
  public final Text14Left loyaltyHeaderBodyText;

  @NonNull
  public final Text14SecondaryLeft loyaltyHeaderSubTitle;

  @NonNull
  public final Text24EmphasisLeft loyaltyHeaderTitle;

  @NonNull
  public static ViewTileYelloHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root, which the caller must add to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileYelloHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can produce matching layout params. false stops the
    // inflater attaching and makes it return the layout root rather than parent.
    View root = inflater.inflate(YelloUiResources.layout.view_tile_yello_header, parent, false);
    if (attachToParent) {
      // Adding the view here, instead of inside the inflater, keeps the returned view equal to
      // root in both cases. parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received as rootView, cast to ConstraintLayout.
    return rootView;
  }

  private ViewTileYelloHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView bannerAnimationView,
      @NonNull ButtonActionEmphasisCenter loyaltyHeaderActionButton,
      @NonNull ButtonActionSubtleLeft loyaltyHeaderActionLink,
      @NonNull Text14Left loyaltyHeaderBodyText,
      @NonNull Text14SecondaryLeft loyaltyHeaderSubTitle,
      @NonNull Text24EmphasisLeft loyaltyHeaderTitle) {
    this.rootView = rootView;
    this.bannerAnimationView = bannerAnimationView;
    this.loyaltyHeaderActionButton = loyaltyHeaderActionButton;
    this.loyaltyHeaderActionLink = loyaltyHeaderActionLink;
    this.loyaltyHeaderBodyText = loyaltyHeaderBodyText;
    this.loyaltyHeaderSubTitle = loyaltyHeaderSubTitle;
    this.loyaltyHeaderTitle = loyaltyHeaderTitle;
  }

  @NonNull
  public static ViewTileYelloHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // bannerAnimationView is checked first, so if it is absent the exception names it even when
      // later views are also missing.
      id = YelloUiResources.Ids.bannerAnimationView;
      LottieAnimationView bannerAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (bannerAnimationView == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.loyalty_header_action_button;
      ButtonActionEmphasisCenter loyaltyHeaderActionButton = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHeaderActionButton == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.loyalty_header_action_link;
      ButtonActionSubtleLeft loyaltyHeaderActionLink = (ButtonActionSubtleLeft) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHeaderActionLink == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.loyalty_header_body_text;
      Text14Left loyaltyHeaderBodyText = (Text14Left) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHeaderBodyText == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.loyalty_header_sub_title;
      Text14SecondaryLeft loyaltyHeaderSubTitle = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHeaderSubTitle == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.loyalty_header_title;
      Text24EmphasisLeft loyaltyHeaderTitle = (Text24EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (loyaltyHeaderTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast of rootView throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ViewTileYelloHeaderBinding((ConstraintLayout) rootView, bannerAnimationView,
          loyaltyHeaderActionButton, loyaltyHeaderActionLink, loyaltyHeaderBodyText,
          loyaltyHeaderSubTitle, loyaltyHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
