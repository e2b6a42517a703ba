/*
 * Binds a horizontally scrolling filter strip: a HorizontalScrollView root with a single
 * LinearLayoutCompat child, filterContainer. bind resolves that child, then stores the root as
 * both the private rootView and the public filterContainerView, so both references name the same
 * scroll view.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenletra.universalsearch.ui.AppResources;

public final class ViewItemTransactionFiltersBinding implements ViewBinding {
  private final HorizontalScrollView rootView;

  public final LinearLayoutCompat filterContainer;

  public final HorizontalScrollView filterContainerView;

  /**
   * rootView and filterContainerView are the same HorizontalScrollView instance.
   */
  private ViewItemTransactionFiltersBinding(HorizontalScrollView rootView,
      LinearLayoutCompat filterContainer,
      HorizontalScrollView filterContainerView) {
    this.rootView = rootView;
    this.filterContainer = filterContainer;
    this.filterContainerView = filterContainerView;
  }

  @Override
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  public static ViewItemTransactionFiltersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemTransactionFiltersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the scroll view root for bind; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.view_item_transaction_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewItemTransactionFiltersBinding bind(View rootView) {
    // A missing required child is reported by its ID.
    int id;
    // There is only one lookup, so filterContainer is the only ID the error path can report.
    missingId: {
      id = AppResources.IdResources.filterContainer;
      LinearLayoutCompat filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      // The root is cast and not searched for, so a root of another type throws ClassCastException
      // once filterContainer has been found.
      HorizontalScrollView filterContainerView = (HorizontalScrollView) rootView;

      return new ViewItemTransactionFiltersBinding((HorizontalScrollView) rootView, filterContainer,
          filterContainerView);
    }
    // Resolves the filterContainer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
