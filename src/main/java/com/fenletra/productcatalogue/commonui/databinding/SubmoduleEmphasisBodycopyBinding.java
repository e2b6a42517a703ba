package com.fenletra.productcatalogue.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * A ViewBinding class that provides a binding to the elements in the  `submodule_emphasis_bodycopy.xml` file.
 *
 * This class is used to bind the views in the `submodule_emphasis_bodycopy.xml` file to the corresponding Java
 * code and provide a convenient way to access these views in a type-safe manner.
 */
public final class SubmoduleEmphasisBodycopyBinding implements ViewBinding {
  @NonNull
  private final Text14EmphasisLeft rootView;

  /**
   * A TextView that contains the body copy.
   */
  @NonNull
  public final Text14EmphasisLeft body;

  private SubmoduleEmphasisBodycopyBinding(@NonNull Text14EmphasisLeft rootView, @NonNull Text14EmphasisLeft body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public Text14EmphasisLeft getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmoduleEmphasisBodycopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmoduleEmphasisBodycopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(CommonUiResourceIds.layout.submodule_emphasis_bodycopy, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attaching to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmoduleEmphasisBodycopyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout root is not a Text14EmphasisLeft.
    Text14EmphasisLeft textView = (Text14EmphasisLeft) rootView;

    // Root and body are the same view, so styling one changes the other.
    return new SubmoduleEmphasisBodycopyBinding(textView, textView);
  }
}
