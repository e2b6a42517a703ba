/*
 * Binds the fragment_ccm_interruption layout. inflate() builds the view tree, and bind() locates
 * its single required child, a TemplateResultPageViewLeftAligned. That child is kept with the root
 * ConstraintLayout, and callers reach them through the template field and getRoot().
 */
package com.fenletra.netbank.ui.digitalinterruption.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.template.composables.TemplateResultPageViewLeftAligned;
import com.fenletra.netbank.ui.digitalinterruption.DigitalInterruptionResources;

public final class FragmentCcmInterruptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TemplateResultPageViewLeftAligned template;

  @NonNull
  public static FragmentCcmInterruptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCcmInterruptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only when requested, so the binding always
    // wraps the inflated root, not parent. With attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(DigitalInterruptionResources.layout.fragment_ccm_interruption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentCcmInterruptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TemplateResultPageViewLeftAligned template) {
    this.rootView = rootView;
    this.template = template;
  }

  @NonNull
  public static FragmentCcmInterruptionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block before construction, leaving id set to the template
    // view's value.
    missingId: {
      id = DigitalInterruptionResources.Ids.template;
      TemplateResultPageViewLeftAligned template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }
      return new FragmentCcmInterruptionBinding((ConstraintLayout) rootView, template);
    }
    // The integer id is turned back into its resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
