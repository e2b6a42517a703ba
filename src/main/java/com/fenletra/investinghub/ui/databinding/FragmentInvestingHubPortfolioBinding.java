/*
 * Binds the fragment_investing_hub_portfolio layout, a FrameLayout root holding one RecyclerView
 * that is found by id. inflate inflates the layout detached, adds the root to the parent only when
 * asked, and then calls bind. bind returns a binding only when the recycler view is present;
 * otherwise it throws an exception that names the missing id.
 */
package com.fenletra.investinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.investinghub.ui.InvestingHubResources;

public final class FragmentInvestingHubPortfolioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView investingHubRecyclerView;

  private FragmentInvestingHubPortfolioBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView investingHubRecyclerView) {
    this.rootView = rootView;
    this.investingHubRecyclerView = investingHubRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestingHubPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestingHubPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(InvestingHubResources.layout.fragment_investing_hub_portfolio, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestingHubPortfolioBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // There is only one lookup, so a failure here always reports investing_hub_recycler_view.
    missingId: {
      id = InvestingHubResources.ViewId.investing_hub_recycler_view;
      RecyclerView investingHubRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (investingHubRecyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of any other type throws ClassCastException here.
      return new FragmentInvestingHubPortfolioBinding((FrameLayout) rootView, investingHubRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
