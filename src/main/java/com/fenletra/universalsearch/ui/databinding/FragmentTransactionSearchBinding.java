/*
 * Inflates or wraps the transaction search layout and exposes its stubs, filter bar, progress view
 * and results list as typed fields. inflate delegates to bind, which checks each required child in
 * turn and throws NullPointerException naming the first missing ID. rootContainer and rootView are
 * the same ConstraintLayout, so callers may use either.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.universalsearch.ui.AppResources;

public final class FragmentTransactionSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The ViewStub fields keep the stub objects. Inflating a stub replaces it in the hierarchy, so
   * these references point to the stub, not to the inflated content.
   */
  public final ViewStub emptyViewStub;

  public final ViewStub errorViewStub;

  public final LinearLayoutCompat filterContainer;

  public final HorizontalScrollView filterContainerView;

  public final ConstraintLayout progressView;

  public final ConstraintLayout rootContainer;

  public final RecyclerView searchResultsList;

  private FragmentTransactionSearchBinding(ConstraintLayout rootView,
      ViewStub emptyViewStub, ViewStub errorViewStub,
      LinearLayoutCompat filterContainer,
      HorizontalScrollView filterContainerView, ConstraintLayout progressView,
      ConstraintLayout rootContainer, RecyclerView searchResultsList) {
    this.rootView = rootView;
    this.emptyViewStub = emptyViewStub;
    this.errorViewStub = errorViewStub;
    this.filterContainer = filterContainer;
    this.filterContainerView = filterContainerView;
    this.progressView = progressView;
    this.rootContainer = rootContainer;
    this.searchResultsList = searchResultsList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentTransactionSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTransactionSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView afterwards instead of being passed to inflate, so the
    // inflated root, not the parent, goes to bind. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(AppResources.layout.fragment_transaction_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTransactionSearchBinding bind(View rootView) {
    // id is set to the ID being looked up before each search, so a break out of the labelled block
    // can report it.
    int id;
    missingId: {
      id = AppResources.IdResources.emptyViewStub;
      ViewStub emptyViewStub = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewStub == null) {
        break missingId;
      }

      id = AppResources.IdResources.errorViewStub;
      ViewStub errorViewStub = ViewBindings.findChildViewById(rootView, id);
      if (errorViewStub == null) {
        break missingId;
      }

      id = AppResources.IdResources.filterContainer;
      LinearLayoutCompat filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = AppResources.IdResources.filterContainerView;
      HorizontalScrollView filterContainerView = ViewBindings.findChildViewById(rootView, id);
      if (filterContainerView == null) {
        break missingId;
      }

      id = AppResources.IdResources.progressView;
      ConstraintLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // No lookup is needed here because the root view is the container. The cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = AppResources.IdResources.searchResultsList;
      RecyclerView searchResultsList = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsList == null) {
        break missingId;
      }

      return new FragmentTransactionSearchBinding((ConstraintLayout) rootView, emptyViewStub,
          errorViewStub, filterContainer, filterContainerView, progressView, rootContainer,
          searchResultsList);
    }
    // This is reached only via break missingId. getResourceName turns the int ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
