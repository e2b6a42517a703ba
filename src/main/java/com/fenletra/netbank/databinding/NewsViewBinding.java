/*
 * Wraps the news view layout: a RelativeLayout root holding error, loading and success containers,
 * a news container, and three Text14Left labels. inflate builds the tree, attaches it if asked,
 * and always passes it to bind. bind resolves all seven children in a fixed order and calls the
 * private constructor only when every lookup succeeds. Callers therefore get either a binding with
 * every field set or an exception naming the first missing ID.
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
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.R;

public final class NewsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final LinearLayout newsContainer;

  @NonNull
  public final Text14Left sectionTitle;

  @NonNull
  public final LinearLayout successView;

  @NonNull
  public final Text14Left textViewErrorMoreNews;

  @NonNull
  public final Text14Left textViewMoreNews;

  @NonNull
  public static NewsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment follows separately, so attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.news_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private NewsViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout errorView,
      @NonNull RelativeLayout loadingView, @NonNull LinearLayout newsContainer,
      @NonNull Text14Left sectionTitle, @NonNull LinearLayout successView,
      @NonNull Text14Left textViewErrorMoreNews, @NonNull Text14Left textViewMoreNews) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.newsContainer = newsContainer;
    this.sectionTitle = sectionTitle;
    this.successView = successView;
    this.textViewErrorMoreNews = textViewErrorMoreNews;
    this.textViewMoreNews = textViewMoreNews;
  }

  @NonNull
  public static NewsViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id set to the ID just searched for, so the order of the
    // seven checks decides what is reported; with both loadingView and textViewMoreNews absent,
    // loadingView is named and no lookups after it run.
    missingId: {
      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      // Unlike the other containers this one is typed RelativeLayout, so a view with this ID of
      // another layout type fails its cast with a ClassCastException rather than reaching the
      // break.
      RelativeLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.newsContainer;
      LinearLayout newsContainer = ViewBindings.findChildViewById(rootView, id);
      if (newsContainer == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      Text14Left sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.successView;
      LinearLayout successView = ViewBindings.findChildViewById(rootView, id);
      if (successView == null) {
        break missingId;
      }

      id = R.id.textViewErrorMoreNews;
      Text14Left textViewErrorMoreNews = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorMoreNews == null) {
        break missingId;
      }

      id = R.id.textViewMoreNews;
      Text14Left textViewMoreNews = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreNews == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups pass, so a root of another
      // type throws a ClassCastException here.
      return new NewsViewBinding((RelativeLayout) rootView, errorView, loadingView, newsContainer,
          sectionTitle, successView, textViewErrorMoreNews, textViewMoreNews);
    }
    // id still holds the value set just before the failed lookup, so the resource name comes from
    // that last assignment and not from any earlier check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
