/*
 * Binds the view_notification_redesign_tile layout to typed, final references: a ConstraintLayout
 * root, an inner content ConstraintLayout, a divider, a constraint Barrier, an icon and a picto
 * image, a title, a content text and a title container. The inflate overloads build the tree and
 * pass the root to bind. Bind casts the root first, then looks up the eight children by id in a
 * fixed order and throws a NullPointerException that names the first one missing. A binding
 * therefore exists only when every field is non-null, and getRoot returns the root bind received.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.ui.base.R;

/**
 * A view binding class.
 */
public final class ViewNotificationRedesignTileBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Divider divider;

  /**
   * A Barrier is a view in the hierarchy, so it is found by id and checked for null like the
   * visible children.
   */
  @NonNull
  public final Barrier myNotificationsDashboardBarrier;

  @NonNull
  public final Text14SecondaryLeft myNotificationsDashboardContent;

  @NonNull
  public final ImageView myNotificationsDashboardIcon;

  @NonNull
  public final ImageView myNotificationsDashboardPicto;

  @NonNull
  public final Text14EmphasisLeft myNotificationsDashboardTitle;

  /**
   * A separate child found by the id tile_content_view; it is a different view from container,
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout tileContentView;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ViewNotificationRedesignTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Divider divider,
      @NonNull Barrier myNotificationsDashboardBarrier,
      @NonNull Text14SecondaryLeft myNotificationsDashboardContent,
      @NonNull ImageView myNotificationsDashboardIcon,
      @NonNull ImageView myNotificationsDashboardPicto,
      @NonNull Text14EmphasisLeft myNotificationsDashboardTitle,
      @NonNull ConstraintLayout tileContentView, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.myNotificationsDashboardBarrier = myNotificationsDashboardBarrier;
    this.myNotificationsDashboardContent = myNotificationsDashboardContent;
    this.myNotificationsDashboardIcon = myNotificationsDashboardIcon;
    this.myNotificationsDashboardPicto = myNotificationsDashboardPicto;
    this.myNotificationsDashboardTitle = myNotificationsDashboardTitle;
    this.tileContentView = tileContentView;
    this.titleContainer = titleContainer;
  }

  @NonNull
  public static ViewNotificationRedesignTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent but without attaching, so the root gets layout params suited to that
   * parent, then adds it manually when attachToRoot is true. bind then receives the tile root, not
   * the parent, and a null parent with true throws NullPointerException.
   */
  @NonNull
  public static ViewNotificationRedesignTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.view_notification_redesign_tile, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; the cast below runs before any lookup, so a wrong root
   * type fails with ClassCastException before any child is searched.
   */
  @NonNull
  public static ViewNotificationRedesignTileBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out past the return to the error path, leaving id set to the id
    // that failed.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider;
      // Lookups run in the order divider, barrier, content, icon, picto, title, tile_content_view
      // and titleContainer; the first null stops the sequence.
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.my_notifications_dashboard_barrier;
      Barrier myNotificationsDashboardBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (myNotificationsDashboardBarrier == null) {
        break missingId;
      }

      id = R.id.my_notifications_dashboard_content;
      Text14SecondaryLeft myNotificationsDashboardContent = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (myNotificationsDashboardContent == null) {
        break missingId;
      }

      id = R.id.my_notifications_dashboard_icon;
      ImageView myNotificationsDashboardIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myNotificationsDashboardIcon == null) {
        break missingId;
      }

      id = R.id.my_notifications_dashboard_picto;
      ImageView myNotificationsDashboardPicto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myNotificationsDashboardPicto == null) {
        break missingId;
      }

      id = R.id.my_notifications_dashboard_title;
      Text14EmphasisLeft myNotificationsDashboardTitle = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (myNotificationsDashboardTitle == null) {
        break missingId;
      }

      id = R.id.tile_content_view;
      // The search covers the root's children, so a nested view with this id is found, but the
      // root itself never matches, which is why container comes from a cast.
      ConstraintLayout tileContentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (tileContentView == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; rootView and container are passed as the
      // same object.
      return new ViewNotificationRedesignTileBinding((ConstraintLayout) rootView, container,
          divider, myNotificationsDashboardBarrier, myNotificationsDashboardContent,
          myNotificationsDashboardIcon, myNotificationsDashboardPicto,
          myNotificationsDashboardTitle, tileContentView, titleContainer);
    }
    // getResourceName gives package:type/entry; for example, a missing picto yields a message
    // ending with id/my_notifications_dashboard_picto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
