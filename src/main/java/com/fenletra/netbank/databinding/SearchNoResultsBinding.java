/*
 * Binds the search_no_results layout, with fields for an error title, a suggestions heading and
 * the suggestions text. inflate creates the tree and passes its root to bind. bind finds the three
 * TextViews by ID, stopping at the first one missing. The root is kept as a RelativeLayout and
 * returned by getRoot.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.R;

public final class SearchNoResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchErrorSuggestions;

  @NonNull
  public final TextView searchErrorSuggestionsHeading;

  @NonNull
  public final TextView searchErrorTitle;

  /**
   * All three text parameters are TextView, so their order (suggestions, heading, title) must
   * match bind exactly; a reordering would compile and silently mismatch fields and views.
   */
  private SearchNoResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView searchErrorSuggestions, @NonNull TextView searchErrorSuggestionsHeading,
      @NonNull TextView searchErrorTitle) {
    this.rootView = rootView;
    this.searchErrorSuggestions = searchErrorSuggestions;
    this.searchErrorSuggestionsHeading = searchErrorSuggestionsHeading;
    this.searchErrorTitle = searchErrorTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root's declared layout params are not applied until the
   * caller adds it to a container.
   */
  @NonNull
  public static SearchNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; the view is added after inflation so that
   * the inflater still returns the layout root.
   */
  @NonNull
  public static SearchNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoResultsBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several are missing: with none
    // present, the error names search_error_suggestions.
    missingId: {
      id = R.id.search_error_suggestions;
      TextView searchErrorSuggestions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchErrorSuggestions == null) {
        break missingId;
      }

      id = R.id.search_error_suggestions_heading;
      TextView searchErrorSuggestionsHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchErrorSuggestionsHeading == null) {
        break missingId;
      }

      id = R.id.search_error_title;
      TextView searchErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchErrorTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the children are
      // found.
      return new SearchNoResultsBinding((RelativeLayout) rootView, searchErrorSuggestions,
          searchErrorSuggestionsHeading, searchErrorTitle);
    }
    // Only the first missing view is named, even if others are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
