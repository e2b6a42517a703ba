/*
 * Binds a news-article pager item: a ScrollView root wrapping the article WebView. inflate creates
 * the item from its resource and passes it to bind. bind requires the WebView child and throws,
 * naming its id, when the child is absent.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import com.fenletra.netbank.NetbankResourceIds;

public final class LayoutNewsarticlePageritemBinding implements ViewBinding {
  private final ScrollView rootView;

  /**
   * Filled from the root itself in bind, so it is the same ScrollView that getRoot() returns.
   */
  public final ScrollView scrollNews;

  public final WebView webviewArticle;

  private LayoutNewsarticlePageritemBinding(ScrollView rootView, ScrollView scrollNews,
      WebView webviewArticle) {
    this.rootView = rootView;
    this.scrollNews = scrollNews;
    this.webviewArticle = webviewArticle;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static LayoutNewsarticlePageritemBinding inflate(LayoutInflater inflater) {
    return LayoutNewsarticlePageritemBinding.inflate(inflater, null, false);
  }

  public static LayoutNewsarticlePageritemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.layout_newsarticle_pageritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return LayoutNewsarticlePageritemBinding.bind(root);
  }

  public static LayoutNewsarticlePageritemBinding bind(View rootView) {
    // This cast runs before any lookup, so a root that is not a ScrollView throws
    // ClassCastException before the WebView is checked.
    ScrollView scrollNews = (ScrollView) rootView;

    int id = NetbankResourceIds.ViewIdResources.webviewArticle;
    WebView webviewArticle = ViewBindings.findChildViewById(rootView, id);
    // With a single child there is no labeled block: the missing-view message is built directly in
    // this branch.
    if (webviewArticle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutNewsarticlePageritemBinding((ScrollView) rootView, scrollNews, webviewArticle);
  }
}
