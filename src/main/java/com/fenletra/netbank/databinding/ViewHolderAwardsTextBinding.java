/*
 * Wraps the view_holder_awards_text layout, whose root is one TextView, exposed both through
 * getRoot and as displayText; bind only null-checks and casts.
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

public final class ViewHolderAwardsTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView displayText;

  @NonNull
  public static ViewHolderAwardsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so layout_ attributes on the root TextView are
    // not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAwardsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.view_holder_awards_text, parent, false);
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

  private ViewHolderAwardsTextBinding(@NonNull TextView rootView, @NonNull TextView displayText) {
    this.rootView = rootView;
    this.displayText = displayText;
  }

  @NonNull
  public static ViewHolderAwardsTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here; the view's id is never
    // compared.
    TextView displayText = (TextView) rootView;
    return new ViewHolderAwardsTextBinding((TextView) rootView, displayText);
  }
}
