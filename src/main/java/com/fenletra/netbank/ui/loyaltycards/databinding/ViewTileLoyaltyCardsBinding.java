/*
 * Binds the view_tile_loyalty_cards layout to typed fields: an add icon and label, empty and
 * single-card containers, a CardView, a GridLayout, and five LoyaltyCardsView instances (four
 * numbered plus loyaltyCardSingle). inflate builds the tree and passes its root to bind. bind
 * resolves eleven children by ID, takes the root itself as loyaltyCardsLayout, and hands all of
 * them to the private constructor. The fields are final and set once, and the binding holds
 * references only.
 */
package com.fenletra.netbank.ui.loyaltycards.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.gridlayout.widget.GridLayout;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.netbank.ui.loyaltycards.R;
import com.fenletra.netbank.ui.loyaltycards.container.LoyaltyCardsView;

/**
 * A {@link ViewBinding} for {@link R.layout#view_tile_loyalty_cards}.
 */
public final class ViewTileLoyaltyCardsBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout instance as loyaltyCardsLayout, since both come from the root in
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final Text14Center addLabel;

  @NonNull
  public final LinearLayout emptyCardView;

  @NonNull
  public final LoyaltyCardsView loyaltyCard1;

  @NonNull
  public final LoyaltyCardsView loyaltyCard2;

  @NonNull
  public final LoyaltyCardsView loyaltyCard3;

  @NonNull
  public final LoyaltyCardsView loyaltyCard4;

  @NonNull
  public final CardView loyaltyCardEmptyView;

  @NonNull
  public final LoyaltyCardsView loyaltyCardSingle;

  @NonNull
  public final GridLayout loyaltyCardsGridView;

  /**
   * Not found by ID; it is the root cast, so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout loyaltyCardsLayout;

  @NonNull
  public final LinearLayout singleCardView;

  private ViewTileLoyaltyCardsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addIcon, @NonNull Text14Center addLabel,
      @NonNull LinearLayout emptyCardView, @NonNull LoyaltyCardsView loyaltyCard1,
      @NonNull LoyaltyCardsView loyaltyCard2, @NonNull LoyaltyCardsView loyaltyCard3,
      @NonNull LoyaltyCardsView loyaltyCard4, @NonNull CardView loyaltyCardEmptyView,
      @NonNull LoyaltyCardsView loyaltyCardSingle, @NonNull GridLayout loyaltyCardsGridView,
      @NonNull FrameLayout loyaltyCardsLayout, @NonNull LinearLayout singleCardView) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.addLabel = addLabel;
    this.emptyCardView = emptyCardView;
    this.loyaltyCard1 = loyaltyCard1;
    this.loyaltyCard2 = loyaltyCard2;
    this.loyaltyCard3 = loyaltyCard3;
    this.loyaltyCard4 = loyaltyCard4;
    this.loyaltyCardEmptyView = loyaltyCardEmptyView;
    this.loyaltyCardSingle = loyaltyCardSingle;
    this.loyaltyCardsGridView = loyaltyCardsGridView;
    this.loyaltyCardsLayout = loyaltyCardsLayout;
    this.singleCardView = singleCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileLoyaltyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, and the caller must attach the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileLoyaltyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the FrameLayout root, not parent, so bind and the root
    // cast get the right view.
    View root = inflater.inflate(R.layout.view_tile_loyalty_cards, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileLoyaltyCardsBinding bind(@NonNull View rootView) {
    // Tracks the last ID tried, so the exception after the labelled block names the absent view.
    int id;
    // Lookups run in field-name order, and the first null breaks out, skipping every later lookup.
    // For example, with loyaltyCard2 and loyaltyCard3 both missing, only loyaltyCard2 is reported.
    missingId: {
      id = R.id.addIcon;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.addLabel;
      Text14Center addLabel = ViewBindings.findChildViewById(rootView, id);
      if (addLabel == null) {
        break missingId;
      }

      id = R.id.emptyCardView;
      LinearLayout emptyCardView = ViewBindings.findChildViewById(rootView, id);
      if (emptyCardView == null) {
        break missingId;
      }

      id = R.id.loyaltyCard1;
      LoyaltyCardsView loyaltyCard1 = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCard1 == null) {
        break missingId;
      }

      id = R.id.loyaltyCard2;
      LoyaltyCardsView loyaltyCard2 = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCard2 == null) {
        break missingId;
      }

      id = R.id.loyaltyCard3;
      LoyaltyCardsView loyaltyCard3 = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCard3 == null) {
        break missingId;
      }

      id = R.id.loyaltyCard4;
      LoyaltyCardsView loyaltyCard4 = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCard4 == null) {
        break missingId;
      }

      id = R.id.loyaltyCardEmptyView;
      CardView loyaltyCardEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardEmptyView == null) {
        break missingId;
      }

      id = R.id.loyaltyCardSingle;
      LoyaltyCardsView loyaltyCardSingle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardSingle == null) {
        break missingId;
      }

      id = R.id.loyaltyCardsGridView;
      GridLayout loyaltyCardsGridView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardsGridView == null) {
        break missingId;
      }

      // The root view itself is the loyalty cards layout.
      FrameLayout loyaltyCardsLayout = (FrameLayout) rootView;

      // The cast just above has no null check and never breaks out. If the root is not a
      // FrameLayout, it throws ClassCastException before singleCardView is looked up.
      id = R.id.singleCardView;
      LinearLayout singleCardView = ViewBindings.findChildViewById(rootView, id);
      if (singleCardView == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as loyaltyCardsLayout, so getRoot() and
      // loyaltyCardsLayout return one instance.
      return new ViewTileLoyaltyCardsBinding((FrameLayout) rootView, addIcon, addLabel,
          emptyCardView, loyaltyCard1, loyaltyCard2, loyaltyCard3, loyaltyCard4,
          loyaltyCardEmptyView, loyaltyCardSingle, loyaltyCardsGridView, loyaltyCardsLayout,
          singleCardView);
    }
    // Example: when only loyaltyCardEmptyView is absent, id equals R.id.loyaltyCardEmptyView here,
    // and the message ends with its full resource name, package:id/loyaltyCardEmptyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
