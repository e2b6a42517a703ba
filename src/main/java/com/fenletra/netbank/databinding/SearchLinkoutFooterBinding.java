/*
 * Binds the search_linkout_footer layout, exposing its two TextViews. inflate produces the tree
 * and routes through bind, which fetches each TextView by ID in declaration order and builds the
 * binding only when both are found. The root must be a LinearLayout. If either ID is absent from
 * the tree, bind throws instead of returning.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.R;

public final class SearchLinkoutFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchNoResultsFenletraFaq;

  @NonNull
  public final TextView searchNoResultsSupportCommunity;

  /**
   * Both text parameters are plain TextViews, so bind must pass the FAQ view first and the
   * community view second; swapping them still compiles.
   */
  private SearchLinkoutFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView searchNoResultsFenletraFaq,
      @NonNull TextView searchNoResultsSupportCommunity) {
    this.rootView = rootView;
    this.searchNoResultsFenletraFaq = searchNoResultsFenletraFaq;
    this.searchNoResultsSupportCommunity = searchNoResultsSupportCommunity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLinkoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false on the inflater so that the returned view is the footer itself, not
   * parent.
   */
  @NonNull
  public static SearchLinkoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_linkout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLinkoutFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when both views are missing only
    // search_no_results_fenletra_faq is reported.
    missingId: {
      id = R.id.search_no_results_fenletra_faq;
      TextView searchNoResultsFenletraFaq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultsFenletraFaq == null) {
        break missingId;
      }

      id = R.id.search_no_results_support_community;
      TextView searchNoResultsSupportCommunity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultsSupportCommunity == null) {
        break missingId;
      }

      // rootView is cast only here, after both children are found.
      return new SearchLinkoutFooterBinding((LinearLayout) rootView, searchNoResultsFenletraFaq,
          searchNoResultsSupportCommunity);
    }
    // id names whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
