/*
 * Binds a layout whose root is itself a Text24Left with no bound children, so bind only checks and
 * casts the root and looks up no IDs.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class OriginationSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final Text24Left rootView;

  private OriginationSpinnerItemBinding(@NonNull Text24Left rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Text24Left getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginationSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginationSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.origination_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginationSpinnerItemBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null argument at run time, so this check throws with the parameter
    // name before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a Text24Left.
    return new OriginationSpinnerItemBinding((Text24Left) rootView);
  }
}
