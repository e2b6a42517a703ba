/*
 * Gives typed access to the asset_news_view layout, a FrameLayout root with one required NewsView
 * child. inflate builds the tree and bind looks the child up, returning the binding or throwing a
 * NullPointerException that names the missing ID.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.mywealth.widget.NewsView;

public final class AssetNewsViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final NewsView assetNewsView;

  public static AssetNewsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AssetNewsViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.asset_news_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the same FrameLayout that was passed to bind, typed more narrowly than the View the
   * interface declares.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private AssetNewsViewBinding(FrameLayout rootView,
      NewsView assetNewsView) {
    this.rootView = rootView;
    this.assetNewsView = assetNewsView;
  }

  public static AssetNewsViewBinding bind(View rootView) {
    int id;
    // With a single lookup the labelled block has one exit path: a null NewsView breaks out, and
    // id then holds that view's ID for the message.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.assetNewsView;
      NewsView assetNewsView = (NewsView) ViewBindings.findChildViewById(rootView, id);
      if (assetNewsView == null) {
        break missingId;
      }

      return new AssetNewsViewBinding((FrameLayout) rootView, assetNewsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
