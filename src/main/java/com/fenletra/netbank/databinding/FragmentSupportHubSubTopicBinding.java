/*
 * Binds the sub-topic layout: a linear-layout root holding one list view, which is the only child
 * bind has to find. Inflating hands the root to bind, after adding it to the given parent when
 * asked.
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
import android.widget.ListView;

import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentSupportHubSubTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView subTopicList;

  private FragmentSupportHubSubTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ListView subTopicList) {
    this.rootView = rootView;
    this.subTopicList = subTopicList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportHubSubTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportHubSubTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_support_hub_sub_topic, parent,
      false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportHubSubTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the block has one failure exit: a missing list view makes
      // the message name the sub_topic_list id.
      id = NetbankResourceIds.ViewIdResources.sub_topic_list;
      ListView subTopicList = ViewBindings.findChildViewById(rootView, id);
      if (subTopicList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a view of another type fails
      // with ClassCastException.
      return new FragmentSupportHubSubTopicBinding((LinearLayout) rootView, subTopicList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
