/*
 * Gives typed access to the my_loan_tab_fragment layout, whose root is a ConstraintLayout. It
 * holds a ComposeView, two custom loan views, and two included tiles. Each included tile is
 * wrapped in its own nested binding. bind looks up each child by id in a fixed order. For the
 * included tiles, it hands the found view to that tile's own bind, which checks the tile's
 * children in turn. Any missing view, here or inside a tile, ends in a NullPointerException naming
 * that view's id.
 */
package com.fenletra.homehubinlife.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.homehubinlife.ui.R;
import com.fenletra.homehubinlife.ui.view.custom.MyLoanAggregateView;
import com.fenletra.homehubinlife.ui.view.custom.MyLoanDetailsView;

public final class MyLoanTabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView mortgageDetailPlaceholder;

  @NonNull
  public final MyLoanDetailsView myLoansView;

  @NonNull
  public final MyLoanAggregateView myMortgageAggregateDetails;

  /**
   * A nested binding rather than a view. The tile's card is reached through its getRoot, and its
   * children through its own fields.
   */
  @NonNull
  public final MyLoanErrorViewBinding myMortgageErrorTile;

  @NonNull
  public final MyLoanNoAccountsViewBinding noAccountsTile;

  private MyLoanTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView mortgageDetailPlaceholder, @NonNull MyLoanDetailsView myLoansView,
      @NonNull MyLoanAggregateView myMortgageAggregateDetails,
      @NonNull MyLoanErrorViewBinding myMortgageErrorTile,
      @NonNull MyLoanNoAccountsViewBinding noAccountsTile) {
    this.rootView = rootView;
    this.mortgageDetailPlaceholder = mortgageDetailPlaceholder;
    this.myLoansView = myLoansView;
    this.myMortgageAggregateDetails = myMortgageAggregateDetails;
    this.myMortgageErrorTile = myMortgageErrorTile;
    this.noAccountsTile = noAccountsTile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLoanTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLoanTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.my_loan_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLoanTabFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.mortgageDetailPlaceholder;
      ComposeView mortgageDetailPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mortgageDetailPlaceholder == null) {
        break missingId;
      }

      id = R.id.myLoansView;
      MyLoanDetailsView myLoansView = ViewBindings.findChildViewById(rootView, id);
      if (myLoansView == null) {
        break missingId;
      }

      id = R.id.myMortgageAggregateDetails;
      MyLoanAggregateView myMortgageAggregateDetails = ViewBindings.findChildViewById(rootView, id);
      if (myMortgageAggregateDetails == null) {
        break missingId;
      }

      id = R.id.myMortgageErrorTile;
      // Fetched as a plain View because the id marks an included layout. Its concrete type is
      // checked later by the nested bind.
      View myMortgageErrorTile = ViewBindings.findChildViewById(rootView, id);
      if (myMortgageErrorTile == null) {
        break missingId;
      }
      // The nested bind can throw on its own. If the error tile lacks its icon, for example, the
      // message names icon rather than myMortgageErrorTile. It also casts the tile root to
      // CardView.
      MyLoanErrorViewBinding binding_myMortgageErrorTile = MyLoanErrorViewBinding.bind(myMortgageErrorTile);

      id = R.id.noAccountsTile;
      View noAccountsTile = ViewBindings.findChildViewById(rootView, id);
      if (noAccountsTile == null) {
        break missingId;
      }
      // Runs only after the error tile has bound successfully. A failure in the error tile
      // therefore stops binding before noAccountsTile is looked up.
      MyLoanNoAccountsViewBinding binding_noAccountsTile = MyLoanNoAccountsViewBinding.bind(noAccountsTile);

      // The root is cast to ConstraintLayout only at this point. A root of another type fails with
      // ClassCastException after every child has been found.
      return new MyLoanTabFragmentBinding((ConstraintLayout) rootView, mortgageDetailPlaceholder,
          myLoansView, myMortgageAggregateDetails, binding_myMortgageErrorTile,
          binding_noAccountsTile);
    }
    // Reached only through a break, so id holds the id of the direct child that was missing.
    // Misses inside the nested tiles throw from their own bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
