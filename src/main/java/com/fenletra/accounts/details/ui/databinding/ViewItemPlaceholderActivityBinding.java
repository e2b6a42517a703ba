/*
 * Binds the view_item_placeholder_activity layout, rooted in a PlaceholderContainer, to four typed
 * children: a PlaceholderImageRound, a LinearLayout and two PlaceholderText views. Inflating
 * through either overload ends in bind, which resolves the children by ID in order and constructs
 * the binding only when all four exist. A missing child aborts with a NullPointerException naming
 * its ID, and a root of another type fails the final cast.
 */
package com.fenletra.accounts.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderImageRound;
import com.fenletra.honeycomb.placeholder.PlaceholderText;

public final class ViewItemPlaceholderActivityBinding implements ViewBinding {
  @NonNull
  private final PlaceholderContainer rootView;

  @NonNull
  public final PlaceholderImageRound activityIcon;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final PlaceholderText descriptionText;

  @NonNull
  public final PlaceholderText highLightText;

  private ViewItemPlaceholderActivityBinding(@NonNull PlaceholderContainer rootView,
      @NonNull PlaceholderImageRound activityIcon, @NonNull LinearLayout descriptionLayout,
      @NonNull PlaceholderText descriptionText, @NonNull PlaceholderText highLightText) {
    this.rootView = rootView;
    this.activityIcon = activityIcon;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.highLightText = highLightText;
  }

  @Override
  @NonNull
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPlaceholderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPlaceholderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_placeholder_activity, parent, false);
    // parent must be non-null here; addView appends the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPlaceholderActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a null result jumps out of the block with that id still
    // set.
    missingId: {
      id = R.id.activityIcon;
      PlaceholderImageRound activityIcon = ViewBindings.findChildViewById(rootView, id);
      if (activityIcon == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      LinearLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      PlaceholderText descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Example: if the first three views resolve and highLightText is missing, id is
      // R.id.highLightText when the break reaches the error path.
      id = R.id.highLightText;
      PlaceholderText highLightText = ViewBindings.findChildViewById(rootView, id);
      if (highLightText == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed, so a wrong root type throws ClassCastException
      // rather than the missing-ID error.
      return new ViewItemPlaceholderActivityBinding((PlaceholderContainer) rootView, activityIcon,
          descriptionLayout, descriptionText, highLightText);
    }
    // getResourceName converts the int ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
