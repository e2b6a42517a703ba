/*
 * Wraps the activity_related_account layout, whose root is itself a FragmentContainerView, so bind
 * has no children to look up and only checks for null and casts.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.fenletra.billsense.ui.R;

public final class ActivityRelatedAccountBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView manualBillFragmentContainer;

  @NonNull
  private final FragmentContainerView rootView;

  private ActivityRelatedAccountBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView manualBillFragmentContainer) {
    this.rootView = rootView;
    this.manualBillFragmentContainer = manualBillFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelatedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelatedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; the root is added to it afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_related_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelatedAccountBinding bind(@NonNull View rootView) {
    // There are no lookups here that would fail on a null root, so this guard does that check
    // itself and names the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the root itself, so manualBillFragmentContainer and getRoot() return the same
    // object. The cast throws ClassCastException if the root is another view type.
    FragmentContainerView manualBillFragmentContainer = (FragmentContainerView) rootView;

    return new ActivityRelatedAccountBinding((FragmentContainerView) rootView,
        manualBillFragmentContainer);
  }
}
