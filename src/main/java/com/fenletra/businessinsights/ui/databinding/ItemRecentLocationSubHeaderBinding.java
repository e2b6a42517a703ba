/*
 * Wraps a layout that is just one Text14EmphasisLeft sub-header, exposed both as the root and as
 * recentLocationSubHeader. bind needs no id lookups: it rejects null, casts the root, and builds
 * the binding.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;

public final class ItemRecentLocationSubHeaderBinding implements ViewBinding {
  private final Text14EmphasisLeft rootView;

  public final Text14EmphasisLeft recentLocationSubHeader;

  private ItemRecentLocationSubHeaderBinding(Text14EmphasisLeft rootView,
      Text14EmphasisLeft recentLocationSubHeader) {
    this.rootView = rootView;
    this.recentLocationSubHeader = recentLocationSubHeader;
  }

  @Override
  public Text14EmphasisLeft getRoot() {
    return rootView;
  }

  public static ItemRecentLocationSubHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecentLocationSubHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the text itself; addView attaches it only when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.layout.item_recent_location_sub_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecentLocationSubHeaderBinding bind(View rootView) {
    // Null is rejected explicitly because, with no child lookups, there is no missing id to
    // report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Text14EmphasisLeft recentLocationSubHeader = (Text14EmphasisLeft) rootView;

    return new ItemRecentLocationSubHeaderBinding((Text14EmphasisLeft) rootView, recentLocationSubHeader);
  }
}
