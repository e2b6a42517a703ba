/*
 * Binds the submodule_numbered_text layout: a LinearLayout root whose children include a number
 * view and a text view, both exposed as final fields. Both inflate overloads build the root and
 * hand it to bind, so every instance comes from bind. bind looks up both children by id and
 * throws, naming the first one not found, instead of returning a partial binding.
 */
package com.fenletra.productcatalogue.commonui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.productcatalogue.commonui.R;

public final class SubmoduleNumberedTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14SecondaryCenter number;

  @NonNull
  public final Text14SecondaryLeft text;

  @NonNull
  public static SubmoduleNumberedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false lets parent supply layout params without attaching. The root is added by hand
   * just below, so attachToParent true needs a non-null parent or addView throws.
   */
  @NonNull
  public static SubmoduleNumberedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.submodule_numbered_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private SubmoduleNumberedTextBinding(@NonNull LinearLayout rootView,
      @NonNull Text14SecondaryCenter number, @NonNull Text14SecondaryLeft text) {
    this.rootView = rootView;
    this.number = number;
    this.text = text;
  }

  /**
   * number is looked up before text, so if both are absent the message names only number. The cast
   * of the root to LinearLayout runs only after both lookups succeed, and it throws
   * ClassCastException for any other root type.
   */
  @NonNull
  public static SubmoduleNumberedTextBinding bind(@NonNull View rootView) {
    // Records the id of the first required view that is missing.
    int id;
    missingId: {
      Text14SecondaryCenter number = (Text14SecondaryCenter) ViewBindings.findChildViewById(rootView, R.id.number);
      if (number == null) {
        id = R.id.number;
        break missingId;
      }

      Text14SecondaryLeft text = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }

      return new SubmoduleNumberedTextBinding((LinearLayout) rootView, number, text);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
