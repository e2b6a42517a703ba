package com.fenletra.productcatalogue.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * A ViewBinding class that provides a binding to the elements in the `submodule_heading2.xml` file.
 *
 * This class is used to bind the views in the `submodule_heading2.xml` file to the corresponding Java code
 * and provide a convenient way to access these views.
 */
public final class SubmoduleHeading2Binding implements ViewBinding {
  @NonNull
  private final Text20EmphasisLeft rootView;

  /**
   * A TextView that displays heading2-level titles.
   */
  @NonNull
  public final Text20EmphasisLeft title;

  private SubmoduleHeading2Binding(@NonNull Text20EmphasisLeft rootView, @NonNull Text20EmphasisLeft title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public Text20EmphasisLeft getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmoduleHeading2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmoduleHeading2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(CommonUiResourceIds.layout.submodule_heading2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmoduleHeading2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the heading view itself; other root types fail here with
    // ClassCastException.
    Text20EmphasisLeft textView = (Text20EmphasisLeft) rootView;

    // title and getRoot() return the same object.
    return new SubmoduleHeading2Binding(textView, textView);
  }
}
