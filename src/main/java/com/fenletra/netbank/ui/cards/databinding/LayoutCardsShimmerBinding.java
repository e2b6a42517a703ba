/*
 * Binds the loading placeholder layout for the cards screen, holding its top and bottom sections,
 * their placeholder containers, the image and account-name placeholders, a first item frame and
 * the root itself. inflate inflates the layout and passes its root to bind, which looks up seven
 * children by id in field order. It returns the binding only when all seven are present. The first
 * id that is not found is turned into its resource name and thrown as a NullPointerException, so
 * callers never get a partly filled binding.
 */
package com.fenletra.netbank.ui.cards.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderImage;
import com.fenletra.netbank.ui.cards.CardsResources;

public final class LayoutCardsShimmerBinding implements ViewBinding {
  @NonNull
  public final PlaceholderImage accountNamePlaceholder;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final FrameLayout firstItem;

  @NonNull
  public final PlaceholderImage imagePlaceholder;

  @NonNull
  public final PlaceholderContainer placeholderBottom;

  @NonNull
  public final PlaceholderContainer placeholderTop;

  /**
   * Refers to the same view as the root; bind fills it from rootView rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout shimmerContainer;

  @NonNull
  public final ConstraintLayout top;

  @NonNull
  private final ConstraintLayout rootView;

  private LayoutCardsShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderImage accountNamePlaceholder, @NonNull ConstraintLayout bottom,
      @NonNull FrameLayout firstItem, @NonNull PlaceholderImage imagePlaceholder,
      @NonNull PlaceholderContainer placeholderBottom,
      @NonNull PlaceholderContainer placeholderTop, @NonNull ConstraintLayout shimmerContainer,
      @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.accountNamePlaceholder = accountNamePlaceholder;
    this.bottom = bottom;
    this.firstItem = firstItem;
    this.imagePlaceholder = imagePlaceholder;
    this.placeholderBottom = placeholderBottom;
    this.placeholderTop = placeholderTop;
    this.shimmerContainer = shimmerContainer;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so parent only supplies layout params. It is added
   * to parent afterwards only when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static LayoutCardsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CardsResources.layout.layout_cards_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardsShimmerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Every failed lookup leaves id at the id just tried and breaks out, so the error names the
    // first gap. If account_name_placeholder through first_item exist but image_placeholder does
    // not, the message names image_placeholder and the later views are never checked.
    missingId: {
      id = CardsResources.ViewIds.account_name_placeholder;
      PlaceholderImage accountNamePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (accountNamePlaceholder == null) {
        break missingId;
      }
      id = CardsResources.ViewIds.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      id = CardsResources.ViewIds.first_item;
      FrameLayout firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }
      id = CardsResources.ViewIds.image_placeholder;
      PlaceholderImage imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }
      id = CardsResources.ViewIds.placeholder_bottom;
      PlaceholderContainer placeholderBottom = ViewBindings.findChildViewById(rootView, id);
      if (placeholderBottom == null) {
        break missingId;
      }
      id = CardsResources.ViewIds.placeholder_top;
      PlaceholderContainer placeholderTop = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTop == null) {
        break missingId;
      }
      // The container is the root view itself, so it is cast rather than searched for among the
      // children, and no missing-view check applies to it.
      ConstraintLayout shimmerContainer = (ConstraintLayout) rootView;

      id = CardsResources.ViewIds.top;
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout twice, once above for shimmerContainer and once here.
      // A root of another type already throws ClassCastException at the first cast, before top is
      // looked up.
      return new LayoutCardsShimmerBinding((ConstraintLayout) rootView, accountNamePlaceholder,
          bottom, firstItem, imagePlaceholder, placeholderBottom, placeholderTop, shimmerContainer,
          top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
