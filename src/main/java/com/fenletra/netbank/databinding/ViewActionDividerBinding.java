/*
 * Binds the view_action_divider layout and keeps only its root as a plain View, with no typed
 * children and no cast, so a root of any view class is accepted. Both inflate overloads end in
 * bind, whose only check is that the root is not null.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewActionDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewActionDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout parameters without attaching it. The addView below attaches
    // it, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.view_action_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewActionDividerBinding(rootView);
  }
}
