/*
 * Inflates or wraps the filter overview layout, which holds a done button, drill-down tiles for
 * account, amount, category, date and transaction type, and the root. inflate delegates to bind,
 * which searches for each child in a fixed order and throws NullPointerException naming the first
 * ID it cannot find. A binding is therefore never built with a null field.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.tile.TileDrillDown;
import com.fenletra.universalsearch.ui.AppResources;

public final class FragmentUniversalSearchFilterBaseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonActionSmallEmphasisCenter doneButton;

  /**
   * The five TileDrillDown fields map one to one to the IDs checked in bind, and each must exist
   * in the layout.
   */
  public final TileDrillDown filterAccount;

  public final TileDrillDown filterAmount;

  public final TileDrillDown filterCategory;

  public final TileDrillDown filterDate;

  public final TileDrillDown filterTransactionType;

  public final LinearLayout rootContainer;

  private FragmentUniversalSearchFilterBaseBinding(LinearLayout rootView,
      ButtonActionSmallEmphasisCenter doneButton, TileDrillDown filterAccount,
      TileDrillDown filterAmount, TileDrillDown filterCategory,
      TileDrillDown filterDate, TileDrillDown filterTransactionType,
      LinearLayout rootContainer) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.filterAccount = filterAccount;
    this.filterAmount = filterAmount;
    this.filterCategory = filterCategory;
    this.filterDate = filterDate;
    this.filterTransactionType = filterTransactionType;
    this.rootContainer = rootContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentUniversalSearchFilterBaseBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUniversalSearchFilterBaseBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the root is added by
    // addView instead, and the parent must then be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(AppResources.layout.fragment_universal_search_filter_base, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUniversalSearchFilterBaseBinding bind(View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below with id set
    // to the failing ID, so the throw is not repeated for every view.
    missingId: {
      id = AppResources.IdResources.doneButton;
      ButtonActionSmallEmphasisCenter doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = AppResources.IdResources.filterAccount;
      TileDrillDown filterAccount = ViewBindings.findChildViewById(rootView, id);
      if (filterAccount == null) {
        break missingId;
      }

      id = AppResources.IdResources.filterAmount;
      TileDrillDown filterAmount = ViewBindings.findChildViewById(rootView, id);
      if (filterAmount == null) {
        break missingId;
      }

      id = AppResources.IdResources.filterCategory;
      TileDrillDown filterCategory = ViewBindings.findChildViewById(rootView, id);
      if (filterCategory == null) {
        break missingId;
      }

      id = AppResources.IdResources.filterDate;
      TileDrillDown filterDate = ViewBindings.findChildViewById(rootView, id);
      if (filterDate == null) {
        break missingId;
      }

      id = AppResources.IdResources.filterTransactionType;
      TileDrillDown filterTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (filterTransactionType == null) {
        break missingId;
      }

      // This is taken from the root itself, not looked up. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new FragmentUniversalSearchFilterBaseBinding((LinearLayout) rootView, doneButton,
          filterAccount, filterAmount, filterCategory, filterDate, filterTransactionType,
          rootContainer);
    }
    // For example, if filterCategory is absent, the first three lookups succeed and id is
    // filterCategory's ID when the break happens. The message then ends with that resource's
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
