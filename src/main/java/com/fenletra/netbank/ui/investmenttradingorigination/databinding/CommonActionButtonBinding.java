/*
 * Wraps the common action button layout, whose root view is itself the button, so rootView and
 * actionButton hold the same object. inflate builds the layout and hands it to bind, which only
 * checks for null and casts.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.netbank.ui.investmenttradingorigination.Resources2;

public final class CommonActionButtonBinding implements ViewBinding {
  private final ButtonActionSmallEmphasisCenter rootView;

  public final ButtonActionSmallEmphasisCenter actionButton;

  private CommonActionButtonBinding(ButtonActionSmallEmphasisCenter rootView,
      ButtonActionSmallEmphasisCenter actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  public ButtonActionSmallEmphasisCenter getRoot() {
    return rootView;
  }

  public static CommonActionButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonActionButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so that bind sees a detached root. When attachToParent is true,
    // the view is added by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(Resources2.layout.common_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonActionButtonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This layout has no child lookup. A null root is the only case checked above, and a root of
    // another type fails this cast with a ClassCastException.
    ButtonActionSmallEmphasisCenter actionButton = (ButtonActionSmallEmphasisCenter) rootView;

    return new CommonActionButtonBinding((ButtonActionSmallEmphasisCenter) rootView, actionButton);
  }
}
