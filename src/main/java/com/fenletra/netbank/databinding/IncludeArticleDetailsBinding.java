/*
 * Binds the article details layout: a RelativeLayout root with a ViewPager for the news pages,
 * previous and next buttons in a row layout, and a divider. The two inflate overloads share one
 * path that inflates detached, optionally attaches, and calls bind. bind looks up the five
 * children in order and creates the instance only if all of them exist. Otherwise it throws,
 * naming the first id it could not find.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.netbank.NetbankResourceIds;

public final class IncludeArticleDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type keeps the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonActionSmallSecondaryCenter btnNext;

  @NonNull
  public final ButtonActionSmallSecondaryCenter btnPrevious;

  @NonNull
  public final Divider divider;

  @NonNull
  public final LinearLayout layoutPrevNext;

  @NonNull
  public final ViewPager newsPager;

  /**
   * Private and reached only from bind after all five lookups pass, so no field holds null.
   */
  private IncludeArticleDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonActionSmallSecondaryCenter btnNext,
      @NonNull ButtonActionSmallSecondaryCenter btnPrevious, @NonNull Divider divider,
      @NonNull LinearLayout layoutPrevNext, @NonNull ViewPager newsPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.divider = divider;
    this.layoutPrevNext = layoutPrevNext;
    this.newsPager = newsPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is unattached, and the caller must place getRoot into a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only builds the root's layout parameters. Attaching waits for the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.include_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeArticleDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result exits the block with id still naming that view, so if both buttons are
    // absent only btnNext is reported.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.btnNext;
      ButtonActionSmallSecondaryCenter btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.btnPrevious;
      ButtonActionSmallSecondaryCenter btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.layoutPrevNext;
      LinearLayout layoutPrevNext = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrevNext == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.newsPager;
      ViewPager newsPager = ViewBindings.findChildViewById(rootView, id);
      if (newsPager == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the child checks, so a root of another type throws
      // ClassCastException only when every child was found.
      return new IncludeArticleDetailsBinding((RelativeLayout) rootView, btnNext, btnPrevious,
          divider, layoutPrevNext, newsPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
