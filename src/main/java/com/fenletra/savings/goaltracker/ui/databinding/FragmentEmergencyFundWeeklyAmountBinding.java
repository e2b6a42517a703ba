/*
 * Binds the layout R.layout.fragment_emergency_fund_weekly_amount to four ButtonActionSubtleLeft
 * fields and one TextView under a ConstraintLayout root. The inflate overloads create the view
 * tree and delegate to bind. bind resolves every child by ID in a fixed order and either builds
 * the object or throws for the first child it cannot find. After construction the fields never
 * change, so one instance stays tied to one view tree.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.savings.goaltracker.ui.R;

public final class FragmentEmergencyFundWeeklyAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSubtleLeft buttonOptionFour;

  @NonNull
  public final ButtonActionSubtleLeft buttonOptionOne;

  @NonNull
  public final ButtonActionSubtleLeft buttonOptionThree;

  @NonNull
  public final ButtonActionSubtleLeft buttonOptionTwo;

  @NonNull
  public final TextView textAmountSuggestion;

  @NonNull
  public static FragmentEmergencyFundWeeklyAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view detached with no parent, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmergencyFundWeeklyAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new root view. parent still
    // supplies layout parameters. Attaching here would instead return parent, and passing that to
    // bind would look up the children in the wrong tree.
    View root = inflater.inflate(R.layout.fragment_emergency_fund_weekly_amount, parent, false);
    if (attachToParent) {
      // parent is nullable, but this branch dereferences it, so attachToParent may only be true
      // when a parent is given.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this constructor. The four button parameters share one type, so passing them
   * in the wrong order would still compile but would put buttons in the wrong fields.
   */
  private FragmentEmergencyFundWeeklyAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSubtleLeft buttonOptionFour,
      @NonNull ButtonActionSubtleLeft buttonOptionOne,
      @NonNull ButtonActionSubtleLeft buttonOptionThree,
      @NonNull ButtonActionSubtleLeft buttonOptionTwo, @NonNull TextView textAmountSuggestion) {
    this.rootView = rootView;
    this.buttonOptionFour = buttonOptionFour;
    this.buttonOptionOne = buttonOptionOne;
    this.buttonOptionThree = buttonOptionThree;
    this.buttonOptionTwo = buttonOptionTwo;
    this.textAmountSuggestion = textAmountSuggestion;
  }

  @NonNull
  public static FragmentEmergencyFundWeeklyAmountBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field-name order, not option-number order. If both buttonOptionFour and
      // buttonOptionTwo are absent, the exception names buttonOptionFour because it is checked
      // first.
      id = R.id.buttonOptionFour;
      ButtonActionSubtleLeft buttonOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptionFour == null) {
        break missingId;
      }

      id = R.id.buttonOptionOne;
      ButtonActionSubtleLeft buttonOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptionOne == null) {
        break missingId;
      }

      id = R.id.buttonOptionThree;
      ButtonActionSubtleLeft buttonOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptionThree == null) {
        break missingId;
      }

      id = R.id.buttonOptionTwo;
      ButtonActionSubtleLeft buttonOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonOptionTwo == null) {
        break missingId;
      }

      id = R.id.textAmountSuggestion;
      TextView textAmountSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (textAmountSuggestion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new FragmentEmergencyFundWeeklyAmountBinding((ConstraintLayout) rootView,
          buttonOptionFour, buttonOptionOne, buttonOptionThree, buttonOptionTwo,
          textAmountSuggestion);
    }
    // id is the last ID tried, which is the one that came back null. The NullPointerException
    // carries its resource name and not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
