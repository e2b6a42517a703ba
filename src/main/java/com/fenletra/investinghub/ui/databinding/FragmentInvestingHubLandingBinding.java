/*
 * Binds the fragment_investing_hub_landing layout, whose root is itself the only bound view. bind
 * casts the root to TemplateResultPageViewLeftAligned and stores it twice: as the private root
 * that getRoot returns and as the public rootView field. There are no child lookups, so bind fails
 * only on a null view or on a root of another type.
 */
package com.fenletra.investinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.template.composables.TemplateResultPageViewLeftAligned;
import com.fenletra.investinghub.ui.InvestingHubResources;

public final class FragmentInvestingHubLandingBinding implements ViewBinding {
  @NonNull
  private final TemplateResultPageViewLeftAligned root;

  @NonNull
  public final TemplateResultPageViewLeftAligned rootView;

  private FragmentInvestingHubLandingBinding(@NonNull TemplateResultPageViewLeftAligned root,
      @NonNull TemplateResultPageViewLeftAligned rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TemplateResultPageViewLeftAligned getRoot() {
    return root;
  }

  @NonNull
  public static FragmentInvestingHubLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestingHubLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(InvestingHubResources.layout.fragment_investing_hub_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestingHubLandingBinding bind(@NonNull View rootView) {
    // This check is explicit because a null would pass the cast below and reach the constructor
    // unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TemplateResultPageViewLeftAligned rootView2 = (TemplateResultPageViewLeftAligned) rootView;

    // Both arguments are the same object, so root and rootView always refer to one view.
    return new FragmentInvestingHubLandingBinding((TemplateResultPageViewLeftAligned) rootView,
        rootView2);
  }
}
