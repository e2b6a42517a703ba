/*
 * Binds a list row for an eligible account, exposing account name, number, balance and goal end
 * date as styled text views under a ConstraintLayout root. Either inflate overload inflates
 * without attaching, optionally adds the row to the given parent, and then calls bind. bind
 * resolves the four children in order and returns a binding, or throws naming the first one
 * absent. The two overloads differ only in whether a parent supplies layout params and receives
 * the row.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.savings.goaltracker.ui.R;

public final class ListItemGoalEligibleAccountBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * textViewAccountBalance and textViewAccountNumber share the Text16SecondaryLeft type, so
   * swapping their ids in the layout would still bind without error.
   */
  @NonNull
  public final Text16SecondaryLeft textViewAccountBalance;

  @NonNull
  public final Text16EmphasisLeft textViewAccountName;

  @NonNull
  public final Text16SecondaryLeft textViewAccountNumber;

  @NonNull
  public final Text14Left textViewGoalEndDate;

  @NonNull
  public static ListItemGoalEligibleAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row root gets no layout params from a parent until it is added
    // to one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGoalEligibleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentView, boolean attachToParent) {
    View view = inflater.inflate(R.layout.list_item_goal_eligible_account, parentView, false);
    if (attachToParent) {
      parentView.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ListItemGoalEligibleAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Text16SecondaryLeft textViewAccountBalance,
      @NonNull Text16EmphasisLeft textViewAccountName,
      @NonNull Text16SecondaryLeft textViewAccountNumber,
      @NonNull Text14Left textViewGoalEndDate) {
    this.rootView = rootView;
    this.textViewAccountBalance = textViewAccountBalance;
    this.textViewAccountName = textViewAccountName;
    this.textViewAccountNumber = textViewAccountNumber;
    this.textViewGoalEndDate = textViewGoalEndDate;
  }

  @NonNull
  public static ListItemGoalEligibleAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.textViewAccountBalance;
      // Balance is looked up first, so if both balance and name are absent, the error names only
      // textViewAccountBalance.
      Text16SecondaryLeft textViewAccountBalance = (Text16SecondaryLeft)ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountBalance == null) {
        break missingId;
      }

      id = R.id.textViewAccountName;
      Text16EmphasisLeft textViewAccountName = (Text16EmphasisLeft)ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountName == null) {
        break missingId;
      }

      id = R.id.textViewAccountNumber;
      Text16SecondaryLeft textViewAccountNumber = (Text16SecondaryLeft)ViewBindings.findChildViewById(rootView, id);
      if (textViewAccountNumber == null) {
        break missingId;
      }

      id = R.id.textViewGoalEndDate;
      // The cast requires a Text14Left; a plain TextView under this id would throw
      // ClassCastException.
      Text14Left textViewGoalEndDate = (Text14Left)ViewBindings.findChildViewById(rootView, id);
      if (textViewGoalEndDate == null) {
        break missingId;
      }

      return new ListItemGoalEligibleAccountBinding((ConstraintLayout) rootView,
          textViewAccountBalance, textViewAccountName, textViewAccountNumber, textViewGoalEndDate);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing end-date view
    // yields a message ending in id/textViewGoalEndDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
