/*
 * Wraps the toggleable chip item layout, whose root is a single text view that also serves as its
 * label. The inflate overloads inflate the layout and delegate to bind. bind casts the root rather
 * than searching for a child, so rootView and uniqueLabel always refer to the same object.
 */
package com.fenletra.netbank.ui.investments.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.investments.R;

public final class ChipGroupToggleableItemBinding implements ViewBinding {
  private final Text14SecondaryLeft rootView;

  public final Text14SecondaryLeft uniqueLabel;

  private ChipGroupToggleableItemBinding(Text14SecondaryLeft rootView,
      Text14SecondaryLeft uniqueLabel) {
    this.rootView = rootView;
    this.uniqueLabel = uniqueLabel;
  }

  @Override
  public Text14SecondaryLeft getRoot() {
    return rootView;
  }

  public static ChipGroupToggleableItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChipGroupToggleableItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.chip_group_toggleable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChipGroupToggleableItemBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup. The label is the root itself, and a root of any other type fails
    // here with ClassCastException.
    Text14SecondaryLeft uniqueLabel = (Text14SecondaryLeft) rootView;

    return new ChipGroupToggleableItemBinding((Text14SecondaryLeft) rootView, uniqueLabel);
  }
}
