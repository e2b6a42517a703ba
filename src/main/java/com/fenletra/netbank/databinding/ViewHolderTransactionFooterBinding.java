/*
 * Binds the footer row of a transaction list, with a load-more spinner and its text and a
 * no-more-transactions block, to typed fields. inflate creates the view and passes its root to
 * bind, and bind checks seven children in a fixed order, stopping at the first one that is absent.
 * If all are found, bind returns an instance whose public fields are all non-null; otherwise it
 * throws NullPointerException with the resource name of the missing view. The constructor is
 * private and only bind calls it, so each field is set once and is not replaced afterwards.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderTransactionFooterBinding implements ViewBinding {
  /**
   * The footer's root as handed to bind, cast to LinearLayout; it is exposed through getRoot
   * rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadMoreSpinner;

  @NonNull
  public final LinearLayout loadMoreSpinnerLayout;

  @NonNull
  public final TextView loadMoreTip;

  @NonNull
  public final TextView loadingMoreMsg;

  @NonNull
  public final TextView noMoreTransactionsDesc;

  @NonNull
  public final LinearLayout noMoreTransactionsLayout;

  @NonNull
  public final TextView noMoreTransactionsTitle;

  @NonNull
  public static ViewHolderTransactionFooterBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes a null parent and false, so the footer is returned detached and its root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTransactionFooterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot stays false so that the footer root, not the parent, is what gets bound; the
    // parent, if given, only shapes layout parameters until it is added below.
    final View root = inflater.inflate(NetbankResourceIds.layout.view_holder_transaction_footer, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewHolderTransactionFooterBinding(@NonNull final LinearLayout rootView,
      @NonNull final ProgressBar loadMoreSpinner,
      @NonNull final LinearLayout loadMoreSpinnerLayout, @NonNull final TextView loadMoreTip,
      @NonNull final TextView loadingMoreMsg, @NonNull final TextView noMoreTransactionsDesc,
      @NonNull final LinearLayout noMoreTransactionsLayout,
      @NonNull final TextView noMoreTransactionsTitle) {
    this.rootView = rootView;
    this.loadMoreSpinner = loadMoreSpinner;
    this.loadMoreSpinnerLayout = loadMoreSpinnerLayout;
    this.loadMoreTip = loadMoreTip;
    this.loadingMoreMsg = loadingMoreMsg;
    this.noMoreTransactionsDesc = noMoreTransactionsDesc;
    this.noMoreTransactionsLayout = noMoreTransactionsLayout;
    this.noMoreTransactionsTitle = noMoreTransactionsTitle;
  }

  @NonNull
  public static ViewHolderTransactionFooterBinding bind(@NonNull final View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups follow this order, and each sets id first; if the spinner and the tip are both
      // missing, the error names load_more_spinner.
      id = NetbankResourceIds.ViewIdResources.load_more_spinner;
      // The result type comes from the variable, so a view of another class under this id throws
      // ClassCastException here rather than breaking out with the missing-view error.
      final ProgressBar loadMoreSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreSpinner == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.load_more_spinner_layout;
      final LinearLayout loadMoreSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreSpinnerLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.load_more_tip;
      final TextView loadMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreTip == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.loading_more_msg;
      final TextView loadingMoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (loadingMoreMsg == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.no_more_transactions_desc;
      final TextView noMoreTransactionsDesc = ViewBindings.findChildViewById(rootView, id);
      if (noMoreTransactionsDesc == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.no_more_transactions_layout;
      final LinearLayout noMoreTransactionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMoreTransactionsLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.no_more_transactions_title;
      final TextView noMoreTransactionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noMoreTransactionsTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a root that is not a LinearLayout
      // throws ClassCastException rather than NullPointerException.
      return new ViewHolderTransactionFooterBinding((LinearLayout) rootView, loadMoreSpinner,
          loadMoreSpinnerLayout, loadMoreTip, loadingMoreMsg, noMoreTransactionsDesc,
          noMoreTransactionsLayout, noMoreTransactionsTitle);
    }
    // id still holds the value from the failed lookup, because every path that leaves the block
    // without returning goes through a break.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
