/*
 * Binds the select-category layout, a ConstraintLayout root holding an error view and a
 * RecyclerView. inflate() builds the tree and hands its root to bind(). bind() finds both
 * children, wraps the error view in a FullPageErrorBinding, and throws naming the first missing
 * ID.
 */
package com.fenletra.categorybudget.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.categorybudget.ui.R;

public final class FragmentSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the FullPageErrorBinding built from the view under fullPageError, not the raw view.
   */
  @NonNull
  public final FullPageErrorBinding fullPageError;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSelectCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullPageErrorBinding fullPageError, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fullPageError = fullPageError;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params, but attaching is done by hand, so bind() gets the layout
    // root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCategoryBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fullPageError;
      View fullPageError = ViewBindings.findChildViewById(rootView, id);
      if (fullPageError == null) {
        break missingId;
      }
      // This is built before recyclerView is looked up, so anything thrown inside
      // FullPageErrorBinding.bind propagates from here and the recyclerView lookup never runs.
      FullPageErrorBinding binding_fullPageError = FullPageErrorBinding.bind(fullPageError);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSelectCategoryBinding((ConstraintLayout) rootView, binding_fullPageError,
          recyclerView);
    }
    // Only a break reaches this point, so id is either fullPageError or recyclerView, whichever
    // was null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
