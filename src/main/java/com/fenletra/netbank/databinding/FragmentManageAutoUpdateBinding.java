/*
 * Binds the four child views of the auto update screen (title, description, image and store
 * button) to fields under a ConstraintLayout root. inflate creates the views from the layout and
 * passes the root to bind. bind returns a binding only when every id is found; otherwise it throws
 * a NullPointerException naming the first missing one.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.R;

public final class FragmentManageAutoUpdateBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView description;

  /**
   * Only a reference to the button is kept; nothing here attaches click handling.
   */
  public final ButtonActionEmphasisCenter goToStore;

  public final ImageView imageView;

  public final TextView title;

  private FragmentManageAutoUpdateBinding(ConstraintLayout rootView,
      TextView description, ButtonActionEmphasisCenter goToStore,
      ImageView imageView, TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.goToStore = goToStore;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentManageAutoUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentManageAutoUpdateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_manage_auto_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentManageAutoUpdateBinding bind(View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // With four lookups in order, a missing title is detected only after description, go_to_store
    // and imageView have all been found.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.go_to_store;
      ButtonActionEmphasisCenter goToStore = ViewBindings.findChildViewById(rootView, id);
      if (goToStore == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all lookups, so a root of another type throws
      // ClassCastException.
      return new FragmentManageAutoUpdateBinding((ConstraintLayout) rootView, description,
          goToStore, imageView, title);
    }
    // Turns the failing id into its resource name so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
