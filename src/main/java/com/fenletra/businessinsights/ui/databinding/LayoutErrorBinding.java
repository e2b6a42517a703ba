/*
 * Wraps the layout_error layout, whose root view is a TemplateErrorCenter. That root is exposed
 * both as insightError and through getRoot. bind looks up no children, so it can only fail on a
 * null root or a root of another type.
 */
package com.fenletra.businessinsights.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.honeycomb.template.TemplateErrorCenter;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final TemplateErrorCenter rootView;

  @NonNull
  public final TemplateErrorCenter insightError;

  private LayoutErrorBinding(@NonNull TemplateErrorCenter rootView,
      @NonNull TemplateErrorCenter insightError) {
    this.rootView = rootView;
    this.insightError = insightError;
  }

  @Override
  @NonNull
  public TemplateErrorCenter getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime. Casting null passes, so without this check both
    // fields would end up null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TemplateErrorCenter throws ClassCastException here.
    TemplateErrorCenter insightError = (TemplateErrorCenter) rootView;

    return new LayoutErrorBinding((TemplateErrorCenter) rootView, insightError);
  }
}
