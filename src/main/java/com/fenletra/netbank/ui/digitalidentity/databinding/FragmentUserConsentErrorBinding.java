/*
 * Binds the fragment_user_consent_error layout: a ConstraintLayout root holding a
 * TemplateResultPageViewLeftAligned found by the errorTemplate id. inflate inflates the layout
 * without attaching, adds it to the parent when asked and hands it to bind. bind finds the child
 * by id and builds the binding, or throws when the child is absent.
 */
package com.fenletra.netbank.ui.digitalidentity.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.template.composables.TemplateResultPageViewLeftAligned;
import com.fenletra.netbank.ui.digitalidentity.DigitalIdentityResources;

public final class FragmentUserConsentErrorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TemplateResultPageViewLeftAligned errorTemplate;

  public static FragmentUserConsentErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUserConsentErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so bind receives the inflated root; with attachToParent
    // true a null parent throws.
    View root = inflater.inflate(DigitalIdentityResources.layout.fragment_user_consent_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentUserConsentErrorBinding(ConstraintLayout rootView,
      TemplateResultPageViewLeftAligned errorTemplate) {
    this.rootView = rootView;
    this.errorTemplate = errorTemplate;
  }

  public static FragmentUserConsentErrorBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and fall through to one shared error
    // path. id is declared outside the block so that path can still name the missing view.
    missingId: {
      id = DigitalIdentityResources.ViewIds.errorTemplate;
      TemplateResultPageViewLeftAligned errorTemplate =
          (TemplateResultPageViewLeftAligned) ViewBindings.findChildViewById(rootView, id);
      if (errorTemplate == null) {
        break missingId;
      }
      // The root is cast unchecked, so a layout whose root is not a ConstraintLayout fails here
      // with ClassCastException.
      return new FragmentUserConsentErrorBinding((ConstraintLayout) rootView, errorTemplate);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message points at the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
