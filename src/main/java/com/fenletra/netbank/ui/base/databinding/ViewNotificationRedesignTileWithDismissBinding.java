/*
 * Binds the view_notification_redesign_tile_with_dismiss layout, a HorizontalScrollView root
 * holding a dismiss text button and a dismiss card. The inflate overloads build the tree and hand
 * its root to bind. Bind finds both children by id and throws a NullPointerException naming the
 * first one missing. getRoot returns the scroll view that bind received.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.netbank.ui.base.R;

/**
 * A view binding class.
 */
public final class ViewNotificationRedesignTileWithDismissBinding implements ViewBinding {
  /**
   * The root scroll view, cast from the view given to bind; no public field points at it, so
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final Text14Center dismissButton;

  @NonNull
  public final ConstraintLayout dismissCard;

  private ViewNotificationRedesignTileWithDismissBinding(
      @NonNull HorizontalScrollView rootView, @NonNull Text14Center dismissButton,
      @NonNull ConstraintLayout dismissCard) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.dismissCard = dismissCard;
  }

  @NonNull
  public static ViewNotificationRedesignTileWithDismissBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching so the root gets the parent's kind of layout params,
   * and attaches by hand only when attachToRoot is true. In that case parent must be non-null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ViewNotificationRedesignTileWithDismissBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.view_notification_redesign_tile_with_dismiss, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationRedesignTileWithDismissBinding bind(@NonNull View rootView) {
    int id;
    // dismiss_button is looked up before dismiss_card; if both are missing, only dismiss_button is
    // named.
    missingId: {
      id = R.id.dismiss_button;
      Text14Center dismissButton = (Text14Center) ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.dismiss_card;
      ConstraintLayout dismissCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dismissCard == null) {
        break missingId;
      }

      // The root is cast only now, so a root that is not a HorizontalScrollView fails with
      // ClassCastException after both children were found.
      return new ViewNotificationRedesignTileWithDismissBinding((HorizontalScrollView) rootView,
          dismissButton, dismissCard);
    }
    // For example, a missing card gives a message ending with id/dismiss_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }
}
