package com.fenletra.productcatalogue.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * A ViewBinding class that provides a binding to the elements in the `submodule_divider.xml` file.
 *
 * This class is used to bind the views in the `submodule_divider.xml` file to the corresponding Java code
 * and provide a convenient way to access these views.
 */
public final class SubmoduleDividerBinding implements ViewBinding {
  @NonNull
  private final Divider rootView;

  private SubmoduleDividerBinding(@NonNull Divider rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Divider getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmoduleDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmoduleDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(CommonUiResourceIds.layout.submodule_divider, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This layout has no child views to bind; the root divider is the only reference kept.
   */
  @NonNull
  public static SubmoduleDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a Divider.
    return new SubmoduleDividerBinding((Divider) rootView);
  }
}
