/*
 * Holds typed references to the six required children of the activity_edit_bill_details layout,
 * whose root is a ConstraintLayout. inflate builds the tree and passes it to bind. bind finds each
 * child by id in declaration order and returns a holder only when none is missing; otherwise it
 * throws a NullPointerException naming the first absent id. The root reference is private and is
 * reached only through getRoot.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.billsense.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.pickerfield.PickerField;
import com.fenletra.honeycomb.textfield.TextField;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

public final class ActivityEditBillDetailsBinding implements ViewBinding {
  @NonNull
  public final ButtonActionDefaultCenter buttonSave;

  @NonNull
  public final Divider divider;

  @NonNull
  public final TextField editTextAmount;

  @NonNull
  public final TextField editTextBillName;

  @NonNull
  public final PickerField paymentFrequency;

  @NonNull
  public final Text24EmphasisLeft textViewTitle;

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityEditBillDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionDefaultCenter buttonSave, @NonNull Divider divider,
      @NonNull TextField editTextAmount, @NonNull TextField editTextBillName,
      @NonNull PickerField paymentFrequency, @NonNull Text24EmphasisLeft textViewTitle) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.divider = divider;
    this.editTextAmount = editTextAmount;
    this.editTextBillName = editTextBillName;
    this.paymentFrequency = paymentFrequency;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves as inflate(inflater, null, false): there is no parent, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does that, so bind always
    // receives the inflated root rather than the parent. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_edit_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBillDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Suppose editTextAmount is missing. The lookups for buttonSave and divider succeed, and the
    // break then leaves id equal to the editTextAmount id. editTextBillName and the later views
    // are never looked up.
    missingId: {
      id = R.id.buttonSave;
      ButtonActionDefaultCenter buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editTextAmount;
      TextField editTextAmount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmount == null) {
        break missingId;
      }

      id = R.id.editTextBillName;
      TextField editTextBillName = ViewBindings.findChildViewById(rootView, id);
      if (editTextBillName == null) {
        break missingId;
      }

      id = R.id.paymentFrequency;
      PickerField paymentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrequency == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      Text24EmphasisLeft textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityEditBillDetailsBinding((ConstraintLayout) rootView, buttonSave, divider,
          editTextAmount, editTextBillName, paymentFrequency, textViewTitle);
    }
    // This line is reached only through a break, so id holds the resource id of a real lookup and
    // getResourceName can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
