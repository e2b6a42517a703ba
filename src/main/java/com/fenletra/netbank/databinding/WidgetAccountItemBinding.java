/*
 * Binds an account item widget made of a header, a summary and a divider view, giving typed access
 * to those three children. Unlike the other inflate helpers, inflate here always adds the layout's
 * views into the given parent and then binds against that parent, so the parent itself becomes the
 * root. bind looks up the three children in order and throws, naming the id, on the first one it
 * cannot find.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.fenletra.netbank.R;
import com.fenletra.netbank.widget.AccountHeaderView;
import com.fenletra.netbank.widget.AccountSummaryView;

public final class WidgetAccountItemBinding implements ViewBinding {
  @NonNull
  public final AccountHeaderView accountHeader;

  @NonNull
  public final AccountSummaryView accountSummary;

  @NonNull
  public final View lineBreak;

  /**
   * Typed as plain View because the root is whatever container was bound, not a fixed layout
   * class.
   */
  @NonNull
  private final View rootView;

  private WidgetAccountItemBinding(@NonNull View rootView,
      @NonNull AccountHeaderView accountHeader, @NonNull AccountSummaryView accountSummary,
      @NonNull View lineBreak) {
    this.rootView = rootView;
    this.accountHeader = accountHeader;
    this.accountSummary = accountSummary;
    this.lineBreak = lineBreak;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time despite the annotation, so a null parent fails at once with the message
    // parent instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout's views directly under
    // parent.
    inflater.inflate(R.layout.widget_account_item, parent);
    // Binding the parent rather than the inflated result means getRoot returns the same container
    // the caller passed in.
    return bind(parent);
  }

  @NonNull
  public static WidgetAccountItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.account_header;
      AccountHeaderView accountHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountHeader == null) {
        break missingId;
      }

      id = R.id.account_summary;
      AccountSummaryView accountSummary = ViewBindings.findChildViewById(rootView, id);
      if (accountSummary == null) {
        break missingId;
      }

      id = R.id.line_break;
      View lineBreak = ViewBindings.findChildViewById(rootView, id);
      if (lineBreak == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any view type that contains the three children can be
      // bound.
      return new WidgetAccountItemBinding(rootView, accountHeader, accountSummary, lineBreak);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
