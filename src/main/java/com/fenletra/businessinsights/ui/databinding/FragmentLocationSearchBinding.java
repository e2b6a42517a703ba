/*
 * Holds typed references to the views of the location search layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and hand its root to bind. bind
 * resolves each required id beneath the root and wraps the empty-result, loading and toolbar
 * includes in their own bindings. It reuses the root as the search container and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.template.TemplateErrorCenter;

public final class FragmentLocationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included empty-result layout, not a raw view. emptyViewContainer is a
   * separate FrameLayout found by its own id.
   */
  @NonNull
  public final LayoutEmptySearchResultBinding emptySearchResultView;

  @NonNull
  public final FrameLayout emptyViewContainer;

  @NonNull
  public final TemplateErrorCenter error;

  @NonNull
  public final LayoutSearchLoadingBinding loadingView;

  @NonNull
  public final RecyclerView locationSearchList;

  /**
   * Refers to the same ConstraintLayout object as rootView, so changes made through either field
   * affect the one root view.
   */
  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final ItemToolbarBinding toolbarLayout;

  private FragmentLocationSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptySearchResultBinding emptySearchResultView,
      @NonNull FrameLayout emptyViewContainer, @NonNull TemplateErrorCenter error,
      @NonNull LayoutSearchLoadingBinding loadingView, @NonNull RecyclerView locationSearchList,
      @NonNull ConstraintLayout searchContainer, @NonNull ItemToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.emptySearchResultView = emptySearchResultView;
    this.emptyViewContainer = emptyViewContainer;
    this.error = error;
    this.loadingView = loadingView;
    this.locationSearchList = locationSearchList;
    this.searchContainer = searchContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root gets matching layout params. The view is
   * added with addView afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.fragment_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order: emptySearchResultView, emptyViewContainer, error, loadingView,
   * locationSearchList, then toolbarLayout. With several ids absent, only the earliest in that
   * order is named.
   */
  @NonNull
  public static FragmentLocationSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = AppResources.ViewIds.emptySearchResultView;
      View emptySearchResultView = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchResultView == null) {
        break missingId;
      }
      LayoutEmptySearchResultBinding binding_emptySearchResultView = LayoutEmptySearchResultBinding.bind(emptySearchResultView);

      id = AppResources.ViewIds.emptyViewContainer;
      FrameLayout emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.error;
      TemplateErrorCenter error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = AppResources.ViewIds.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LayoutSearchLoadingBinding binding_loadingView = LayoutSearchLoadingBinding.bind(loadingView);

      id = AppResources.ViewIds.locationSearchList;
      RecyclerView locationSearchList = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchList == null) {
        break missingId;
      }

      // The root view itself is the search container.
      ConstraintLayout searchContainer = (ConstraintLayout) rootView;

      // The searchContainer cast just above runs before this lookup. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException before a missing toolbar id can
      // be reported.
      id = AppResources.ViewIds.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ItemToolbarBinding binding_toolbarLayout = ItemToolbarBinding.bind(toolbarLayout);

      return new FragmentLocationSearchBinding((ConstraintLayout) rootView,
          binding_emptySearchResultView, emptyViewContainer, error, binding_loadingView,
          locationSearchList, searchContainer, binding_toolbarLayout);
    }
    // Only reached by break. id still holds the last value assigned, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
