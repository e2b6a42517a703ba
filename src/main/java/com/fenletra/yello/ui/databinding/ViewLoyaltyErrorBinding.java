/*
 * Binds the view_loyalty_error layout to typed fields for its button, description, icon and title
 * under a ConstraintLayout root. inflate builds the tree and calls bind. bind resolves the four
 * children in field order and returns a binding only when every one is present. Otherwise it
 * throws, naming the first id it could not find.
 */
package com.fenletra.yello.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;
import com.fenletra.yello.ui.YelloUiResources;

public final class ViewLoyaltyErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionDefaultCenter button;

  @NonNull
  public final Text16SecondaryCenter description;

  /**
   * icon is typed as a plain ImageView, so any ImageView subclass with this id satisfies the cast.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final Text24EmphasisCenter title;

  @NonNull
  public static ViewLoyaltyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent, if any, but is not attached yet.
    View root = inflater.inflate(YelloUiResources.layout.view_loyalty_error, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @SuppressWarnings("NullableProblems")
  private ViewLoyaltyErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionDefaultCenter button, @NonNull Text16SecondaryCenter description,
      @NonNull ImageView icon, @NonNull Text24EmphasisCenter title) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @SuppressWarnings("NullableProblems")
  @NonNull
  public static ViewLoyaltyErrorBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = YelloUiResources.Ids.button;
      // findChildViewById searches rootView's children in order and returns the first match. It
      // returns null when nothing matches, which breaks to the exception.
      ButtonActionDefaultCenter button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.description;
      Text16SecondaryCenter description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = YelloUiResources.Ids.title;
      // Worked case: title is checked last, so if only it is missing, the button, description and
      // icon are found and then discarded, and the message names title's id.
      Text24EmphasisCenter title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewLoyaltyErrorBinding((ConstraintLayout) rootView, button, description, icon,
          title);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in these resources.
    // Otherwise it gives the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
