/*
 * Binds a layout whose root is itself a ViewStub, exposing that stub both as the root and as
 * expandedNotificationViewStub. inflate inflates detached, optionally adds the root to a parent,
 * and calls bind. bind needs no child lookups and only checks the root for null before casting it.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityNotificationExpandedViewBinding implements ViewBinding {
  @NonNull
  private final ViewStub rootView;

  /**
   * Refers to the same ViewStub object as rootView.
   */
  @NonNull
  public final ViewStub expandedNotificationViewStub;

  private ActivityNotificationExpandedViewBinding(@NonNull ViewStub rootView,
      @NonNull ViewStub expandedNotificationViewStub) {
    this.rootView = rootView;
    this.expandedNotificationViewStub = expandedNotificationViewStub;
  }

  @Override
  @NonNull
  public ViewStub getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationExpandedViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationExpandedViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.activity_notification_expanded_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationExpandedViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id search is done: the root is the stub, so a root of any other type throws
    // ClassCastException here.
    ViewStub expandedNotificationViewStub = (ViewStub) rootView;

    return new ActivityNotificationExpandedViewBinding((ViewStub) rootView,
        expandedNotificationViewStub);
  }
}
