/*
 * Binds the fragment_home_buying_hub_placeholder layout, which exposes nothing but its ScrollView
 * root. inflate builds the view, optionally adds it to parent, and hands it to bind, which does no
 * child lookups.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.homebuyingcompanion.R;

public final class FragmentHomeBuyingHubPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentHomeBuyingHubPlaceholderBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBuyingHubPlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBuyingHubPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is inflated detached and then
    // added with addView.
    View root = inflater.inflate(R.layout.fragment_home_buying_hub_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBuyingHubPlaceholderBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored; the cast also throws
    // ClassCastException if the root is not a ScrollView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentHomeBuyingHubPlaceholderBinding((ScrollView) rootView);
  }
}
