package com.fenletra.productcatalogue.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.productcatalogue.commonui.CommonUiResourceIds;

/**
 * A ViewBinding class that provides a binding to the elements in the `submodule_link.xml` file.
 *
 * The class provides a convenient way to access the views in the `submodule_link.xml` file without having
 * to use the `findViewById()` method.
 */
public final class SubmoduleLinkBinding implements ViewBinding {
  @NonNull
  private final ButtonActionSmallSubtleLeft rootView;

  /**
   * A button shown as a link.
   */
  @NonNull
  public final ButtonActionSmallSubtleLeft linkButton;

  private SubmoduleLinkBinding(@NonNull ButtonActionSmallSubtleLeft rootView,
      @NonNull ButtonActionSmallSubtleLeft linkButton) {
    this.rootView = rootView;
    this.linkButton = linkButton;
  }

  @Override
  @NonNull
  public ButtonActionSmallSubtleLeft getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmoduleLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmoduleLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(CommonUiResourceIds.layout.submodule_link, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubmoduleLinkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ButtonActionSmallSubtleLeft, otherwise a ClassCastException is thrown.
    ButtonActionSmallSubtleLeft button = (ButtonActionSmallSubtleLeft) rootView;

    // linkButton and getRoot() are the same view, so a listener set on one applies to both.
    return new SubmoduleLinkBinding(button, button);
  }
}
