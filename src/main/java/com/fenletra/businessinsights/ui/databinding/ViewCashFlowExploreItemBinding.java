/*
 * Binds the explore item layout, a ConstraintLayout root holding a divider, an icon and a title,
 * to typed final fields. The inflate overloads build the tree and hand the root to bind. bind
 * resolves each child by id in turn and throws NullPointerException naming the first id it cannot
 * find, so it never returns a partial binding.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.businessinsights.ui.AppResources.ViewIds;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Left;

public final class ViewCashFlowExploreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ImageView exploreItemIcon;

  @NonNull
  public final Text14Left exploreItemTitle;

  @NonNull
  public static ViewCashFlowExploreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCashFlowExploreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than parent, which is what
    // bind expects. A given parent only supplies layout params.
    View root = inflater.inflate(AppResources.layout.view_cash_flow_explore_item, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewCashFlowExploreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Divider divider, @NonNull ImageView exploreItemIcon,
      @NonNull Text14Left exploreItemTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.exploreItemIcon = exploreItemIcon;
    this.exploreItemTitle = exploreItemTitle;
  }

  @NonNull
  public static ViewCashFlowExploreItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go divider, icon, title. id always holds the one just tried, which the code after
      // the block reports if the lookup fails.
      id = ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.exploreItemIcon;
      ImageView exploreItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (exploreItemIcon == null) {
        break missingId;
      }

      id = ViewIds.exploreItemTitle;
      Text14Left exploreItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (exploreItemTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ViewCashFlowExploreItemBinding((ConstraintLayout) rootView, divider,
          exploreItemIcon, exploreItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
