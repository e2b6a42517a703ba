/*
 * Binds the search_spelling_suggestion_view layout: a LinearLayout root with one TextView child.
 * inflate builds the tree and calls bind, which finds the TextView by ID and builds the binding,
 * or throws when it is absent.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.R;

/**
 * Each instance refers to one inflated tree, so inflating the layout again yields a separate
 * binding.
 */
public final class SearchSpellingSuggestionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spellingSuggestion;

  private SearchSpellingSuggestionViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spellingSuggestion) {
    this.rootView = rootView;
    this.spellingSuggestion = spellingSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSpellingSuggestionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params in every case, but is added to only when attachToParent is
   * true, in which case it must be non-null.
   */
  @NonNull
  public static SearchSpellingSuggestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_spelling_suggestion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSpellingSuggestionViewBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup still uses the labelled block, so a missing view reaches the same
    // exception path as in the other bindings.
    missingId: {
      id = R.id.spelling_suggestion;
      TextView spellingSuggestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (spellingSuggestion == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and the found TextView is stored unchanged.
      return new SearchSpellingSuggestionViewBinding((LinearLayout) rootView, spellingSuggestion);
    }
    // getResourceName here yields the entry name of R.id.spelling_suggestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
