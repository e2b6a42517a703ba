/*
 * Holds typed references to a list row whose LinearLayout root contains one Text16Center title.
 * Callers either call inflate, which loads the row layout and then calls bind, or pass an already
 * inflated row to bind directly. Either way they get back an object that exposes the root and the
 * title.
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

import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text16Center TextViewTitle;

  @NonNull
  public static ListItemExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater takes layout params from parent but still returns the
    // row itself. Attaching is done below, so bind always searches under the row. If
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemExploreBinding(@NonNull LinearLayout rootView,
      @NonNull Text16Center TextViewTitle) {
    this.rootView = rootView;
    this.TextViewTitle = TextViewTitle;
  }

  @NonNull
  public static ListItemExploreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.TextViewTitle;
      Text16Center TextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTitle == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new ListItemExploreBinding((LinearLayout) rootView, TextViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
