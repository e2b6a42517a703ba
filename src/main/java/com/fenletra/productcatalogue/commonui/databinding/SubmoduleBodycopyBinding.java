package com.fenletra.productcatalogue.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * A ViewBinding class that provides a binding to the elements in the `submodule_bodycopy.xml` file.
 *
 * This class is used to bind the views in the `submodule_bodycopy.xml` file to the corresponding Java code
 * and provide a convenient way to access these views.
 */
public final class SubmoduleBodycopyBinding implements ViewBinding {
  @NonNull
  private final Text14Left rootView;

  /**
   * A TextView that displays the body of the submodule.
   */
  @NonNull
  public final Text14Left body;

  private SubmoduleBodycopyBinding(@NonNull Text14Left rootView, @NonNull Text14Left body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public Text14Left getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmoduleBodycopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmoduleBodycopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(CommonUiResourceIds.layout.submodule_bodycopy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout's single view is its own root, so no child lookup is done and nothing can be
   * reported missing.
   */
  @NonNull
  public static SubmoduleBodycopyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a Text14Left.
    Text14Left textView = (Text14Left) rootView;

    // The same view is passed as both root and body, so getRoot() and body refer to one object.
    return new SubmoduleBodycopyBinding(textView, textView);
  }
}
