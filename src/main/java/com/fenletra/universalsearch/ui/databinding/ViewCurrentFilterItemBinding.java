/*
 * Binds a current-filter item: a ConstraintLayout root with an ImageButton named close, a
 * LinearLayoutCompat named closeContainer and a Text14ActionCenter named filterView. The inflate
 * overloads hand the inflated root to bind, which resolves the three children in that order. It
 * fails on the first absent child with an exception that carries that child's resource name.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14ActionCenter;
import com.fenletra.universalsearch.ui.AppResources;

public final class ViewCurrentFilterItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageButton close;

  public final LinearLayoutCompat closeContainer;

  public final Text14ActionCenter filterView;

  /**
   * Only the root is kept private; the three children are public for direct use by callers.
   */
  private ViewCurrentFilterItemBinding(ConstraintLayout rootView,
      ImageButton close, LinearLayoutCompat closeContainer,
      Text14ActionCenter filterView) {
    this.rootView = rootView;
    this.close = close;
    this.closeContainer = closeContainer;
    this.filterView = filterView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewCurrentFilterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCurrentFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item root rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.view_current_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCurrentFilterItemBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in the order close, closeContainer, filterView. With close present and
      // closeContainer missing, the exception names closeContainer even if filterView is missing
      // too.
      id = AppResources.IdResources.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = AppResources.IdResources.closeContainer;
      LinearLayoutCompat closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = AppResources.IdResources.filterView;
      // The generic lookup takes its type from this assignment, so a filterView of another class
      // fails with ClassCastException rather than producing null.
      Text14ActionCenter filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three children resolve.
      return new ViewCurrentFilterItemBinding((ConstraintLayout) rootView, close, closeContainer,
          filterView);
    }
    // id is the last ID tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
