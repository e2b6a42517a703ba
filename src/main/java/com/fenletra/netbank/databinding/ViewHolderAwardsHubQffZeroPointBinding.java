/*
 * Wraps the view_holder_awards_hub_qff_zero_point layout, whose root is itself the TextView held
 * in qffOptedInText. bind casts the root instead of searching children, so both fields refer to
 * one view.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderAwardsHubQffZeroPointBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView qffOptedInText;

  @NonNull
  public static ViewHolderAwardsHubQffZeroPointBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAwardsHubQffZeroPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.view_holder_awards_hub_qff_zero_point, parent, false);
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

  private ViewHolderAwardsHubQffZeroPointBinding(@NonNull TextView rootView,
      @NonNull TextView qffOptedInText) {
    this.rootView = rootView;
    this.qffOptedInText = qffOptedInText;
  }

  @NonNull
  public static ViewHolderAwardsHubQffZeroPointBinding bind(@NonNull View rootView) {
    // Rejects null at run time, since the @NonNull annotation is not enforced by the language.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException. For example, a root that is a
    // FrameLayout fails here with that exception, not with a missing-id message.
    TextView qffOptedInText = (TextView) rootView;
    return new ViewHolderAwardsHubQffZeroPointBinding((TextView) rootView, qffOptedInText);
  }
}
