/*
 * Binds the fragment_past_mandate_hub layout to a typed holder of its root LinearLayout and five
 * child views. Callers use one of the two inflate methods, which both end in bind, or pass an
 * already inflated tree straight to bind. bind resolves every child by id before it constructs the
 * holder, so a holder exists only when all five were found; otherwise it throws. The holder keeps
 * no other state.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;
import com.fenletra.honeycomb.tile.TileErrorBanner;
import com.fenletra.paymentmandates.ui.R;

public final class FragmentPastMandateHubBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TileErrorBanner errorTile;

  @NonNull
  public final TemplateResultViewAbstractView errorView;

  /**
   * Barrier is a ConstraintLayout helper, but it is still a View with an id, so bind requires it
   * just like the visible children.
   */
  @NonNull
  public final Barrier mandatesListTopBarrier;

  @NonNull
  public final RecyclerView pastMandatesListRecyclerView;

  @NonNull
  public final NestedScrollView pastMandatesListScrollView;

  /**
   * Private, so bind is the only caller, and it passes only views it has already null-checked.
   */
  private FragmentPastMandateHubBinding(@NonNull LinearLayout rootView,
      @NonNull TileErrorBanner errorTile, @NonNull TemplateResultViewAbstractView errorView,
      @NonNull Barrier mandatesListTopBarrier, @NonNull RecyclerView pastMandatesListRecyclerView,
      @NonNull NestedScrollView pastMandatesListScrollView) {
    this.rootView = rootView;
    this.errorTile = errorTile;
    this.errorView = errorView;
    this.mandatesListTopBarrier = mandatesListTopBarrier;
    this.pastMandatesListRecyclerView = pastMandatesListRecyclerView;
    this.pastMandatesListScrollView = pastMandatesListScrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPastMandateHubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPastMandateHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attaching happens
    // separately below so that bind always gets this layout's root, not the parent that inflate
    // returns when told to attach. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_past_mandate_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPastMandateHubBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.errorTile;
      TileErrorBanner errorTile = ViewBindings.findChildViewById(rootView, id);
      if (errorTile == null) {
        break missingId;
      }

      id = R.id.errorView;
      TemplateResultViewAbstractView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.mandatesListTopBarrier;
      Barrier mandatesListTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mandatesListTopBarrier == null) {
        break missingId;
      }

      id = R.id.pastMandatesListRecyclerView;
      RecyclerView pastMandatesListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pastMandatesListRecyclerView == null) {
        break missingId;
      }

      id = R.id.pastMandatesListScrollView;
      NestedScrollView pastMandatesListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (pastMandatesListScrollView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind must be
      // given the root of this layout and not some container around it.
      return new FragmentPastMandateHubBinding((LinearLayout) rootView, errorTile, errorView,
          mandatesListTopBarrier, pastMandatesListRecyclerView, pastMandatesListScrollView);
    }
    // id still holds the lookup that failed. If errorTile and errorView are found but
    // mandatesListTopBarrier is not, the message carries the barrier's full resource name, and the
    // last two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
