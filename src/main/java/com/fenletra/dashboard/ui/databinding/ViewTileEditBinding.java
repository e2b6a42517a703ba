/*
 * Binds the tile edit layout: a ConstraintLayout root that holds a ComposeView and a top divider,
 * both required. inflate creates the view and hands it to bind, which throws and names the first
 * missing child, so a returned binding never holds a null view.
 */
package com.fenletra.dashboard.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.dashboard.ui.R;
import com.fenletra.potentialhoneycomb.divider.DividerSecondary;

public final class ViewTileEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final DividerSecondary dividerTop;

  private ViewTileEditBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView,
      @NonNull DividerSecondary dividerTop) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.dividerTop = dividerTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is added with parent.addView
   * after being inflated unattached.
   */
  @NonNull
  public static ViewTileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The compose view is checked before the divider, so when both are absent the error names
      // compose_view.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.divider_top;
      DividerSecondary dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ViewTileEditBinding((ConstraintLayout) rootView, composeView, dividerTop);
    }
    // id holds whichever of the two ids broke the block, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
