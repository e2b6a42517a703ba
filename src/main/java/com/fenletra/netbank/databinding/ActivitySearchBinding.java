/*
 * Holds typed references to the views of the search screen layout so callers reach them without
 * doing their own lookups. Either inflate overload creates the layout and hands the new root to
 * bind. bind looks up each required child by id, wraps the two included sub-layouts in their own
 * bindings, and builds an immutable holder. The root must be a LinearLayout, and a missing child
 * stops binding with an exception naming that id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ActivitySearchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView searchBackIcon;

  public final LinearLayout searchBoxContainer;

  /**
   * A binding for an included layout rather than a raw view, so its inner views are reached
   * through this object.
   */
  public final SearchNoResultsBinding searchError;

  public final ProgressBar searchLoadingSpinner;

  public final RelativeLayout searchNetworkError;

  public final ImageButton searchNetworkRetryBtn;

  public final RecyclerView searchResultsList;

  public final SearchSpellingSuggestionViewBinding spellingSuggestionView;

  private ActivitySearchBinding(LinearLayout rootView, ImageView searchBackIcon,
      LinearLayout searchBoxContainer, SearchNoResultsBinding searchError,
      ProgressBar searchLoadingSpinner, RelativeLayout searchNetworkError,
      ImageButton searchNetworkRetryBtn, RecyclerView searchResultsList,
      SearchSpellingSuggestionViewBinding spellingSuggestionView) {
    this.rootView = rootView;
    this.searchBackIcon = searchBackIcon;
    this.searchBoxContainer = searchBoxContainer;
    this.searchError = searchError;
    this.searchLoadingSpinner = searchLoadingSpinner;
    this.searchNetworkError = searchNetworkError;
    this.searchNetworkRetryBtn = searchNetworkRetryBtn;
    this.searchResultsList = searchResultsList;
    this.spellingSuggestionView = spellingSuggestionView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and attachToParent false, the root gets no layout params from a parent and
   * is left detached.
   */
  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the inflater would otherwise return
    // the parent instead of the new root. The root is added by hand below so bind still receives
    // the layout's own root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySearchBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path
    // below, with id still holding the id that was not found. Reaching the return means every view
    // was found.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.search_back_icon;
      ImageView searchBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBackIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.search_box_container;
      LinearLayout searchBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxContainer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.search_error;
      View searchError = ViewBindings.findChildViewById(rootView, id);
      if (searchError == null) {
        break missingId;
      }
      // The included view is found as a plain View and handed to its own binding class, whose
      // fields then give typed access to its children.
      SearchNoResultsBinding binding_searchError = SearchNoResultsBinding.bind(searchError);

      id = NetbankResourceIds.ViewIdResources.search_loading_spinner;
      ProgressBar searchLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingSpinner == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.search_network_error;
      RelativeLayout searchNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (searchNetworkError == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.search_network_retry_btn;
      ImageButton searchNetworkRetryBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchNetworkRetryBtn == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.search_results_list;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.spelling_suggestion_view;
      View spellingSuggestionView = ViewBindings.findChildViewById(rootView, id);
      if (spellingSuggestionView == null) {
        break missingId;
      }
      SearchSpellingSuggestionViewBinding binding_spellingSuggestionView = SearchSpellingSuggestionViewBinding.bind(spellingSuggestionView);

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivitySearchBinding((LinearLayout) rootView, searchBackIcon, searchBoxContainer,
          binding_searchError, searchLoadingSpinner, searchNetworkError, searchNetworkRetryBtn,
          searchResultsList, binding_spellingSuggestionView);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
