/*
 * Wraps the news list error-state layout, whose root is a StaticWebView. inflate builds the tree
 * and passes it to bind. bind does no child lookup: it rejects a null root and then uses that same
 * root for both fields.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.netbank.R;
import com.fenletra.netbank.widget.StaticWebView;

public final class NewsListErrorStateBinding implements ViewBinding {
  @NonNull
  private final StaticWebView rootView;

  @NonNull
  public final StaticWebView emptyWebView;

  @NonNull
  public static NewsListErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.news_list_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public StaticWebView getRoot() {
    return rootView;
  }

  private NewsListErrorStateBinding(@NonNull StaticWebView rootView,
      @NonNull StaticWebView emptyWebView) {
    this.rootView = rootView;
    this.emptyWebView = emptyWebView;
  }

  @NonNull
  public static NewsListErrorStateBinding bind(@NonNull View rootView) {
    // Without this check, a null root would surface only as a later failure; here it fails at once
    // with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyWebView is the root itself, not a child, so it and getRoot() return the same object;
    // the cast throws a ClassCastException if the root is not a StaticWebView.
    StaticWebView emptyWebView = (StaticWebView) rootView;

    return new NewsListErrorStateBinding((StaticWebView) rootView, emptyWebView);
  }
}
