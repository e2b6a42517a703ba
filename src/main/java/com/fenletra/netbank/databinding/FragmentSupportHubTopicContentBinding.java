/*
 * Binds the topic-content layout: a scroll-view root holding a FAQ header, two linear layouts of
 * links and two search-more text views. bind resolves these five children by id, in the order the
 * fields are declared, and builds the binding only when all five exist. The first missing child
 * ends the search with an exception that names its id.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentSupportHubTopicContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that bind searched under and cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView subTopicFaqHeader;

  @NonNull
  public final LinearLayout subTopicFaqLinksLayout;

  @NonNull
  public final LinearLayout subTopicNavLinksLayout;

  @NonNull
  public final TextView subTopicSearchMoreFenletraSite;

  @NonNull
  public final TextView subTopicSearchMoreHeader;

  /**
   * Private, so only bind creates instances, and only after every argument was found non-null.
   */
  private FragmentSupportHubTopicContentBinding(@NonNull ScrollView rootView,
      @NonNull TextView subTopicFaqHeader, @NonNull LinearLayout subTopicFaqLinksLayout,
      @NonNull LinearLayout subTopicNavLinksLayout,
      @NonNull TextView subTopicSearchMoreFenletraSite,
      @NonNull TextView subTopicSearchMoreHeader) {
    this.rootView = rootView;
    this.subTopicFaqHeader = subTopicFaqHeader;
    this.subTopicFaqLinksLayout = subTopicFaqLinksLayout;
    this.subTopicNavLinksLayout = subTopicNavLinksLayout;
    this.subTopicSearchMoreFenletraSite = subTopicSearchMoreFenletraSite;
    this.subTopicSearchMoreHeader = subTopicSearchMoreHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportHubTopicContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to the three-argument form with a null parent and false. The addView branch is then
    // skipped, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportHubTopicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here because an attaching inflater returns the parent rather than the layout
    // root, and bind needs the root.
    View root = inflater
        .inflate(NetbankResourceIds.layout.fragment_support_hub_topic_content, parent, false);
    // Attaching happens before bind runs, so if a child is missing, the exception is thrown with
    // the root already added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportHubTopicContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before the lookup, so after any break id still holds the id that failed.
      id = NetbankResourceIds.ViewIdResources.sub_topic_faq_header;
      TextView subTopicFaqHeader = ViewBindings.findChildViewById(rootView, id);
      if (subTopicFaqHeader == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.sub_topic_faq_links_layout;
      LinearLayout subTopicFaqLinksLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTopicFaqLinksLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.sub_topic_nav_links_layout;
      LinearLayout subTopicNavLinksLayout = ViewBindings.findChildViewById(rootView, id);
      if (subTopicNavLinksLayout == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.sub_topic_search_more_fenletra_site;
      TextView subTopicSearchMoreFenletraSite = ViewBindings.findChildViewById(rootView, id);
      if (subTopicSearchMoreFenletraSite == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.sub_topic_search_more_header;
      TextView subTopicSearchMoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (subTopicSearchMoreHeader == null) {
        break missingId;
      }

      return new FragmentSupportHubTopicContentBinding((ScrollView) rootView, subTopicFaqHeader,
          subTopicFaqLinksLayout, subTopicNavLinksLayout, subTopicSearchMoreFenletraSite,
          subTopicSearchMoreHeader);
    }
    // Builds the message from the failed id; for example, a missing search-more header gives a
    // message ending in id/sub_topic_search_more_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
