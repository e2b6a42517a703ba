/*
 * Wraps the news article list layout: a RelativeLayout root holding a FrameLayout, a
 * SlidingTabLayout, an AppCompat Toolbar and a ViewPager. inflate builds the tree and optionally
 * attaches it, then always calls bind. bind resolves the four children in a fixed order and calls
 * the private constructor only when all of them are found. Callers can therefore use every field
 * of a returned binding without null checks.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.netbank.R;
import com.fenletra.netbank.ui.legacywidgets.SlidingTabLayout;

public final class NewsArticleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout legacyToolbarShadow;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public static NewsArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment is done separately below, so
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.news_article_list, parent, false);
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

  private NewsArticleListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout legacyToolbarShadow, @NonNull SlidingTabLayout slidingTabs,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.legacyToolbarShadow = legacyToolbarShadow;
    this.slidingTabs = slidingTabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static NewsArticleListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id holding the ID just tried, so check order
    // decides what is reported; if slidingTabs and viewpager are both absent, slidingTabs is named
    // and viewpager is never searched for.
    missingId: {
      id = R.id.legacy_toolbar_shadow;
      FrameLayout legacyToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (legacyToolbarShadow == null) {
        break missingId;
      }

      id = R.id.slidingTabs;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is cast to the androidx.appcompat Toolbar on assignment, so a view of another
      // Toolbar class with this ID throws a ClassCastException rather than reaching the break.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed, so a root of
      // another type fails here with a ClassCastException.
      return new NewsArticleListBinding((RelativeLayout) rootView, legacyToolbarShadow, slidingTabs,
          toolbar, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
