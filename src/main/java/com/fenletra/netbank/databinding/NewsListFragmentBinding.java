/*
 * Wraps the news list fragment layout, whose root is a MultiStateView containing a RecyclerView.
 * inflate builds the tree, attaches it if asked, and hands it to bind. bind performs one child
 * lookup. The root fills the remaining field, so the binding holds exactly two distinct views.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.netbank.R;
import com.fenletra.netbank.widget.MultiStateView;

public final class NewsListFragmentBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final RecyclerView newsArticleList;

  @NonNull
  public final MultiStateView stateManagerView;

  @NonNull
  public static NewsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToParent true, a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.news_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  private NewsListFragmentBinding(@NonNull MultiStateView rootView,
      @NonNull RecyclerView newsArticleList, @NonNull MultiStateView stateManagerView) {
    this.rootView = rootView;
    this.newsArticleList = newsArticleList;
    this.stateManagerView = stateManagerView;
  }

  @NonNull
  public static NewsListFragmentBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    // If the RecyclerView lookup returns null, the break skips the return and the throw names
    // news_article_list, the only ID this method checks.
    missingId: {
      id = R.id.news_article_list;
      RecyclerView newsArticleList = ViewBindings.findChildViewById(rootView, id);
      if (newsArticleList == null) {
        break missingId;
      }

      // stateManagerView is the root itself, so this field and getRoot() return the same
      // MultiStateView; the cast throws a ClassCastException for a root of any other type.
      MultiStateView stateManagerView = (MultiStateView) rootView;

      return new NewsListFragmentBinding((MultiStateView) rootView, newsArticleList,
          stateManagerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
