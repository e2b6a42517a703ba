/*
 * Binds the search tile layout to a search text box, a LinearLayout of suggestions and a nested
 * binding for the suggestion placeholder. bind resolves the box first, then the placeholder view,
 * which it wraps with ViewSuggestionPlaceholderBinding.bind, and then the container. If any lookup
 * returns null, it throws naming that id.
 */
package com.fenletra.helpandsupport.help.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.helpandsupport.help.ui.HelpUiResources;

public final class ViewTileSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView searchBox;

  /**
   * Holds a nested binding built from the placeholder view rather than the view itself.
   */
  public final ViewSuggestionPlaceholderBinding searchSuggestionPlaceholder;

  public final LinearLayout searchSuggestionsContainer;

  public static ViewTileSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTileSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the tile root that bind expects. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(HelpUiResources.layout.view_tile_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewTileSearchBinding(ConstraintLayout rootView, TextView searchBox,
      ViewSuggestionPlaceholderBinding searchSuggestionPlaceholder,
      LinearLayout searchSuggestionsContainer) {
    this.rootView = rootView;
    this.searchBox = searchBox;
    this.searchSuggestionPlaceholder = searchSuggestionPlaceholder;
    this.searchSuggestionsContainer = searchSuggestionsContainer;
  }

  public static ViewTileSearchBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = HelpUiResources.ViewIds.searchBox;
      TextView searchBox = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = HelpUiResources.ViewIds.searchSuggestionPlaceholder;
      // Looked up as a plain View because it is handed to the nested binding's bind rather than
      // cast here.
      View searchSuggestionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionPlaceholder == null) {
        break missingId;
      }
      // Runs before the container lookup, so anything this call throws surfaces before a missing
      // searchSuggestionsContainer would be reported.
      ViewSuggestionPlaceholderBinding searchSuggestionPlaceholderBinding = ViewSuggestionPlaceholderBinding.bind(searchSuggestionPlaceholder);

      id = HelpUiResources.ViewIds.searchSuggestionsContainer;
      LinearLayout searchSuggestionsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionsContainer == null) {
        break missingId;
      }

      return new ViewTileSearchBinding((ConstraintLayout) rootView, searchBox,
          searchSuggestionPlaceholderBinding, searchSuggestionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
