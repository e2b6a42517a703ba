/*
 * Binds the fragment_scheduled_transactions_list layout to typed fields: an empty-state text, a
 * swipeable list of scheduled payments and a tab layout under a LinearLayout root. The inflate
 * overloads build the tree and pass its root to bind. bind takes the root under a second name,
 * looks up the three child ids in order, and returns the binding or throws naming the first id it
 * could not find.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.R;
import com.fenletra.netbank.widget.SwipeableListView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentScheduledTransactionsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressBookContainer;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final SwipeableListView scheduledPaymentsList;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentScheduledTransactionsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressBookContainer, @NonNull TextView emptyTextView,
      @NonNull SwipeableListView scheduledPaymentsList, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.addressBookContainer = addressBookContainer;
    this.emptyTextView = emptyTextView;
    this.scheduledPaymentsList = scheduledPaymentsList;
    this.tabLayout = tabLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledTransactionsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledTransactionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, addView attaches it afterwards, so parent must
    // not be null then.
    View root = inflater.inflate(R.layout.fragment_scheduled_transactions_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledTransactionsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root by cast instead of by lookup, since findChildViewById searches only
      // below the root, so it can never cause the missing-view exception; id is still unassigned
      // here, which compiles because every break below follows an assignment.
      LinearLayout addressBookContainer = (LinearLayout) rootView;

      id = R.id.empty_text_view;
      // empty_text_view is checked first, so if all three children are absent the exception names
      // empty_text_view.
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.scheduled_payments_list;
      SwipeableListView scheduledPaymentsList = ViewBindings.findChildViewById(rootView, id);
      if (scheduledPaymentsList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The tab layout is only located here; this binding adds no tabs or listeners.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and addressBookContainer end up as the same
      // object.
      return new FragmentScheduledTransactionsListBinding((LinearLayout) rootView,
          addressBookContainer, emptyTextView, scheduledPaymentsList, tabLayout);
    }
    // The resource name of the failed id makes the message readable, e.g. one ending in tabLayout
    // when only the tabs are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
