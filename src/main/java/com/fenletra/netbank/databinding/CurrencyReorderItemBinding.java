/*
 * Builds a binding for one item of the currency reorder layout. The item has code and name text,
 * flag and header images, a content area, a description layout, and two plain views for a divider
 * and a drop shadow. The inflate overloads create the layout without attaching it, optionally add
 * it to a parent, then pass the new root to bind. bind resolves the eight children in a fixed
 * order and stops at the first one absent. Otherwise it casts the root to LinearLayout to build
 * the binding.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.netbank.R;

public final class CurrencyReorderItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView currencyReorderItemCode;

  public final RelativeLayout currencyReorderItemContent;

  public final LinearLayout currencyReorderItemDescLayout;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  public final View currencyReorderItemDivider;

  public final View currencyReorderItemDropshadow;

  public final ImageView currencyReorderItemFlag;

  public final ImageView currencyReorderItemHeader;

  public final TextView currencyReorderItemName;

  private CurrencyReorderItemBinding(LinearLayout rootView, TextView currencyReorderItemCode,
      RelativeLayout currencyReorderItemContent, LinearLayout currencyReorderItemDescLayout,
      View currencyReorderItemDivider, View currencyReorderItemDropshadow,
      ImageView currencyReorderItemFlag, ImageView currencyReorderItemHeader,
      TextView currencyReorderItemName) {
    this.rootView = rootView;
    this.currencyReorderItemCode = currencyReorderItemCode;
    this.currencyReorderItemContent = currencyReorderItemContent;
    this.currencyReorderItemDescLayout = currencyReorderItemDescLayout;
    this.currencyReorderItemDivider = currencyReorderItemDivider;
    this.currencyReorderItemDropshadow = currencyReorderItemDropshadow;
    this.currencyReorderItemFlag = currencyReorderItemFlag;
    this.currencyReorderItemHeader = currencyReorderItemHeader;
    this.currencyReorderItemName = currencyReorderItemName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is neither attached nor given layout parameters derived from a
   * parent.
   */
  public static CurrencyReorderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CurrencyReorderItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating detached and adding afterwards makes the returned root the layout's own view
    // rather than the parent, while the parent still provides layout parameters.
    View root = inflater.inflate(R.layout.currency_reorder_item, parent, false);
    // With attachToParent true, a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CurrencyReorderItemBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.currency_reorder_item_code;
      TextView currencyReorderItemCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyReorderItemCode == null) {
        break missingId;
      }

      id = R.id.currency_reorder_item_content;
      RelativeLayout currencyReorderItemContent = ViewBindings.findChildViewById(rootView, id);
      if (currencyReorderItemContent == null) {
        break missingId;
      }

      id = R.id.currency_reorder_item_desc_layout;
      LinearLayout currencyReorderItemDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyReorderItemDescLayout == null) {
        break missingId;
      }

      id = R.id.currency_reorder_item_divider;
      // Because the declared type is View, this lookup can only fail when the id is absent, never
      // through a class mismatch.
      View currencyReorderItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (currencyReorderItemDivider == null) {
        break missingId;
      }

      id = R.id.currency_reorder_item_dropshadow;
      View currencyReorderItemDropshadow = ViewBindings.findChildViewById(rootView, id);
      if (currencyReorderItemDropshadow == null) {
        break missingId;
      }

      id = R.id.currency_reorder_item_flag;
      ImageView currencyReorderItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (currencyReorderItemFlag == null) {
        break missingId;
      }

      id = R.id.currency_reorder_item_header;
      ImageView currencyReorderItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (currencyReorderItemHeader == null) {
        break missingId;
      }

      id = R.id.currency_reorder_item_name;
      TextView currencyReorderItemName = ViewBindings.findChildViewById(rootView, id);
      if (currencyReorderItemName == null) {
        break missingId;
      }

      // The root cast runs only after every child is found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new CurrencyReorderItemBinding((LinearLayout) rootView, currencyReorderItemCode,
          currencyReorderItemContent, currencyReorderItemDescLayout, currencyReorderItemDivider,
          currencyReorderItemDropshadow, currencyReorderItemFlag, currencyReorderItemHeader,
          currencyReorderItemName);
    }
    // As an example, a layout lacking only the flag view passes the first five lookups and then
    // reports currency_reorder_item_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
