/*
 * Binds a layout whose root is itself the toolbar, so there are no child lookups: inflate builds
 * the view and bind wraps it.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.fenletra.businesscashflow.ui.AppResources;

public final class ViewToolbarBinding implements ViewBinding {
  /**
   * getRoot and the public toolbar field return the same Toolbar instance.
   */
  private final Toolbar rootView;

  public final Toolbar toolbar;

  private ViewToolbarBinding(Toolbar rootView, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  public static ViewToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewToolbarBinding bind(View rootView) {
    // The explicit check gives a NullPointerException naming the argument. A root that is not a
    // Toolbar instead fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Toolbar toolbar = (Toolbar) rootView;

    return new ViewToolbarBinding((Toolbar) rootView, toolbar);
  }
}
