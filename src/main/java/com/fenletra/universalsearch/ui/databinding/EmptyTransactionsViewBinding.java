/*
 * Inflates or wraps the empty-transactions layout and holds typed references to its views. Both
 * inflate overloads lead to bind, which looks up each required child by ID. bind either returns a
 * complete binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.universalsearch.ui.AppResources;

public final class EmptyTransactionsViewBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final LinearLayoutCompat emptyTransactionView;

  public final Text14SecondaryCenter errorDescription;

  public final Text14EmphasisLeft transactionFound;

  private EmptyTransactionsViewBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat emptyTransactionView,
      Text14SecondaryCenter errorDescription, Text14EmphasisLeft transactionFound) {
    this.rootView = rootView;
    this.emptyTransactionView = emptyTransactionView;
    this.errorDescription = errorDescription;
    this.transactionFound = transactionFound;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static EmptyTransactionsViewBinding inflate(LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  public static EmptyTransactionsViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards with addView rather than passed to inflate, so the
    // inflated root itself goes to bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.empty_transactions_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyTransactionsViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The root itself serves as emptyTransactionView, so this cast throws ClassCastException if
      // the layout root is not a LinearLayoutCompat.
      LinearLayoutCompat emptyTransactionView = (LinearLayoutCompat) rootView;

      id = AppResources.IdResources.errorDescription;
      Text14SecondaryCenter errorDescription = ViewBindings.findChildViewById(rootView, id);
      if (errorDescription == null) {
        break missingId;
      }

      id = AppResources.IdResources.transactionFound;
      Text14EmphasisLeft transactionFound = ViewBindings.findChildViewById(rootView, id);
      if (transactionFound == null) {
        break missingId;
      }

      return new EmptyTransactionsViewBinding((LinearLayoutCompat) rootView, emptyTransactionView,
          errorDescription, transactionFound);
    }
    // id still holds the last ID tried, so the message names the missing view; for example, it
    // names errorDescription if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
