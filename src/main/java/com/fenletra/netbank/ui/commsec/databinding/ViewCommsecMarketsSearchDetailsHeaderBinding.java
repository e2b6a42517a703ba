/*
 * Binds a layout whose root is a single emphasis-style text view used as a search-details header,
 * and exposes it as both the root and the commsecMarketsHeader field. A binding is created either
 * through inflate, which hands off to bind, or by calling bind on an existing view.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.netbank.ui.commsec.CommSecResources;

public final class ViewCommsecMarketsSearchDetailsHeaderBinding implements ViewBinding {
  private final Text14EmphasisLeft rootView;

  public final Text14EmphasisLeft commsecMarketsHeader;

  public static ViewCommsecMarketsSearchDetailsHeaderBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCommsecMarketsSearchDetailsHeaderBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommSecResources.layout.view_commsec_markets_search_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public Text14EmphasisLeft getRoot() {
    return rootView;
  }

  private ViewCommsecMarketsSearchDetailsHeaderBinding(Text14EmphasisLeft rootView,
      Text14EmphasisLeft commsecMarketsHeader) {
    this.rootView = rootView;
    this.commsecMarketsHeader = commsecMarketsHeader;
  }

  public static ViewCommsecMarketsSearchDetailsHeaderBinding bind(View rootView) {
    // Nothing else in bind dereferences rootView before the cast, and casting null succeeds, so
    // without this check a null would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Text14EmphasisLeft commsecMarketsHeader = (Text14EmphasisLeft) rootView;
    return new ViewCommsecMarketsSearchDetailsHeaderBinding(commsecMarketsHeader, commsecMarketsHeader);
  }
}
