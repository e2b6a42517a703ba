/*
 * Gives typed access to the views of the fragment_currency_reorder layout: a list, its title and
 * container, a done button, a block of views under the name noCurrencies, a divider and the
 * transferFoudsToTmc button. The inflate overloads inflate the layout and hand its root to bind;
 * bind looks up all eight children by id, fails on the first missing one and otherwise calls the
 * private constructor. Both the list container and the no-currencies views are required at bind
 * time, so the layout must contain all of them at once. The fields are public, final and set
 * exactly once.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentCurrencyReorderBinding implements ViewBinding {
  /**
   * The layout's root, cast to RelativeLayout in bind; currencyListLayout is a separate
   * RelativeLayout found among its children, not the root itself.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout currencyListLayout;

  public final ButtonActionEmphasisCenter currencyReorderDoneButton;

  public final RecyclerView currencyReorderList;

  public final TextView currencyReorderTitle;

  public final TextView noAvailableCurrencies;

  public final LinearLayout noCurrenciesLayout;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  public final View noCurrencyBottomLine;

  /**
   * The name is kept exactly as the id transfer_fouds_to_tmc produces it; renaming the field
   * without the id breaks the match with bind.
   */
  public final ButtonActionEmphasisCenter transferFoudsToTmc;

  private FragmentCurrencyReorderBinding(RelativeLayout rootView,
      RelativeLayout currencyListLayout,
      ButtonActionEmphasisCenter currencyReorderDoneButton,
      RecyclerView currencyReorderList, TextView currencyReorderTitle,
      TextView noAvailableCurrencies, LinearLayout noCurrenciesLayout,
      View noCurrencyBottomLine,
      ButtonActionEmphasisCenter transferFoudsToTmc) {
    this.rootView = rootView;
    this.currencyListLayout = currencyListLayout;
    this.currencyReorderDoneButton = currencyReorderDoneButton;
    this.currencyReorderList = currencyReorderList;
    this.currencyReorderTitle = currencyReorderTitle;
    this.noAvailableCurrencies = noAvailableCurrencies;
    this.noCurrenciesLayout = noCurrenciesLayout;
    this.noCurrencyBottomLine = noCurrencyBottomLine;
    this.transferFoudsToTmc = transferFoudsToTmc;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentCurrencyReorderBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent when it is
    // inflated.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null because addView is called on it.
   * attachToRoot is always false so the inflater returns the inflated root; if it were true, the
   * inflater would return parent, and the cast to RelativeLayout in bind would apply to the wrong
   * view.
   */
  public static FragmentCurrencyReorderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_currency_reorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCurrencyReorderBinding bind(View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    // Eight lookups run in field order and id keeps the one being tried. If, say, only
    // no_currency_bottom_line is missing, the first six pass, the seventh breaks out, and the
    // message names no_currency_bottom_line.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.currency_list_layout;
      RelativeLayout currencyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyListLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.currency_reorder_done_button;
      // findChildViewById is generic, so the assignment casts the found view; a view of another
      // class under this id raises ClassCastException instead of reaching the missing-view path.
      ButtonActionEmphasisCenter currencyReorderDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (currencyReorderDoneButton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.currency_reorder_list;
      RecyclerView currencyReorderList = ViewBindings.findChildViewById(rootView, id);
      if (currencyReorderList == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.currency_reorder_title;
      TextView currencyReorderTitle = ViewBindings.findChildViewById(rootView, id);
      if (currencyReorderTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.no_available_currencies;
      TextView noAvailableCurrencies = ViewBindings.findChildViewById(rootView, id);
      if (noAvailableCurrencies == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.no_currencies_layout;
      LinearLayout noCurrenciesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCurrenciesLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.no_currency_bottom_line;
      View noCurrencyBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (noCurrencyBottomLine == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.transfer_fouds_to_tmc;
      ButtonActionEmphasisCenter transferFoudsToTmc = ViewBindings.findChildViewById(rootView, id);
      if (transferFoudsToTmc == null) {
        break missingId;
      }

      return new FragmentCurrencyReorderBinding((RelativeLayout) rootView, currencyListLayout,
          currencyReorderDoneButton, currencyReorderList, currencyReorderTitle,
          noAvailableCurrencies, noCurrenciesLayout, noCurrencyBottomLine, transferFoudsToTmc);
    }
    // Reached only through a break, with id holding the failing lookup; the resulting
    // NullPointerException carries the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
