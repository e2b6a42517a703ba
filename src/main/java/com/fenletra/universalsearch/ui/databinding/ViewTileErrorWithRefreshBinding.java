/*
 * Binds the error tile layout, whose root is a SwipeRefreshLayout, to typed fields for its title,
 * description and icon. inflate builds AppResources.layout.view_tile_error_with_refresh and passes
 * its root to bind. bind looks up description, emptyIcon and title by id. The root is stored
 * twice: as rootView for getRoot and as the public swipeRefreshLayout field, so both refer to the
 * same object. A missing child ends in a NullPointerException naming its resource id.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenletra.honeycomb.textstyle.Text16EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.universalsearch.ui.AppResources;

public final class ViewTileErrorWithRefreshBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Text16SecondaryCenter description;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * Same object as rootView. This field is public, while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Text16EmphasisCenter title;

  private ViewTileErrorWithRefreshBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Text16SecondaryCenter description, @NonNull ImageView emptyIcon,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Text16EmphasisCenter title) {
    this.rootView = rootView;
    this.description = description;
    this.emptyIcon = emptyIcon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileErrorWithRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileErrorWithRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching yields parent-derived layout params and returns
    // the root itself. Adding it to parent is done by hand next and requires a non-null parent.
    View root = inflater.inflate(AppResources.layout.view_tile_error_with_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileErrorWithRefreshBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run description, emptyIcon, then title. A break leaves id at the failing lookup for
    // the message below.
    missingId: {
      id = AppResources.IdResources.description;
      Text16SecondaryCenter description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.IdResources.emptyIcon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      // The swipe layout is the root itself, taken by cast between lookups. This step does not
      // change id, and a wrong root type raises ClassCastException rather than the missing-view
      // error.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = AppResources.IdResources.title;
      Text16EmphasisCenter title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewTileErrorWithRefreshBinding((SwipeRefreshLayout) rootView, description,
          emptyIcon, swipeRefreshLayout, title);
    }
    // Converts the failed id into its resource name, so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
