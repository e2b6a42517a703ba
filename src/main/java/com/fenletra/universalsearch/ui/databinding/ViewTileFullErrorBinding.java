/*
 * Binds the full error tile layout's title, description and icon to typed fields. inflate builds
 * AppResources.layout.view_tile_full_error and passes its root to bind. bind finds description,
 * emptyIcon and title by id in that order, casts the root to LinearLayout and calls the private
 * constructor. A child that cannot be found turns into a NullPointerException carrying its
 * resource name.
 */
package com.fenletra.universalsearch.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text16EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.universalsearch.ui.AppResources;

public final class ViewTileFullErrorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Text16SecondaryCenter description;

  public final ImageView emptyIcon;

  public final Text16EmphasisCenter title;

  private ViewTileFullErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Text16SecondaryCenter description, @NonNull ImageView emptyIcon,
      @NonNull Text16EmphasisCenter title) {
    this.rootView = rootView;
    this.description = description;
    this.emptyIcon = emptyIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileFullErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileFullErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind. Attaching, if asked, uses
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.view_tile_full_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileFullErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // description is checked first, so a layout missing both description and title reports
    // description.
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

      id = AppResources.IdResources.title;
      Text16EmphasisCenter title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ViewTileFullErrorBinding((LinearLayout) rootView, description, emptyIcon, title);
    }
    // id still holds the lookup that broke out, giving the exact missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
