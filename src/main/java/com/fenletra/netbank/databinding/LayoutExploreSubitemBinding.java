/*
 * Binds an explore sub-item, a LinearLayout root holding one action-title TextView. inflate
 * creates it from its layout resource, and bind finds the title, throwing a NullPointerException
 * that names the id if the title is absent.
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

public final class LayoutExploreSubitemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Set only by bind after its lookup succeeded, so it is never null in a constructed instance.
   */
  public final TextView TextViewExploreActionTitle;

  private LayoutExploreSubitemBinding(LinearLayout rootView,
      TextView TextViewExploreActionTitle) {
    this.rootView = rootView;
    this.TextViewExploreActionTitle = TextViewExploreActionTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutExploreSubitemBinding inflate(LayoutInflater inflater) {
    return LayoutExploreSubitemBinding.inflate(inflater, null, false);
  }

  public static LayoutExploreSubitemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the return value as the
    // sub-item root, which bind needs, instead of the parent.
    View root = inflater.inflate(NetbankResourceIds.layout.layout_explore_subitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutExploreSubitemBinding.bind(root);
  }

  public static LayoutExploreSubitemBinding bind(View rootView) {
    // A missing child view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.TextViewExploreActionTitle;
      TextView TextViewExploreActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (TextViewExploreActionTitle == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a missing title is reported before a wrong root
      // type would be.
      return new LayoutExploreSubitemBinding((LinearLayout) rootView, TextViewExploreActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
