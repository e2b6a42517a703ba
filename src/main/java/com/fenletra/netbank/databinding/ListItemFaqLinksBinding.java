/*
 * Wraps a list row whose layout is a single TextView, so the root and subTopicFaqLinks are the
 * same view. inflate builds the row from its layout and hands it to bind, which does no child
 * lookup.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemFaqLinksBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView subTopicFaqLinks;

  @NonNull
  public static ListItemFaqLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaqLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_faq_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  private ListItemFaqLinksBinding(@NonNull TextView rootView,
      @NonNull TextView subTopicFaqLinks) {
    this.rootView = rootView;
    this.subTopicFaqLinks = subTopicFaqLinks;
  }

  @NonNull
  public static ListItemFaqLinksBinding bind(@NonNull View rootView) {
    // bind never searches by id, so this explicit check is the only guard. A null root fails here,
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as subTopicFaqLinks. A root that is not a TextView throws
    // ClassCastException here.
    TextView subTopicFaqLinks = (TextView) rootView;

    return new ListItemFaqLinksBinding((TextView) rootView, subTopicFaqLinks);
  }
}
