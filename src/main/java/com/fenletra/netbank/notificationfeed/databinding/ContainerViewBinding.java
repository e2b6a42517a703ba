/*
 * Typed view binding for the container_view layout, whose root is a HorizontalScrollView. inflate
 * expands the layout detached, optionally adds it to a parent, then delegates to bind. bind
 * requires three child views and otherwise throws a NullPointerException naming the first missing
 * id. The scrollview field is the root itself, so getRoot and scrollview return the same object.
 */
package com.fenletra.netbank.notificationfeed.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.netbank.notificationfeed.ResourceIds;

public final class ContainerViewBinding implements ViewBinding {
  private final HorizontalScrollView rootView;

  public final LinearLayout container;

  public final ConstraintLayout dismissButton;

  public final CardView dismissCard;

  public final HorizontalScrollView scrollview;

  public static ContainerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContainerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; a true attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(ResourceIds.layout.container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  private ContainerViewBinding(HorizontalScrollView rootView,
      LinearLayout container, ConstraintLayout dismissButton,
      CardView dismissCard, HorizontalScrollView scrollview) {
    this.rootView = rootView;
    this.container = container;
    this.dismissButton = dismissButton;
    this.dismissCard = dismissCard;
    this.scrollview = scrollview;
  }

  /**
   * Checks container, dismiss_button and dismiss_card in that order. For example, if
   * dismiss_button is absent, dismiss_card is never looked up and the message names
   * dismiss_button.
   */
  public static ContainerViewBinding bind(View rootView) {
    // Each lookup stores its id first, so the id of a missing view can be reported below.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dismiss_button;
      ConstraintLayout dismissButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dismiss_card;
      CardView dismissCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (dismissCard == null) {
        break missingId;
      }

      // The root view is itself the scroll view.
      HorizontalScrollView scrollview = (HorizontalScrollView) rootView;

      // Both root casts throw ClassCastException if the layout root is not a HorizontalScrollView.
      return new ContainerViewBinding((HorizontalScrollView) rootView, container, dismissButton, dismissCard, scrollview);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
