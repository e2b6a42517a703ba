/*
 * Wraps the statement-placeholder layout, whose root is itself the PlaceholderContainer and which
 * has no child views to look up. inflate creates the view from the layout, optionally adds it to a
 * parent, and hands it to bind, which only checks the root for null and casts it.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.accounts.details.ui.AppResources;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;

public final class ViewStatementPlaceholderBinding implements ViewBinding {
  private final PlaceholderContainer rootView;

  private ViewStatementPlaceholderBinding(PlaceholderContainer rootView) {
    this.rootView = rootView;
  }

  @Override
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  public static ViewStatementPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStatementPlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.view_statement_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStatementPlaceholderBinding bind(View rootView) {
    // With no child ids to report, a null root is rejected by the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStatementPlaceholderBinding((PlaceholderContainer) rootView);
  }
}
