/*
 * Binds a search link row that has a single title inside a RelativeLayout root. inflate builds
 * R.layout.list_item_search_link, and bind requires search_result_title, then returns a binding
 * that holds the title and the root.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.R;

public final class ListItemSearchLinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Text14Left searchResultTitle;

  private ListItemSearchLinkBinding(@NonNull RelativeLayout rootView,
      @NonNull Text14Left searchResultTitle) {
    this.rootView = rootView;
    this.searchResultTitle = searchResultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Because attachment is done separately, the inflater
    // returns the new root, which bind needs.
    View root = inflater.inflate(R.layout.list_item_search_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchLinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      id = R.id.search_result_title;
      Text14Left searchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view whose layout has another root type
      // throws ClassCastException.
      return new ListItemSearchLinkBinding((RelativeLayout) rootView, searchResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
