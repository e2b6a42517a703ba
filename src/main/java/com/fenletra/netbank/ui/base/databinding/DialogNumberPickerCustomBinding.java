/*
 * Gives typed access to the dialog_number_picker_custom layout, a LinearLayout top view holding
 * one NumberPickerCustom under the id numberPicker. inflate builds the layout and passes its top
 * view to bind, which returns an instance only when that id is found.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.base.BaseResources;
import com.fenletra.netbank.ui.legacywidgets.NumberPickerCustom;

public final class DialogNumberPickerCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerCustom numberPicker;

  private DialogNumberPickerCustomBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerCustom numberPicker) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberPickerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberPickerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call does not attach, so root is the layout's top view rather than parent.
    // Attaching is done below and requires a non-null parent.
    View root = inflater.inflate(BaseResources.layout.dialog_number_picker_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberPickerCustomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name the missing one.
    int id;
    missingId: {
      id = BaseResources.id.numberPicker;
      // The cast assumes the view with this id is a NumberPickerCustom. A different view type
      // there gives a ClassCastException rather than the missing-view exception.
      NumberPickerCustom numberPicker =
          (NumberPickerCustom) ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      // The top view must be a LinearLayout for this cast to succeed.
      return new DialogNumberPickerCustomBinding((LinearLayout) rootView, numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
