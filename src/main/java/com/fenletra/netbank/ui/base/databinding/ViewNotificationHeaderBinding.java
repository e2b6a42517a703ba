/*
 * Binds the view_notification_header layout, a FlexboxLayout root with a divider, a title text and
 * a text on the right. The inflate overloads build the tree and hand its root to bind. Bind finds
 * the three children by id in a fixed order and throws a NullPointerException naming the first one
 * absent. getRoot returns the root that bind received.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14Right;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.base.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * A view binding class.
 */
public final class ViewNotificationHeaderBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FlexboxLayout; unlike the keypad binding, no public field also
   * points at the root.
   */
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final Text20EmphasisLeft textViewNotification;

  @NonNull
  public final Text14Right textViewViewAll;

  private ViewNotificationHeaderBinding(@NonNull FlexboxLayout rootView,
      @NonNull Divider divider, @NonNull Text20EmphasisLeft textViewNotification,
      @NonNull Text14Right textViewViewAll) {
    this.rootView = rootView;
    this.divider = divider;
    this.textViewNotification = textViewNotification;
    this.textViewViewAll = textViewViewAll;
  }

  @NonNull
  public static ViewNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, so layout params fit the parent, then attaches
   * by hand when asked. With attachToRoot true, a null parent throws NullPointerException.
   */
  @NonNull
  public static ViewNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.view_notification_header, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order divider, textViewNotification, textViewViewAll; the first null
    // breaks out, so later ids are not checked.
    missingId: {
      id = R.id.divider;
      Divider divider = (Divider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.textViewNotification;
      Text20EmphasisLeft textViewNotification = (Text20EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (textViewNotification == null) {
        break missingId;
      }

      id = R.id.textViewViewAll;
      Text14Right textViewViewAll = (Text14Right) ViewBindings.findChildViewById(rootView, id);
      if (textViewViewAll == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // FlexboxLayout fails with ClassCastException at this point.
      return new ViewNotificationHeaderBinding((FlexboxLayout) rootView, divider,
          textViewNotification, textViewViewAll);
    }
    // For example, if the textViewViewAll lookup fails, the message ends with id/textViewViewAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }
}
