/*
 * Binds the calculator cards section: a title, a horizontal scroll view and a linear layout for
 * the cards. inflate places the layout's views directly into the given parent and binds that
 * parent, so the parent is the root. bind requires all three views and throws a
 * NullPointerException naming the first missing id.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class CalculatorCardsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HorizontalScrollView calculatorCardsView;

  /**
   * The view found for this id is assigned as a LinearLayout, so a view of another type under that
   * id throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout calculatorItemCard;

  @NonNull
  public final Text20EmphasisLeft calculatorTitle;

  private CalculatorCardsViewBinding(@NonNull View rootView,
      @NonNull HorizontalScrollView calculatorCardsView,
      @NonNull LinearLayout calculatorItemCard, @NonNull Text20EmphasisLeft calculatorTitle) {
    this.rootView = rootView;
    this.calculatorCardsView = calculatorCardsView;
    this.calculatorItemCard = calculatorItemCard;
    this.calculatorTitle = calculatorTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorCardsViewBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup lands after this block with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.calculatorCardsView;
      HorizontalScrollView calculatorCardsView = ViewBindings.findChildViewById(rootView, id);
      if (calculatorCardsView == null) {
        break missingId;
      }

      id = R.id.calculatorItemCard;
      LinearLayout calculatorItemCard = ViewBindings.findChildViewById(rootView, id);
      if (calculatorItemCard == null) {
        break missingId;
      }

      id = R.id.calculatorTitle;
      Text20EmphasisLeft calculatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (calculatorTitle == null) {
        break missingId;
      }

      // Only reached after the scroll view, the card container and the title were all found.
      return new CalculatorCardsViewBinding(rootView, calculatorCardsView, calculatorItemCard,
          calculatorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalculatorCardsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is added to parent here, so parent, not a new view, is what bind receives and
    // stores as root.
    inflater.inflate(R.layout.calculator_cards_view, parent);
    return bind(parent);
  }
}
