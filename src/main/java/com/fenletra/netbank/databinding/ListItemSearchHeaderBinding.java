/*
 * Binds the search header layout, whose one required child is the title text, to a typed field.
 * inflate builds R.layout.list_item_search_header and passes its root to bind. bind looks up
 * search_result_title and either wraps it together with the root or throws, naming the missing id.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.R;

public final class ListItemSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14Left searchResultTitle;

  private ListItemSearchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Text14Left searchResultTitle) {
    this.rootView = rootView;
    this.searchResultTitle = searchResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.list_item_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      id = R.id.search_result_title;
      Text14Left searchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; finding the title does not
      // guarantee that.
      return new ListItemSearchHeaderBinding((LinearLayout) rootView, searchResultTitle);
    }
    // With a single lookup, id here is always R.id.search_result_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
