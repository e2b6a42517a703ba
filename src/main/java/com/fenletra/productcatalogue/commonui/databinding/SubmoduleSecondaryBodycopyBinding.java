/*
 * Binds the submodule_secondary_bodycopy layout, whose root view is itself the text view, so no
 * children are searched. bind only checks for null and casts, and body and getRoot() return the
 * same object.
 */
package com.fenletra.productcatalogue.commonui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.productcatalogue.commonui.R;

public final class SubmoduleSecondaryBodycopyBinding implements ViewBinding {
  @NonNull
  private final Text14SecondaryLeft rootView;

  /**
   * body refers to the root view itself, so setting text on body changes the root.
   */
  @NonNull
  public final Text14SecondaryLeft body;

  @NonNull
  public static SubmoduleSecondaryBodycopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubmoduleSecondaryBodycopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.submodule_secondary_bodycopy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public Text14SecondaryLeft getRoot() {
    return rootView;
  }

  private SubmoduleSecondaryBodycopyBinding(@NonNull Text14SecondaryLeft rootView,
      @NonNull Text14SecondaryLeft body) {
    this.rootView = rootView;
    this.body = body;
  }

  @NonNull
  public static SubmoduleSecondaryBodycopyBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below, since casting null does not throw,
    // and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Text14SecondaryLeft throws ClassCastException here. There is no
    // missing-id path because nothing is looked up by id.
    Text14SecondaryLeft body = (Text14SecondaryLeft) rootView;

    return new SubmoduleSecondaryBodycopyBinding((Text14SecondaryLeft) rootView, body);
  }
}
