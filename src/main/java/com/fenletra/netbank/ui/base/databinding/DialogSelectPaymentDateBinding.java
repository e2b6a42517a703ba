/*
 * Gives typed access to the dialog_select_payment_date layout, whose LinearLayout top view holds
 * one DatePicker with the id dialog_select_payment_date. inflate builds the layout and hands its
 * top view to bind, which returns an instance only if that id is found.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.base.BaseResources;

public final class DialogSelectPaymentDateBinding implements ViewBinding {
  @NonNull
  public final DatePicker dialogSelectPaymentDate;

  @NonNull
  private final LinearLayout rootView;

  private DialogSelectPaymentDateBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker dialogSelectPaymentDate) {
    this.rootView = rootView;
    this.dialogSelectPaymentDate = dialogSelectPaymentDate;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPaymentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's top view. The attach below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(BaseResources.layout.dialog_select_payment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPaymentDateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    // Only one view is required, so the block either returns the binding or breaks with id set to
    // dialog_select_payment_date for the exception.
    missingId: {
      id = BaseResources.id.dialog_select_payment_date;
      DatePicker dialogSelectPaymentDate = (DatePicker) ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectPaymentDate == null) {
        break missingId;
      }

      // Casting assumes the top view is a LinearLayout.
      return new DialogSelectPaymentDateBinding((LinearLayout) rootView, dialogSelectPaymentDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
