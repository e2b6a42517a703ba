/*
 * Wraps the layout_empty_search_result layout: a LinearLayout root, also exposed as
 * emptySearchResultContainer, with a description and a title as required children. bind casts the
 * root, then finds the description before the title. It throws for the first one missing, or
 * otherwise returns a binding whose fields are all set.
 */
package com.fenletra.businessinsights.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text16EmphasisCenter;

public final class LayoutEmptySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptySearchResultContainer;

  @NonNull
  public final Text16Center noResultFoundDescription;

  @NonNull
  public final Text16EmphasisCenter noResultFoundTitle;

  private LayoutEmptySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptySearchResultContainer,
      @NonNull Text16Center noResultFoundDescription,
      @NonNull Text16EmphasisCenter noResultFoundTitle) {
    this.rootView = rootView;
    this.emptySearchResultContainer = emptySearchResultContainer;
    this.noResultFoundDescription = noResultFoundDescription;
    this.noResultFoundTitle = noResultFoundTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. The add happens next and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptySearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The container and the root are one object; a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout emptySearchResultContainer = (LinearLayout) rootView;

      id = R.id.noResultFoundDescription;
      // If the description is absent, id is R.id.noResultFoundDescription when the block exits,
      // even if the title is also absent.
      Text16Center noResultFoundDescription = ViewBindings.findChildViewById(rootView, id);
      if (noResultFoundDescription == null) {
        break missingId;
      }

      id = R.id.noResultFoundTitle;
      // Only reached after the description was found, so a break here names the title.
      Text16EmphasisCenter noResultFoundTitle = ViewBindings.findChildViewById(rootView, id);
      if (noResultFoundTitle == null) {
        break missingId;
      }

      return new LayoutEmptySearchResultBinding((LinearLayout) rootView, emptySearchResultContainer,
          noResultFoundDescription, noResultFoundTitle);
    }
    // Reached only through a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
