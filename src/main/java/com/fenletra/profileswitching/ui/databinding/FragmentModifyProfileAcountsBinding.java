/*
 * Binds the account modification screen. Its root LinearLayout holds a RecyclerView of accounts
 * and an included toolbar. inflate builds the view from
 * ResourceIds.layout.fragment_modify_profile_acounts and calls bind. bind finds both children,
 * turns the toolbar view into a nested ViewToolbarBinding, and then builds the immutable holder.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.profileswitching.ui.ResourceIds;

public final class FragmentModifyProfileAcountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView accountsRecyclerView;

  /**
   * Holds the nested binding made from the toolbar view, not the view itself.
   */
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  private FragmentModifyProfileAcountsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountsRecyclerView, @NonNull ViewToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.accountsRecyclerView = accountsRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModifyProfileAcountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModifyProfileAcountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is a separate step below.
    View root = inflater.inflate(ResourceIds.layout.fragment_modify_profile_acounts, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModifyProfileAcountsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The RecyclerView is checked first. If both it and the toolbar are absent, the error names
      // accountsRecyclerView and the toolbar is never looked up.
      id = ResourceIds.ViewIds.accountsRecyclerView;
      RecyclerView accountsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (accountsRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so a missing toolbar view is reported by
      // this method under toolbarLayout's id.
      ViewToolbarBinding binding_toolbarLayout = ViewToolbarBinding.bind(toolbarLayout);

      // The root is cast last, so a non-LinearLayout root fails with ClassCastException only after
      // both children were found.
      return new FragmentModifyProfileAcountsBinding((LinearLayout) rootView, accountsRecyclerView,
          binding_toolbarLayout);
    }
    // The message is the fixed prefix followed by the name that getResourceName returns for the
    // failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
