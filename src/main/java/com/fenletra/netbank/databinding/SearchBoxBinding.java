/*
 * Wraps the search_box layout, whose top element is itself a SearchView. For that reason bind
 * performs no child lookup: the cast root serves both as getRoot and as searchBar.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.R;
import com.fenletra.netbank.feature.search.SearchView;

public final class SearchBoxBinding implements ViewBinding {
  @NonNull
  private final SearchView rootView;

  /**
   * The same object as rootView; it exists so callers can refer to the view by this name.
   */
  @NonNull
  public final SearchView searchBar;

  private SearchBoxBinding(@NonNull SearchView rootView, @NonNull SearchView searchBar) {
    this.rootView = rootView;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public SearchView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBoxBinding bind(@NonNull View rootView) {
    // An explicit null check produces a NullPointerException labelled rootView; without it, a null
    // would pass the casts below unnoticed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a SearchView.
    SearchView searchView = (SearchView) rootView;

    return new SearchBoxBinding((SearchView) rootView, searchView);
  }
}
