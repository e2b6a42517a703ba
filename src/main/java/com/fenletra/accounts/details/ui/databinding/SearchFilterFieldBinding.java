/*
 * Keeps direct references to the two text views of the search filter field layout, whose root is a
 * LinearLayout. The inflate overloads build that layout and feed its root to bind, which resolves
 * both views by id and either returns a complete binding or throws, naming the first one it could
 * not find.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;

@SuppressWarnings("all")
public final class SearchFilterFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14SecondaryLeft filterDescription;

  @NonNull
  public final Text16Left filterTitle;

  private SearchFilterFieldBinding(@NonNull LinearLayout rootView,
      @NonNull Text14SecondaryLeft filterDescription, @NonNull Text16Left filterTitle) {
    this.rootView = rootView;
    this.filterDescription = filterDescription;
    this.filterTitle = filterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFilterFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately by addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_filter_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // filterDescription is checked before filterTitle, so if both are absent the message names
    // filterDescription and filterTitle is never looked up.
    missingId: {
      id = R.id.filterDescription;
      Text14SecondaryLeft filterDescription = ViewBindings.findChildViewById(rootView, id);
      if (filterDescription == null) {
        break missingId;
      }

      id = R.id.filterTitle;
      Text16Left filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout assumes the inflated root has that type; a different root type
      // throws ClassCastException here.
      return new SearchFilterFieldBinding((LinearLayout) rootView, filterDescription, filterTitle);
    }
    // id holds whichever lookup came back null; its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
