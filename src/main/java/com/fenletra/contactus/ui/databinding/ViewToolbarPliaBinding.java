/*
 * Binds a layout whose root is itself the toolbar, so bind makes no child lookups. The single
 * public field and getRoot both return the same Toolbar object.
 */
package com.fenletra.contactus.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.fenletra.contactus.ui.R;

public final class ViewToolbarPliaBinding implements ViewBinding {
  private final Toolbar rootView;

  public final Toolbar toolbar;

  private ViewToolbarPliaBinding(Toolbar rootView, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public Toolbar getRoot() {
    return rootView;
  }

  public static ViewToolbarPliaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewToolbarPliaBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_toolbar_plia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewToolbarPliaBinding bind(View rootView) {
    // A null root is rejected before the cast with a NullPointerException whose message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the given root is not a Toolbar.
    Toolbar toolbar = (Toolbar) rootView;
    return new ViewToolbarPliaBinding((Toolbar) rootView, toolbar);
  }
}
