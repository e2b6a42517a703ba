/*
 * Binds the drill-down divider row, a LinearLayout root holding one divider view. inflate creates
 * the row from its layout, and bind finds the divider by id. If the divider is absent, bind throws
 * a NullPointerException that names the id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemTransactionDrillDownDividerBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class under drilldown_layout_divider satisfies the lookup.
   */
  public final View drilldownLayoutDivider;

  public static ListItemTransactionDrillDownDividerBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTransactionDrillDownDividerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row rather than the parent, with a given parent still setting
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_transaction_drill_down_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemTransactionDrillDownDividerBinding(LinearLayout rootView,
      View drilldownLayoutDivider) {
    this.rootView = rootView;
    this.drilldownLayoutDivider = drilldownLayoutDivider;
  }

  public static ListItemTransactionDrillDownDividerBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The same id constant is used by the error-divider binding, so each layout must declare its
      // own view under this id.
      id = NetbankResourceIds.ViewIdResources.drilldown_layout_divider;
      View drilldownLayoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (drilldownLayoutDivider == null) {
        break missingId;
      }

      return new ListItemTransactionDrillDownDividerBinding((LinearLayout) rootView,
          drilldownLayoutDivider);
    }
    // The message names the missing id via getResourceName rather than its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
