/*
 * Binds the search quick-links header, which has a title text and a divider typed as a plain View.
 * inflate builds R.layout.list_item_search_quicklinks_header. bind requires both EstimatedDivider
 * and search_result_title before it constructs the binding around the LinearLayout root.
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

public final class ListItemSearchQuicklinksHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View EstimatedDivider;

  @NonNull
  public final Text14Left searchResultTitle;

  private ListItemSearchQuicklinksHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View EstimatedDivider, @NonNull Text14Left searchResultTitle) {
    this.rootView = rootView;
    this.EstimatedDivider = EstimatedDivider;
    this.searchResultTitle = searchResultTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchQuicklinksHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchQuicklinksHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_search_quicklinks_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchQuicklinksHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      // The divider is looked up first, so when both views are missing the reported name is the
      // divider's.
      id = R.id.EstimatedDivider;
      View EstimatedDivider = ViewBindings.findChildViewById(rootView, id);
      if (EstimatedDivider == null) {
        break missingId;
      }

      id = R.id.search_result_title;
      Text14Left searchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchResultTitle == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a LinearLayout.
      return new ListItemSearchQuicklinksHeaderBinding((LinearLayout) rootView, EstimatedDivider,
          searchResultTitle);
    }
    // id is the divider's or the title's, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
