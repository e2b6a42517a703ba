/*
 * Binds the fragment_goal_edit layout to typed fields for its six required views: the
 * ConstraintLayout root, a ButtonActionDefaultCenter, an AmountEditText, a TextInputEditText, a
 * CustomTextInterceptedInputLayout, a TextInputLayout and a TextView. Both inflate overloads end
 * in bind, and bind is the only place an instance is made. bind checks each id in turn and stops
 * at the first one it cannot find, so a layout that lacks a view fails at bind time, not later
 * when a field is read.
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

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.netbank.feature.payments.widget.AmountEditText;
import com.fenletra.netbank.widget.CustomTextInterceptedInputLayout;
import com.fenletra.savings.goaltracker.ui.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Each public field is final and is filled in once by bind after its null check, so callers can
 * read any of them without guarding against null.
 */
public final class FragmentGoalEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionDefaultCenter buttonDone;

  @NonNull
  public final AmountEditText editTextAmount;

  @NonNull
  public final TextInputEditText editTextDateOrPeriod;

  @NonNull
  public final CustomTextInterceptedInputLayout textInputDateOrPeriod;

  @NonNull
  public final TextInputLayout textInputLayoutAmount;

  @NonNull
  public final TextView textViewEditTitle;

  private FragmentGoalEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionDefaultCenter buttonDone, @NonNull AmountEditText editTextAmount,
      @NonNull TextInputEditText editTextDateOrPeriod,
      @NonNull CustomTextInterceptedInputLayout textInputDateOrPeriod,
      @NonNull TextInputLayout textInputLayoutAmount, @NonNull TextView textViewEditTitle) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.editTextAmount = editTextAmount;
    this.editTextDateOrPeriod = editTextDateOrPeriod;
    this.textInputDateOrPeriod = textInputDateOrPeriod;
    this.textInputLayoutAmount = textInputLayoutAmount;
    this.textViewEditTitle = textViewEditTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoalEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and no attaching, so the caller gets a detached
    // root whose layout_ attributes have not been applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoalEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that inflate returns the layout root itself; the parent, when
    // given, only supplies layout params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.fragment_goal_edit, parent, false);
    // Setting attachToParent to true with a null parent is not supported: addView is called on
    // parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoalEditBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in this order, and each later lookup runs only if the ones before it
      // succeeded.
      id = R.id.buttonDone;
      ButtonActionDefaultCenter buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.editTextAmount;
      AmountEditText editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.editTextDateOrPeriod;
      TextInputEditText editTextDateOrPeriod = ViewBindings.findChildViewById(rootView, id);
      if (editTextDateOrPeriod == null) {
        break missingId;
      }

      id = R.id.textInputDateOrPeriod;
      CustomTextInterceptedInputLayout textInputDateOrPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textInputDateOrPeriod == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAmount;
      TextInputLayout textInputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.textViewEditTitle;
      TextView textViewEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root is cast to ConstraintLayout, so a
      // layout with a different root type throws ClassCastException.
      return new FragmentGoalEditBinding((ConstraintLayout) rootView, buttonDone, editTextAmount,
          editTextDateOrPeriod, textInputDateOrPeriod, textInputLayoutAmount, textViewEditTitle);
    }
    // The label and this local share the name missingId but live in separate namespaces; id here
    // is the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
