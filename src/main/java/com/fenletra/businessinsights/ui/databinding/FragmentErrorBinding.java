/*
 * Binds the error layout: a ConstraintLayout root holding one TemplateErrorCenter. inflate builds
 * the tree and passes its root to bind, which checks that single child and then builds the
 * binding.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.honeycomb.template.TemplateErrorCenter;

public final class FragmentErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateErrorCenter errorTemplate;

  private FragmentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateErrorCenter errorTemplate) {
    this.rootView = rootView;
    this.errorTemplate = errorTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back; parent, if given, only supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // With one child there is nothing to skip past, so the failure is thrown right at the check
    // instead of after a labeled block.
    int id = R.id.errorTemplate;
    TemplateErrorCenter errorTemplate = ViewBindings.findChildViewById(rootView, id);
    if (errorTemplate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after the child is found, so a non-ConstraintLayout root fails with
    // ClassCastException, not the missing-id message.
    return new FragmentErrorBinding((ConstraintLayout) rootView, errorTemplate);
  }
}
