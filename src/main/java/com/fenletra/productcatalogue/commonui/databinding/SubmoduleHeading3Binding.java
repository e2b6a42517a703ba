package com.fenletra.productcatalogue.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * A ViewBinding class that provides a binding to the elements in the `submodule_heading3.xml` file.
 *
 * This class is used to bind the views in the `submodule_heading3.xml` file to the corresponding Java code
 * and provide a convenient way to access these views.
 */
public final class SubmoduleHeading3Binding implements ViewBinding {
  @NonNull
  private final Text16EmphasisLeft rootView;

  /**
   * A TextView that displays heading3-level titles.
   */
  @NonNull
  public final Text16EmphasisLeft title;

  private SubmoduleHeading3Binding(@NonNull Text16EmphasisLeft rootView, @NonNull Text16EmphasisLeft title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public Text16EmphasisLeft getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmoduleHeading3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmoduleHeading3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(CommonUiResourceIds.layout.submodule_heading3, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmoduleHeading3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a Text16EmphasisLeft, otherwise a ClassCastException is thrown.
    Text16EmphasisLeft textView = (Text16EmphasisLeft) rootView;

    // title and getRoot() refer to one view, since the layout has no separate child.
    return new SubmoduleHeading3Binding(textView, textView);
  }
}
