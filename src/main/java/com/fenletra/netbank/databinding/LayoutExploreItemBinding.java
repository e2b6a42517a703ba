/*
 * Binds one explore item: a LinearLayout root with a title, a description and a container for
 * action items. inflate builds the item from its layout resource and hands it to bind. bind
 * resolves the three children in order and wraps them with the root. The first absent child stops
 * the search and is named in a NullPointerException.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class LayoutExploreItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView TextViewExploreItemDescription;

  public final TextView TextViewExploreItemTitle;

  public final LinearLayout layoutExploreActionItems;

  private LayoutExploreItemBinding(LinearLayout rootView,
      TextView TextViewExploreItemDescription, TextView TextViewExploreItemTitle,
      LinearLayout layoutExploreActionItems) {
    this.rootView = rootView;
    this.TextViewExploreItemDescription = TextViewExploreItemDescription;
    this.TextViewExploreItemTitle = TextViewExploreItemTitle;
    this.layoutExploreActionItems = layoutExploreActionItems;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutExploreItemBinding inflate(LayoutInflater inflater) {
    return LayoutExploreItemBinding.inflate(inflater, null, false);
  }

  public static LayoutExploreItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.layout_explore_item, parent, false);
    // When attachToParent is true, the item is added at the end of parent with the params built
    // during inflation. parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutExploreItemBinding.bind(root);
  }

  public static LayoutExploreItemBinding bind(View rootView) {
    // A missing child view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // The description is checked before the title, so if both are missing the message names
      // TextViewExploreItemDescription.
      id = NetbankResourceIds.ViewIdResources.TextViewExploreItemDescription;
      TextView TextViewExploreItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (TextViewExploreItemDescription == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.TextViewExploreItemTitle;
      TextView TextViewExploreItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewExploreItemTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.layoutExploreActionItems;
      LinearLayout layoutExploreActionItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutExploreActionItems == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, so every public field of the result
      // is set.
      return new LayoutExploreItemBinding((LinearLayout) rootView, TextViewExploreItemDescription,
          TextViewExploreItemTitle, layoutExploreActionItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
