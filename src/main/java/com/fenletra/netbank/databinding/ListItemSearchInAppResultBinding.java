/*
 * Binds a search result row that shows a title and a secondary description line. The inflate
 * overloads build R.layout.list_item_search_in_app_result, optionally add it to a parent, and pass
 * its root to bind. bind finds the description first, then the title, and builds the binding only
 * when both exist.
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
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.R;

public final class ListItemSearchInAppResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14SecondaryLeft searchResultDescription;

  @NonNull
  public final Text14Left searchResultTitle;

  private ListItemSearchInAppResultBinding(@NonNull LinearLayout rootView,
      @NonNull Text14SecondaryLeft searchResultDescription,
      @NonNull Text14Left searchResultTitle) {
    this.rootView = rootView;
    this.searchResultDescription = searchResultDescription;
    this.searchResultTitle = searchResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchInAppResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are not applied, and the caller
    // must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchInAppResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_search_in_app_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchInAppResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      // The description is checked before the title, so if both are missing the exception names
      // search_result_description.
      id = R.id.search_result_description;
      Text14SecondaryLeft searchResultDescription = ViewBindings.findChildViewById(rootView, id);
      if (searchResultDescription == null) {
        break missingId;
      }

      id = R.id.search_result_title;
      Text14Left searchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTitle == null) {
        break missingId;
      }

      // Both children are found under rootView before the cast, so a root that is not a
      // LinearLayout fails with ClassCastException rather than with the missing-view error.
      return new ListItemSearchInAppResultBinding((LinearLayout) rootView, searchResultDescription,
          searchResultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
