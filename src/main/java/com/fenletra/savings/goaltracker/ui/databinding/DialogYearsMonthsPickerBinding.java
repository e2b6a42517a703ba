/*
 * Inflates or wraps the dialog_years_months_picker layout and holds its two NumberPicker views,
 * monthsPicker and yearsPicker, under a LinearLayout root. inflate delegates to bind, which finds
 * both pickers by id, throws NullPointerException naming the first missing one, and otherwise
 * builds the binding.
 */
package com.fenletra.savings.goaltracker.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.savings.goaltracker.ui.GoalTrackerResources;

public final class DialogYearsMonthsPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker monthsPicker;

  @NonNull
  public final NumberPicker yearsPicker;

  @NonNull
  public static DialogYearsMonthsPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearsMonthsPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not parent, is what bind receives.
    View root = inflater.inflate(GoalTrackerResources.layout.dialog_years_months_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearsMonthsPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // monthsPicker is checked first, so if both pickers are absent the error names monthsPicker.
      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.monthsPicker;
      NumberPicker monthsPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthsPicker == null) {
        break missingId;
      }

      id = com.fenletra.savings.goaltracker.ui.GoalTrackerResources.ViewIds.yearsPicker;
      NumberPicker yearsPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearsPicker == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both pickers are found.
      return new DialogYearsMonthsPickerBinding((LinearLayout) rootView, monthsPicker, yearsPicker);
    }
    // id still holds the id of the lookup that returned null, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogYearsMonthsPickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker monthsPicker, @NonNull NumberPicker yearsPicker) {
    this.rootView = rootView;
    this.monthsPicker = monthsPicker;
    this.yearsPicker = yearsPicker;
  }
}
