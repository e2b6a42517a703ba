/*
 * Binds the tabs_shimmer_placeholder layout, a LinearLayout root holding two PlaceholderText
 * views. inflate creates it detached and attaches on request; bind finds both placeholders by ID,
 * throwing a NullPointerException naming the first missing one, and uses the root itself as
 * tabContainer.
 */
package com.fenletra.homehubinlife.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.homehubinlife.ui.R;
import com.fenletra.honeycomb.placeholder.PlaceholderText;

public final class TabsShimmerPlaceholderBinding implements ViewBinding {
  @NonNull
  public final PlaceholderText myHomeTab;

  @NonNull
  public final PlaceholderText myLoanTab;

  /**
   * Same object as rootView rather than a separate child.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  private final LinearLayout rootView;

  private TabsShimmerPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull PlaceholderText myHomeTab, @NonNull PlaceholderText myLoanTab,
      @NonNull LinearLayout tabContainer) {
    this.rootView = rootView;
    this.myHomeTab = myHomeTab;
    this.myLoanTab = myLoanTab;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the LinearLayout root as the inflated result; a true attachToParent
    // with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.tabs_shimmer_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsShimmerPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // myHomeTab is checked first, so if both placeholders are missing the error names myHomeTab.
      id = R.id.myHomeTab;
      PlaceholderText myHomeTab = ViewBindings.findChildViewById(rootView, id);
      if (myHomeTab == null) {
        break missingId;
      }

      id = R.id.myLoanTab;
      PlaceholderText myLoanTab = ViewBindings.findChildViewById(rootView, id);
      if (myLoanTab == null) {
        break missingId;
      }

      // Taken from the root without a search, since findChildViewById looks only below rootView; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout tabContainer = (LinearLayout) rootView;

      return new TabsShimmerPlaceholderBinding((LinearLayout) rootView, myHomeTab, myLoanTab,
          tabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
