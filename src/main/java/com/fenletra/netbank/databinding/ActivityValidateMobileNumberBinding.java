/*
 * Wraps the mobile number validation layout, whose only bound view is its RelativeLayout root.
 * bind performs no child lookups, so it fails only on a null root or a root of another type.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityValidateMobileNumberBinding implements ViewBinding {
  private final RelativeLayout rootView;

  private ActivityValidateMobileNumberBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityValidateMobileNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityValidateMobileNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so bind receives the new root; it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_validate_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityValidateMobileNumberBinding bind(View rootView) {
    // The explicit check is needed because casting null succeeds in Java. Without it, a null root
    // would be stored silently instead of failing with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityValidateMobileNumberBinding((RelativeLayout) rootView);
  }
}
