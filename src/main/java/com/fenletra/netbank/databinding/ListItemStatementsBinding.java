/*
 * Binds the statements list row, a LinearLayout root holding date and year texts, a download image
 * and two dividers. The inflate overloads create the row from its layout and pass it to bind. bind
 * looks up each of the five children by id in a fixed order and builds the binding only once all
 * of them are found. The first missing child ends the search, and that child's resource name is
 * put into a NullPointerException.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemStatementsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView statementDate;

  public final ImageView statementDownloadBtn;

  public final TextView statementYear;

  public final View statementsDivider;

  public final View statementsDividerBottom;

  public static ListItemStatementsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemStatementsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated row, not the parent, as the return value, and a given parent still
    // supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemStatementsBinding(LinearLayout rootView,
      TextView statementDate, ImageView statementDownloadBtn,
      TextView statementYear, View statementsDivider,
      View statementsDividerBottom) {
    this.rootView = rootView;
    this.statementDate = statementDate;
    this.statementDownloadBtn = statementDownloadBtn;
    this.statementYear = statementYear;
    this.statementsDivider = statementsDivider;
    this.statementsDividerBottom = statementsDividerBottom;
  }

  public static ListItemStatementsBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order, so only the first missing id is reported: if statement_year and
      // statements_divider are both absent, the message names statement_year.
      id = NetbankResourceIds.ViewIdResources.statement_date;
      // A view found under this id but of another class fails on assignment with
      // ClassCastException rather than the missing-view error.
      TextView statementDate = ViewBindings.findChildViewById(rootView, id);
      if (statementDate == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statement_download_btn;
      ImageView statementDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (statementDownloadBtn == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statement_year;
      TextView statementYear = ViewBindings.findChildViewById(rootView, id);
      if (statementYear == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statements_divider;
      View statementsDivider = ViewBindings.findChildViewById(rootView, id);
      if (statementsDivider == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statements_divider_bottom;
      View statementsDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (statementsDividerBottom == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the row's root to be a
      // LinearLayout.
      return new ListItemStatementsBinding((LinearLayout) rootView, statementDate,
          statementDownloadBtn, statementYear, statementsDivider, statementsDividerBottom);
    }
    // getResourceName turns the int id left in id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
