/*
 * Binds fragment_click_to_call_plia_menu to a RecyclerView field and a nested
 * ViewToolbarPliaBinding. Callers use inflate, or call bind on a tree they already have, then read
 * the public fields and show getRoot(). A missing child stops binding with an exception that names
 * the child.
 */
package com.fenletra.contactus.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.contactus.ui.R;

public final class FragmentClickToCallPliaMenuBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final ViewToolbarPliaBinding toolbarLayout;

  private FragmentClickToCallPliaMenuBinding(LinearLayout rootView,
      RecyclerView recyclerView, ViewToolbarPliaBinding toolbarLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so no layout params come from a container.
   */
  public static FragmentClickToCallPliaMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentClickToCallPliaMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand means one path serves both cases. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_click_to_call_plia_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentClickToCallPliaMenuBinding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path. At that point id
    // holds the id that failed, checked in order: recyclerView first, then toolbarLayout.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View viewToolbarPlia = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarPlia == null) {
        break missingId;
      }
      ViewToolbarPliaBinding binding_viewToolbarPlia = ViewToolbarPliaBinding.bind(viewToolbarPlia);

      // The root must be a LinearLayout, or the cast throws.
      return new FragmentClickToCallPliaMenuBinding((LinearLayout) rootView, recyclerView,
          binding_viewToolbarPlia);
    }
    // getResourceName turns the failing id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
