/*
 * Gives typed access to the three views of the picker_field layout. inflate adds the layout's
 * views directly into a required parent and then binds that parent, so getRoot returns the
 * caller's parent. bind looks up each id in order and builds the object only when all three are
 * found.
 */
package com.fenletra.honeycomb.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import com.fenletra.honeycomb.R;
import com.fenletra.honeycomb.pickerfield.PickerFieldEditText;
import com.fenletra.honeycomb.pickerfield.PickerFieldLayout;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;

public final class PickerFieldBinding implements ViewBinding {
  /**
   * The view that the ids were searched under. After inflate it is the parent passed in, not a
   * view created by the layout.
   */
  private final View rootView;

  public final PickerFieldEditText pickerFieldEditText;

  public final Text16SecondaryLeft pickerFieldHelpText;

  public final PickerFieldLayout pickerFieldLayout;

  private PickerFieldBinding(View rootView,
      PickerFieldEditText pickerFieldEditText,
      Text16SecondaryLeft pickerFieldHelpText,
      PickerFieldLayout pickerFieldLayout) {
    this.rootView = rootView;
    this.pickerFieldEditText = pickerFieldEditText;
    this.pickerFieldHelpText = pickerFieldHelpText;
    this.pickerFieldLayout = pickerFieldLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PickerFieldBinding bind(View rootView) {
    int id;
    // id holds the id last tried, so a break leaves it naming the missing view. For example, if
    // the edit text is found but the help text is not, the message names pickerFieldHelpText.
    missingId: {
      id = R.id.pickerFieldEditText;
      PickerFieldEditText pickerFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (pickerFieldEditText == null) {
        break missingId;
      }

      id = R.id.pickerFieldHelpText;
      Text16SecondaryLeft pickerFieldHelpText = ViewBindings.findChildViewById(rootView, id);
      if (pickerFieldHelpText == null) {
        break missingId;
      }

      id = R.id.pickerFieldLayout;
      PickerFieldLayout pickerFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickerFieldLayout == null) {
        break missingId;
      }

      return new PickerFieldBinding(rootView, pickerFieldEditText, pickerFieldHelpText,
          pickerFieldLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PickerFieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, the two-argument inflate attaches the views to parent. That is why
    // parent is checked above and why bind then searches parent.
    inflater.inflate(R.layout.picker_field, parent);
    return bind(parent);
  }
}
