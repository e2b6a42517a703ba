/*
 * Gives typed fields for the views of the fragment_c2c_plia_static_page layout. The inflate
 * methods build the tree and then call bind. bind finds the RecyclerView and the toolbar view, and
 * wraps the toolbar in its own ViewToolbarPliaBinding so the toolbar's children can be reached as
 * well.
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

public final class FragmentC2cPliaStaticPageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final ViewToolbarPliaBinding toolbarLayout;

  private FragmentC2cPliaStaticPageBinding(LinearLayout rootView,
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
   * With no parent, the root gets no layout params from a container.
   */
  public static FragmentC2cPliaStaticPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentC2cPliaStaticPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can size params from it. The
    // view is added only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_c2c_plia_static_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentC2cPliaStaticPageBinding bind(View rootView) {
    int id;
    // Each step writes its id before the lookup, so a break leaves the first id not found. For
    // example, a missing toolbar leaves R.id.toolbarLayout here.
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentC2cPliaStaticPageBinding((LinearLayout) rootView, recyclerView,
          binding_viewToolbarPlia);
    }
    // This is reached only through a break, and the message holds the resource name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
