/*
 * Binds the fragment_business_cash_flow_period_host layout, rooted in a ScrollView, to its
 * fragment container and its header TabLayout. Both inflate overloads inflate the layout and hand
 * its root to bind. bind checks the two children by id, the fragment container first, and throws a
 * NullPointerException naming whichever is found missing first.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentContainerView;

import com.fenletra.businesscashflow.ui.R;
import com.fenletra.honeycomb.navigationbar.TabLayout;

public final class FragmentBusinessCashFlowPeriodHostBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Filled from the id spelled fragment_container, not fragmentContainer; search the layout XML
   * for that spelling.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TabLayout headerTabLayout;

  private FragmentBusinessCashFlowPeriodHostBinding(@NonNull ScrollView rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull TabLayout headerTabLayout) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.headerTabLayout = headerTabLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCashFlowPeriodHostBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCashFlowPeriodHostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, and then adds the root itself.
    // With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_business_cash_flow_period_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessCashFlowPeriodHostBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.headerTabLayout;
      TabLayout headerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerTabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root throws
      // ClassCastException here.
      return new FragmentBusinessCashFlowPeriodHostBinding((ScrollView) rootView, fragmentContainer,
          headerTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
