/*
 * Binds a layout whose root is itself the TemplateResultPageViewLeftAligned. bind therefore makes
 * no child lookups and cannot report a missing view. inflate creates the view from
 * ResourceIds.layout.confirmation_fragment and passes it to bind.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.template.composables.TemplateResultPageViewLeftAligned;
import com.fenletra.profileswitching.ui.ResourceIds;

public final class ConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final TemplateResultPageViewLeftAligned rootView;

  /**
   * The same object as the private rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final TemplateResultPageViewLeftAligned confirmationLayout;

  private ConfirmationFragmentBinding(@NonNull TemplateResultPageViewLeftAligned rootView,
      @NonNull TemplateResultPageViewLeftAligned confirmationLayout) {
    this.rootView = rootView;
    this.confirmationLayout = confirmationLayout;
  }

  @Override
  @NonNull
  public TemplateResultPageViewLeftAligned getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters; attaching follows and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationFragmentBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would produce a binding whose
    // fields are null. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TemplateResultPageViewLeftAligned confirmationLayout = (TemplateResultPageViewLeftAligned) rootView;

    return new ConfirmationFragmentBinding((TemplateResultPageViewLeftAligned) rootView, confirmationLayout);
  }
}
