/*
 * Binds a search-details row: a constraint layout holding a description text, a stock-code text
 * and a divider. inflate creates the row and calls bind, which resolves the three children one
 * after another and builds the binding only after all of them are found. Each lookup has its own
 * check and message, so the first missing ID, in the order description, stock code, divider, is
 * the one reported, and the children after it are not searched.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.commsec.CommSecResources;
import com.fenletra.netbank.ui.commsec.CommSecResources.ViewIds;

public final class ViewCommsecMarketsSearchDetailsItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14Left commsecMarketsItemDescription;

  public final Text14Left commsecMarketsItemStockCode;

  public final Divider divider;

  public static ViewCommsecMarketsSearchDetailsItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCommsecMarketsSearchDetailsItemBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attachToRoot is false; the optional addView
    // afterwards is the only way the row gets attached.
    View root = inflater.inflate(CommSecResources.layout.view_commsec_markets_search_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewCommsecMarketsSearchDetailsItemBinding(ConstraintLayout rootView,
      Text14Left commsecMarketsItemDescription,
      Text14Left commsecMarketsItemStockCode, Divider divider) {
    this.rootView = rootView;
    this.commsecMarketsItemDescription = commsecMarketsItemDescription;
    this.commsecMarketsItemStockCode = commsecMarketsItemStockCode;
    this.divider = divider;
  }

  public static ViewCommsecMarketsSearchDetailsItemBinding bind(View rootView) {
    // Each lookup walks the root's descendants for its ID. For example, if the layout lost
    // commsec_markets_item_stock_code, this lookup succeeds, the next one returns null, and the
    // exception names that resource.
    Text14Left commsecMarketsItemDescription = (Text14Left) ViewBindings.findChildViewById(rootView, ViewIds.commsec_markets_item_description);
    if (commsecMarketsItemDescription == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.commsec_markets_item_description)));
    }
    Text14Left commsecMarketsItemStockCode = (Text14Left) ViewBindings.findChildViewById(rootView, ViewIds.commsec_markets_item_stock_code);
    if (commsecMarketsItemStockCode == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.commsec_markets_item_stock_code)));
    }
    Divider divider = (Divider) ViewBindings.findChildViewById(rootView, ViewIds.divider);
    if (divider == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.divider)));
    }
    // The cast requires the layout's root to be a ConstraintLayout.
    return new ViewCommsecMarketsSearchDetailsItemBinding((ConstraintLayout) rootView, commsecMarketsItemDescription, commsecMarketsItemStockCode, divider);
  }
}
