/*
 * Binds the fragment_digital_identity_landing layout, whose root is itself a
 * FragmentContainerView. Both inflate methods inflate the layout, attach it when asked and pass
 * the view to bind. bind rejects null and casts the root.
 */
package com.fenletra.netbank.ui.digitalidentity.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.fenletra.netbank.ui.digitalidentity.DigitalIdentityResources;

public final class FragmentDigitalIdentityLandingBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView fragmentContainer;

  public static FragmentDigitalIdentityLandingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDigitalIdentityLandingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root rather than the parent is returned. Attaching
    // is done by addView below, so a null parent with attachToParent true throws.
    View root = inflater.inflate(DigitalIdentityResources.layout.fragment_digital_identity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  private FragmentDigitalIdentityLandingBinding(FragmentContainerView rootView,
      FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  public static FragmentDigitalIdentityLandingBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens: rootView and fragmentContainer are the same object, and a root of
    // another type fails with ClassCastException.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;
    return new FragmentDigitalIdentityLandingBinding((FragmentContainerView) rootView,
        fragmentContainer);
  }
}
