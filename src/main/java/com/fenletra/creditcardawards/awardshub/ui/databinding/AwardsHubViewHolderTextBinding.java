/*
 * Binds awards_hub_view_holder_text, whose root is one TextView exposed both as getRoot and as
 * displayText.
 */
package com.fenletra.creditcardawards.awardshub.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.creditcardawards.awardshub.ui.R;

public final class AwardsHubViewHolderTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final TextView displayText;

  @NonNull
  public static AwardsHubViewHolderTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment. The caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardsHubViewHolderTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only on request. A null parent with attachToParent true
    // throws.
    View root = inflater.inflate(R.layout.awards_hub_view_holder_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  private AwardsHubViewHolderTextBinding(@NonNull TextView rootView,
      @NonNull TextView displayText) {
    this.rootView = rootView;
    this.displayText = displayText;
  }

  @NonNull
  public static AwardsHubViewHolderTextBinding bind(@NonNull View rootView) {
    // With no children to resolve, only a null root is rejected, and the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-TextView root fails with a ClassCastException here, not with a missing-id error.
    TextView displayText = (TextView) rootView;

    return new AwardsHubViewHolderTextBinding((TextView) rootView, displayText);
  }
}
