/*
 * Wraps the other-eligibility footer layout, whose root is itself the emphasis button, so the
 * binding exposes that one view both as the root and as btnAction. inflate creates the layout and
 * passes its root to bind, which casts it without any child lookup.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.commsec.CommSecResources;

public final class ViewOtherEligibilityFooterBinding implements ViewBinding {
  @NonNull
  private final ButtonActionEmphasisCenter rootView;

  @NonNull
  public final ButtonActionEmphasisCenter btnAction;

  private ViewOtherEligibilityFooterBinding(@NonNull ButtonActionEmphasisCenter rootView,
      @NonNull ButtonActionEmphasisCenter btnAction) {
    this.rootView = rootView;
    this.btnAction = btnAction;
  }

  @Override
  @NonNull
  public ButtonActionEmphasisCenter getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOtherEligibilityFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOtherEligibilityFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CommSecResources.layout.view_other_eligibility_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOtherEligibilityFooterBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a null root from producing a
    // binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the button is the root; a root of any other type throws
    // ClassCastException here.
    ButtonActionEmphasisCenter btnAction = (ButtonActionEmphasisCenter) rootView;

    return new ViewOtherEligibilityFooterBinding((ButtonActionEmphasisCenter) rootView, btnAction);
  }
}
