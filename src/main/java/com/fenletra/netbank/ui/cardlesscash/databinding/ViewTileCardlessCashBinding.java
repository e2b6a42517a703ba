/*
 * Gives typed access to the views of the cardless cash tile layout. inflate builds the layout and
 * passes its root to bind. bind checks nine required children by id in a fixed order and takes the
 * root itself as cardlessCashContainer. It then either returns a binding or throws an exception
 * naming the first missing id.
 */
package com.fenletra.netbank.ui.cardlesscash.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.cardlesscash.CardlessCashResources;

public final class ViewTileCardlessCashBinding implements ViewBinding {
  /**
   * Root of the tile layout, returned by getRoot. bind stores the same object in
   * cardlessCashContainer.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Divider cardlessCashActiveDivider;

  @NonNull
  public final ConstraintLayout cardlessCashActiveStateContainer;

  @NonNull
  public final Text14SecondaryLeft cardlessCashActiveSubtitle;

  @NonNull
  public final Text14Center cardlessCashAmountFifty;

  @NonNull
  public final Text14Center cardlessCashAmountOneHundred;

  @NonNull
  public final Text14Center cardlessCashAmountOther;

  @NonNull
  public final Text14Center cardlessCashAmountTwenty;

  /**
   * Filled with the root view cast to FrameLayout rather than found by id, so it is identical to
   * getRoot().
   */
  @NonNull
  public final FrameLayout cardlessCashContainer;

  @NonNull
  public final GridLayout cardlessCashGrid;

  @NonNull
  public final Text14EmphasisLeft cardlessCashNearestAtm;

  /**
   * Only bind calls this, and only once all nine lookups have returned non-null views.
   */
  private ViewTileCardlessCashBinding(@NonNull FrameLayout rootView,
      @NonNull Divider cardlessCashActiveDivider,
      @NonNull ConstraintLayout cardlessCashActiveStateContainer,
      @NonNull Text14SecondaryLeft cardlessCashActiveSubtitle,
      @NonNull Text14Center cardlessCashAmountFifty,
      @NonNull Text14Center cardlessCashAmountOneHundred,
      @NonNull Text14Center cardlessCashAmountOther, @NonNull Text14Center cardlessCashAmountTwenty,
      @NonNull FrameLayout cardlessCashContainer, @NonNull GridLayout cardlessCashGrid,
      @NonNull Text14EmphasisLeft cardlessCashNearestAtm) {
    this.rootView = rootView;
    this.cardlessCashActiveDivider = cardlessCashActiveDivider;
    this.cardlessCashActiveStateContainer = cardlessCashActiveStateContainer;
    this.cardlessCashActiveSubtitle = cardlessCashActiveSubtitle;
    this.cardlessCashAmountFifty = cardlessCashAmountFifty;
    this.cardlessCashAmountOneHundred = cardlessCashAmountOneHundred;
    this.cardlessCashAmountOther = cardlessCashAmountOther;
    this.cardlessCashAmountTwenty = cardlessCashAmountTwenty;
    this.cardlessCashContainer = cardlessCashContainer;
    this.cardlessCashGrid = cardlessCashGrid;
    this.cardlessCashNearestAtm = cardlessCashNearestAtm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileCardlessCashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileCardlessCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the parent is used only to create the root's layout
    // parameters, and attaching happens below if requested.
    View root = inflater.inflate(CardlessCashResources.layout.view_tile_cardless_cash, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileCardlessCashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is named in the exception.
    int id;
    // id is set before each lookup, so a break leaves the missing view's id in it. If
    // cardless_cash_amount_fifty and cardless_cash_nearest_atm are both absent, the fifty label is
    // reported because it is checked first.
    missingId: {
      id = CardlessCashResources.ViewIds.cardless_cash_active_divider;
      // findChildViewById looks only below rootView and returns null when no descendant has the
      // id.
      Divider cardlessCashActiveDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashActiveDivider == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.cardless_cash_active_state_container;
      ConstraintLayout cardlessCashActiveStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashActiveStateContainer == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.cardless_cash_active_subtitle;
      Text14SecondaryLeft cardlessCashActiveSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashActiveSubtitle == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.cardless_cash_amount_fifty;
      Text14Center cardlessCashAmountFifty = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashAmountFifty == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.cardless_cash_amount_one_hundred;
      Text14Center cardlessCashAmountOneHundred = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashAmountOneHundred == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.cardless_cash_amount_other;
      Text14Center cardlessCashAmountOther = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashAmountOther == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.cardless_cash_amount_twenty;
      Text14Center cardlessCashAmountTwenty = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashAmountTwenty == null) {
        break missingId;
      }

      // The container is the root, so it is cast rather than looked up. A root that is not a
      // FrameLayout throws ClassCastException here, after the seven earlier lookups succeeded.
      FrameLayout cardlessCashContainer = (FrameLayout) rootView;

      id = CardlessCashResources.ViewIds.cardless_cash_grid;
      GridLayout cardlessCashGrid = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashGrid == null) {
        break missingId;
      }

      id = CardlessCashResources.ViewIds.cardless_cash_nearest_atm;
      Text14EmphasisLeft cardlessCashNearestAtm = ViewBindings.findChildViewById(rootView, id);
      if (cardlessCashNearestAtm == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and cardlessCashContainer receive the
      // same root object.
      return new ViewTileCardlessCashBinding((FrameLayout) rootView, cardlessCashActiveDivider,
          cardlessCashActiveStateContainer, cardlessCashActiveSubtitle, cardlessCashAmountFifty,
          cardlessCashAmountOneHundred, cardlessCashAmountOther, cardlessCashAmountTwenty,
          cardlessCashContainer, cardlessCashGrid, cardlessCashNearestAtm);
    }
    // Resolves the numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle a missing tile view must catch NullPointerException, since that is the
    // type thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
