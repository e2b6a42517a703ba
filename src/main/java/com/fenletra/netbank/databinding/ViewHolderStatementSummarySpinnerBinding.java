/*
 * Wraps the statement-summary spinner layout and keeps typed references to its progress bar, its
 * progress text and the row that holds them. Callers either call inflate, which builds the view
 * tree and hands the root to bind, or call bind on a view they already have. bind checks each
 * required child in a fixed order and either returns a binding whose fields are all non-null or
 * throws with the resource name of the first missing view. The constructor is private and only
 * bind calls it, so each field is assigned exactly once.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderStatementSummarySpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Text14SecondaryLeft statementProgressText;

  @NonNull
  public final LinearLayout statementSpinnerLayout;

  @NonNull
  public static ViewHolderStatementSummarySpinnerBinding inflate(
      @NonNull final LayoutInflater inflater) {
    // Uses a null parent and false, so the new view is returned detached and gets no layout
    // parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStatementSummarySpinnerBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; attaching is done by hand below, which means parent must be non-null whenever
    // attachToParent is true.
    final View root = inflater.inflate(NetbankResourceIds.layout.view_holder_statement_summary_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewHolderStatementSummarySpinnerBinding(@NonNull final LinearLayout rootView,
      @NonNull final ProgressBar progressBar,
      @NonNull final Text14SecondaryLeft statementProgressText,
      @NonNull final LinearLayout statementSpinnerLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.statementProgressText = statementProgressText;
    this.statementSpinnerLayout = statementSpinnerLayout;
  }

  @NonNull
  public static ViewHolderStatementSummarySpinnerBinding bind(@NonNull final View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.progressBar;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.statementProgressText;
      final Text14SecondaryLeft statementProgressText = ViewBindings.findChildViewById(rootView, id);
      if (statementProgressText == null) {
        break missingId;
      }

      // The spinner layout is the root itself, so statementSpinnerLayout and getRoot() return the
      // same object; a root that is not a LinearLayout throws ClassCastException here, after both
      // child checks have passed.
      final LinearLayout statementSpinnerLayout = (LinearLayout) rootView;

      return new ViewHolderStatementSummarySpinnerBinding((LinearLayout) rootView, progressBar,
          statementProgressText, statementSpinnerLayout);
    }
    // Only reached through a break, so id holds the lookup that failed; with both children
    // missing, the message names progressBar because it is checked first.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
