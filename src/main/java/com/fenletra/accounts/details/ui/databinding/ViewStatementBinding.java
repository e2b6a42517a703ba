/*
 * Gives typed access to a layout whose root is a FrameLayout and which exposes no child views as
 * fields. inflate builds the layout, and bind only checks the root for null and casts it.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenletra.accounts.details.ui.AppResources;

public final class ViewStatementBinding implements ViewBinding {

  private final FrameLayout rootView;

  public static ViewStatementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStatementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only supplies layout params; if attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(AppResources.layout.view_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ViewStatementBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  public static ViewStatementBinding bind(View rootView) {
    // This null check is the only check bind makes, since no child ids are looked up; a root that
    // is not a FrameLayout still fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStatementBinding((FrameLayout) rootView);
  }
}
