/*
 * Binds the number-of-payments dialog, whose ScrollView root wraps a required EditText. The
 * inflate overloads produce the view tree and pass it to bind. bind returns a binding only when
 * the EditText is found and otherwise throws, so the public field is never null.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class DialogSelectNumberOfPaymentsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText numberOfPaymentsEdit;

  private DialogSelectNumberOfPaymentsBinding(@NonNull ScrollView rootView,
      @NonNull EditText numberOfPaymentsEdit) {
    this.rootView = rootView;
    this.numberOfPaymentsEdit = numberOfPaymentsEdit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectNumberOfPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectNumberOfPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which the next step attaches
    // only on request.
    View root = inflater.inflate(NetbankResourceIds.layout.dialog_select_number_of_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectNumberOfPaymentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.number_of_payments_edit;
      EditText numberOfPaymentsEdit = ViewBindings.findChildViewById(rootView, id);
      if (numberOfPaymentsEdit == null) {
        break missingId;
      }

      // rootView has to be a ScrollView; binding a view of another type throws ClassCastException
      // here.
      return new DialogSelectNumberOfPaymentsBinding((ScrollView) rootView, numberOfPaymentsEdit);
    }
    // The message ends with the resource name of the missing ID, e.g. id/number_of_payments_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
