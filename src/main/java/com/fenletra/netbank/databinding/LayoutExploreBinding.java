/*
 * Binds the explore screen: a ScrollView root with a disclaimer WebView and an asset LinearLayout.
 * inflate creates the screen from its resource, optionally adds it to a parent, and calls bind.
 * bind looks up both children and throws, naming the first one absent.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fenletra.netbank.NetbankResourceIds;

public final class LayoutExploreBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * Typed as WebView. The child under the TextViewDisclaimer id must be a WebView, or the lookup's
   * cast throws ClassCastException.
   */
  public final WebView TextViewDisclaimer;

  public final LinearLayout layoutExploreAsset;

  private LayoutExploreBinding(ScrollView rootView, WebView TextViewDisclaimer,
      LinearLayout layoutExploreAsset) {
    this.rootView = rootView;
    this.TextViewDisclaimer = TextViewDisclaimer;
    this.layoutExploreAsset = layoutExploreAsset;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static LayoutExploreBinding inflate(LayoutInflater inflater) {
    return LayoutExploreBinding.inflate(inflater, null, false);
  }

  public static LayoutExploreBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflated root is returned detached, with layout params derived from parent when one is
    // given. A null parent, as the one-argument overload passes, leaves the root without
    // parent-derived params.
    View root = inflater.inflate(NetbankResourceIds.layout.layout_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutExploreBinding.bind(root);
  }

  public static LayoutExploreBinding bind(View rootView) {
    // A missing child view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.TextViewDisclaimer;
      WebView TextViewDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (TextViewDisclaimer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.layoutExploreAsset;
      LinearLayout layoutExploreAsset = ViewBindings.findChildViewById(rootView, id);
      if (layoutExploreAsset == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A non-ScrollView root with a missing child
      // therefore reports the missing id rather than a ClassCastException.
      return new LayoutExploreBinding((ScrollView) rootView, TextViewDisclaimer, layoutExploreAsset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
