/*
 * Binds the amount_picker_layout: two NumberPickerCustom children and the LinearLayout that
 * contains them. inflate builds the tree and bind resolves the two pickers. The root serves as
 * both the binding root and the pickers field.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.ui.legacywidgets.NumberPickerCustom;

public final class AmountPickerLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NumberPickerCustom hundreds;

  public final LinearLayout pickers;

  public final NumberPickerCustom thousands;

  public static AmountPickerLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AmountPickerLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.amount_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private AmountPickerLayoutBinding(LinearLayout rootView,
      NumberPickerCustom hundreds, LinearLayout pickers,
      NumberPickerCustom thousands) {
    this.rootView = rootView;
    this.hundreds = hundreds;
    this.pickers = pickers;
    this.thousands = thousands;
  }

  public static AmountPickerLayoutBinding bind(View rootView) {
    int id;
    // id tracks the ID being looked up, so if hundreds or thousands is absent the break leaves
    // that ID for the error message.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.hundreds;
      NumberPickerCustom hundreds = (NumberPickerCustom) ViewBindings.findChildViewById(rootView, id);
      if (hundreds == null) {
        break missingId;
      }

      // No lookup is done for pickers because the root view itself is that view. pickers and
      // getRoot() therefore return the same object, and this step cannot fail, which is why it has
      // no null check.
      LinearLayout pickers = (LinearLayout) rootView;

      id = NetbankResourceIds.ViewIdResources.thousands;
      NumberPickerCustom thousands = (NumberPickerCustom) ViewBindings.findChildViewById(rootView, id);
      if (thousands == null) {
        break missingId;
      }

      return new AmountPickerLayoutBinding((LinearLayout) rootView, hundreds, pickers, thousands);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
