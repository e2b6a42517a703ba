/*
 * Binds the currency selection header row, a LinearLayout root with one header TextView. inflate
 * builds the row from its layout and passes it to bind. bind finds the header by id and otherwise
 * throws a NullPointerException that names the missing id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemTmcCurrencySelectionHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView listItemCurrencySelectionHeader;

  public static ListItemTmcCurrencySelectionHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTmcCurrencySelectionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the header row itself comes back; a given parent still provides
    // layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_tmc_currency_selection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemTmcCurrencySelectionHeaderBinding(LinearLayout rootView,
      TextView listItemCurrencySelectionHeader) {
    this.rootView = rootView;
    this.listItemCurrencySelectionHeader = listItemCurrencySelectionHeader;
  }

  public static ListItemTmcCurrencySelectionHeaderBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The only required child; when findChildViewById returns null, the break skips the return
      // and the error below is thrown.
      id = NetbankResourceIds.ViewIdResources.list_item_currency_selection_header;
      TextView listItemCurrencySelectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (listItemCurrencySelectionHeader == null) {
        break missingId;
      }

      // The cast requires the header layout's root to be a LinearLayout, otherwise
      // ClassCastException.
      return new ListItemTmcCurrencySelectionHeaderBinding((LinearLayout) rootView,
          listItemCurrencySelectionHeader);
    }
    // The message carries the resource name of id, the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
