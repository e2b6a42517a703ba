/*
 * Binds one calculator item, an image paired with a text label, by inflating the layout into a
 * given parent and looking up both views under it. A missing view makes bind throw a
 * NullPointerException naming its id rather than return a binding.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class CalculatorItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView calculatorImage;

  @NonNull
  public final Text14Left calculatorText;

  private CalculatorItemViewBinding(@NonNull View rootView,
      @NonNull ImageView calculatorImage, @NonNull Text14Left calculatorText) {
    this.rootView = rootView;
    this.calculatorImage = calculatorImage;
    this.calculatorText = calculatorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorItemViewBinding bind(@NonNull View rootView) {
    int id;
    // If calculatorImage is absent, the break happens before calculatorText is checked, so the
    // message names calculatorImage even when both are missing.
    missingId: {
      id = R.id.calculatorImage;
      ImageView calculatorImage = ViewBindings.findChildViewById(rootView, id);
      if (calculatorImage == null) {
        break missingId;
      }

      id = R.id.calculatorText;
      Text14Left calculatorText = ViewBindings.findChildViewById(rootView, id);
      if (calculatorText == null) {
        break missingId;
      }

      // The stored root is the view passed in, the parent when called from inflate, not the item
      // layout itself.
      return new CalculatorItemViewBinding(rootView, calculatorImage, calculatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CalculatorItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the inflate below, which attaches to parent; null fails with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.calculator_item_view, parent);
    return bind(parent);
  }
}
