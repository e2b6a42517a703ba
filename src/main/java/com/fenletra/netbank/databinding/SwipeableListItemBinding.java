/*
 * Gives typed access to the two LinearLayout children of the swipeable_list_item layout, which has
 * a RelativeLayout root. inflate creates the tree and passes it to bind. bind looks up
 * swipeable_list_item_main and then swipeable_list_item_options, and returns the object only when
 * both exist.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.R;

public final class SwipeableListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout swipeableListItemMain;

  @NonNull
  public final LinearLayout swipeableListItemOptions;

  private SwipeableListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout swipeableListItemMain,
      @NonNull LinearLayout swipeableListItemOptions) {
    this.rootView = rootView;
    this.swipeableListItemMain = swipeableListItemMain;
    this.swipeableListItemOptions = swipeableListItemOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and receives no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added manually after inflating, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.swipeable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeableListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.swipeable_list_item_main;
      LinearLayout swipeableListItemMain = ViewBindings.findChildViewById(rootView, id);
      if (swipeableListItemMain == null) {
        break missingId;
      }

      // This lookup runs only after the first one succeeded, so a layout missing both views
      // reports swipeable_list_item_main.
      id = R.id.swipeable_list_item_options;
      LinearLayout swipeableListItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (swipeableListItemOptions == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root type
      // differs.
      return new SwipeableListItemBinding((RelativeLayout) rootView, swipeableListItemMain,
          swipeableListItemOptions);
    }
    // id holds the resource of the null lookup, which getResourceName turns into the name shown in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
