/*
 * Binds the picker layout's views to typed fields. bind looks up its one required child, the
 * picker's text input, under a given root and wraps it together with that root. inflate first adds
 * the layout into a parent and then binds the parent itself.
 */
package com.fenletra.netbank.ui.legacywidgets.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.netbank.ui.legacywidgets.NumberPickerCustom;
import com.fenletra.netbank.ui.legacywidgets.R;

public final class NumberPickerWithSelectorWheelBinding implements ViewBinding {
  private final View rootView;

  public final NumberPickerCustom.CustomEditText npNumberpickerInput;

  private NumberPickerWithSelectorWheelBinding(View rootView,
      NumberPickerCustom.CustomEditText npNumberpickerInput) {
    this.rootView = rootView;
    this.npNumberpickerInput = npNumberpickerInput;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static NumberPickerWithSelectorWheelBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below, where id
    // still holds the ID that was not found.
    missingId: {
      id = R.id.np__numberpicker_input;
      NumberPickerCustom.CustomEditText npNumberpickerInput =
          (NumberPickerCustom.CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (npNumberpickerInput == null) {
        break missingId;
      }

      return new NumberPickerWithSelectorWheelBinding(rootView, npNumberpickerInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static NumberPickerWithSelectorWheelBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent, not the inflated
    // layout, becomes the binding's root.
    inflater.inflate(R.layout.number_picker_with_selector_wheel, parent);
    return bind(parent);
  }
}
