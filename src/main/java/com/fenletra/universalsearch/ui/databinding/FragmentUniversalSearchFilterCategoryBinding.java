/*
 * Inflates or wraps the category filter layout, exposing a content group, divider, error stub,
 * list, help text, loading spinner and root as typed fields. inflate delegates to bind, which
 * checks the six child IDs in order and throws NullPointerException naming the first one it cannot
 * find. The root is cast rather than searched.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.spinner.Spinner;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.universalsearch.ui.AppResources;

public final class FragmentUniversalSearchFilterCategoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group only controls the visibility of the views it references. It is a view
   * itself, so it is found by ID like the others.
   */
  public final Group contentGroup;

  public final Divider divider;

  /**
   * This holds the stub object. Once the stub is inflated it is removed from the hierarchy, and
   * this field no longer refers to a view on screen.
   */
  public final ViewStub errorViewStub;

  public final RecyclerView filterList;

  public final Text14Left helpText;

  public final Spinner loading;

  public final ConstraintLayout rootContainer;

  private FragmentUniversalSearchFilterCategoryBinding(ConstraintLayout rootView,
      Group contentGroup, Divider divider, ViewStub errorViewStub,
      RecyclerView filterList, Text14Left helpText, Spinner loading,
      ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.divider = divider;
    this.errorViewStub = errorViewStub;
    this.filterList = filterList;
    this.helpText = helpText;
    this.loading = loading;
    this.rootContainer = rootContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentUniversalSearchFilterCategoryBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentUniversalSearchFilterCategoryBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach, so the inflated root, not the parent, is returned and
    // passed to bind. Attaching is done afterwards with addView.
    View root = inflater.inflate(AppResources.layout.fragment_universal_search_filter_category,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUniversalSearchFilterCategoryBinding bind(View rootView) {
    int id;
    missingId: {
      id = AppResources.IdResources.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = AppResources.IdResources.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.IdResources.errorViewStub;
      ViewStub errorViewStub = ViewBindings.findChildViewById(rootView, id);
      if (errorViewStub == null) {
        break missingId;
      }

      id = AppResources.IdResources.filterList;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = AppResources.IdResources.helpText;
      Text14Left helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = AppResources.IdResources.loading;
      Spinner loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The container is the root itself, and the cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new FragmentUniversalSearchFilterCategoryBinding((ConstraintLayout) rootView,
          contentGroup, divider, errorViewStub, filterList, helpText, loading, rootContainer);
    }
    // id is set before each lookup, so when loading is the only missing view the message names
    // loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
