/*
 * Holds typed references to a date-header row built from one layout: a constraint-layout root with
 * an emphasised date label and a secondary relative-date label. Both inflate overloads end in
 * bind, and callers can also pass an already inflated view straight to bind. bind resolves each
 * child by ID and fails fast, so a binding it returns always has all three views.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.commsec.R;

public final class ViewTransactionHistoryDateHeaderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the layout's root container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Text14EmphasisLeft dateHeaderText;

  @NonNull
  public final Text14SecondaryLeft relativeDateText;

  private ViewTransactionHistoryDateHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text14EmphasisLeft dateHeaderText, @NonNull Text14SecondaryLeft relativeDateText) {
    this.rootView = rootView;
    this.dateHeaderText = dateHeaderText;
    this.relativeDateText = relativeDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionHistoryDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionHistoryDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters, while false keeps inflate returning the layout's
    // own root rather than the parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.view_transaction_history_date_header, parent, false);
    // Attaching requires a non-null parent; the one-argument overload passes null with false, so
    // it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionHistoryDateHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that failed.
      id = R.id.dateHeaderText;
      Text14EmphasisLeft dateHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (dateHeaderText == null) {
        break missingId;
      }

      id = R.id.relativeDateText;
      Text14SecondaryLeft relativeDateText = ViewBindings.findChildViewById(rootView, id);
      if (relativeDateText == null) {
        break missingId;
      }

      // The cast runs only after both children are found; a root of any other type throws
      // ClassCastException here.
      return new ViewTransactionHistoryDateHeaderBinding((ConstraintLayout) rootView,
          dateHeaderText, relativeDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
