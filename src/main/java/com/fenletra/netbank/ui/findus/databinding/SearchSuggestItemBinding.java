/*
 * Binds the search suggestion row layout, whose LinearLayout root holds a single TextView under
 * the id text; inflate creates the row, adds it to parent if asked, and passes it to bind.
 */
package com.fenletra.netbank.ui.findus.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.ui.findus.FindUsResources;

public final class SearchSuggestItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView text;

  private SearchSuggestItemBinding(LinearLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SearchSuggestItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise addView is called on
   * it.
   */
  public static SearchSuggestItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(FindUsResources.layout.search_suggest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one child there is no labeled block; the same constant id serves for the lookup and,
   * when the result is null, for the resource name in the exception message.
   */
  public static SearchSuggestItemBinding bind(View rootView) {
    TextView text = (TextView) ViewBindings.findChildViewById(rootView, FindUsResources.Id.text);
    if (text == null) {
      String missingId =
          rootView.getResources().getResourceName(FindUsResources.Id.text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only with a non-null text; a root that is not a LinearLayout throws
    // ClassCastException here.
    return new SearchSuggestItemBinding((LinearLayout) rootView, text);
  }
}
