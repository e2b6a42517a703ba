/*
 * Wraps the inflated log-off tile layout and exposes its root ConstraintLayout and the log-off
 * button. Callers either inflate the layout through one of the inflate overloads, which always end
 * in bind, or pass an already inflated view straight to bind. bind throws a NullPointerException
 * naming the id when the button cannot be found under the root.
 */
package com.fenletra.profile.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.profile.ui.R;

public final class ViewTileLogOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionEmphasisCenter logOffButton;

  private ViewTileLogOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionEmphasisCenter logOffButton) {
    this.rootView = rootView;
    this.logOffButton = logOffButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTileLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTileLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout params; attaching
    // happens on the next line instead, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_tile_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTileLogOffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.log_off_button;
      ButtonActionEmphasisCenter logOffButton = ViewBindings.findChildViewById(rootView, id);
      if (logOffButton == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout fails here with
      // a ClassCastException.
      return new ViewTileLogOffBinding((ConstraintLayout) rootView, logOffButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
