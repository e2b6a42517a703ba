/*
 * Wraps the activity_pdf_renderer layout, whose root FrameLayout is also its only exposed view:
 * inflate builds the tree and optionally attaches it, and bind does no id lookups, only casting
 * the root.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityPdfRendererBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private ActivityPdfRendererBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfRendererBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfRendererBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.activity_pdf_renderer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfRendererBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is what rejects a null argument, using the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and getRoot() therefore return one FrameLayout; a root of another type throws
    // ClassCastException here.
    FrameLayout container = (FrameLayout) rootView;

    return new ActivityPdfRendererBinding((FrameLayout) rootView, container);
  }
}
