/*
 * Binds the business_cvp_fragment layout, a LinearLayout root holding a RecyclerView and an
 * included toolbar. inflate creates the root unattached, attaches it only on request, and passes
 * it to bind. bind checks recyclerview first and then toolbarLayout, throwing a
 * NullPointerException that names the first missing id. The toolbar view is wrapped in its own
 * ViewToolbarBinding, so its children are reached through toolbarLayout rather than directly.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.profileswitching.ui.R;

public final class BusinessCvpFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerview;

  public final ViewToolbarBinding toolbarLayout;

  public static BusinessCvpFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BusinessCvpFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. The attach step below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.business_cvp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private BusinessCvpFragmentBinding(LinearLayout rootView,
      RecyclerView recyclerview, ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.toolbarLayout = toolbarLayout;
  }

  public static BusinessCvpFragmentBinding bind(View rootView) {
    // A missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        id = R.id.recyclerview;
        break missingId;
      }

      // The toolbar is fetched as a plain View because its fields come from
      // ViewToolbarBinding.bind below.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
      if (toolbarLayout == null) {
        id = R.id.toolbarLayout;
        break missingId;
      }
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      // The root is cast only at this point, so a wrong root type shows up as ClassCastException
      // after both lookups succeed.
      return new BusinessCvpFragmentBinding((LinearLayout) rootView, recyclerview,
          binding_toolbarLayout);
    }
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
