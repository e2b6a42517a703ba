/*
 * Binds the customers summary layout, whose FrameLayout root holds an insights RecyclerView plus
 * included empty-state and error layouts. inflate builds the tree and passes its root to bind.
 * bind resolves the list and both included layouts by id and stores them in final fields. The root
 * doubles as customersSummaryContainer, so those two fields hold one object.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.businessinsights.ui.R;

public final class FragmentCustomersSummaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root cast, not from an id lookup.
   */
  @NonNull
  public final FrameLayout customersSummaryContainer;

  @NonNull
  public final RecyclerView customersSummaryInsightsList;

  /**
   * Included layout bindings; the empty and error views are reached through
   * LayoutCustomerInsightEmptyBinding and LayoutErrorBinding.
   */
  @NonNull
  public final LayoutCustomerInsightEmptyBinding insightEmptyContainer;

  @NonNull
  public final LayoutErrorBinding insightErrorContainer;

  private FragmentCustomersSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customersSummaryContainer,
      @NonNull RecyclerView customersSummaryInsightsList,
      @NonNull LayoutCustomerInsightEmptyBinding insightEmptyContainer,
      @NonNull LayoutErrorBinding insightErrorContainer) {
    this.rootView = rootView;
    this.customersSummaryContainer = customersSummaryContainer;
    this.customersSummaryInsightsList = customersSummaryInsightsList;
    this.insightEmptyContainer = insightEmptyContainer;
    this.insightErrorContainer = insightErrorContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomersSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomersSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; a non-null parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_customers_summary, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomersSummaryBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id, reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any id is checked.
      FrameLayout customersSummaryContainer = (FrameLayout) rootView;

      id = R.id.customersSummaryInsightsList;
      RecyclerView customersSummaryInsightsList = ViewBindings.findChildViewById(rootView, id);
      if (customersSummaryInsightsList == null) {
        break missingId;
      }

      id = R.id.insightEmptyContainer;
      View insightEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (insightEmptyContainer == null) {
        break missingId;
      }
      // The nested bind can throw for the empty layout's own children before insightErrorContainer
      // is looked up.
      LayoutCustomerInsightEmptyBinding binding_insightEmptyContainer = LayoutCustomerInsightEmptyBinding.bind(insightEmptyContainer);

      id = R.id.insightErrorContainer;
      View insightErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (insightErrorContainer == null) {
        break missingId;
      }
      LayoutErrorBinding binding_insightErrorContainer = LayoutErrorBinding.bind(insightErrorContainer);

      return new FragmentCustomersSummaryBinding((FrameLayout) rootView, customersSummaryContainer,
          customersSummaryInsightsList, binding_insightEmptyContainer,
          binding_insightErrorContainer);
    }
    // The reported id is the first absent one in the lookup order above, given in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
