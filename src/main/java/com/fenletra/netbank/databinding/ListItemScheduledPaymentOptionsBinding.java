/*
 * Binds the option row for a scheduled payment: a LinearLayout root with three RelativeLayout
 * children for back, delete and suspend. inflate builds the tree and passes it to bind. bind
 * resolves the three children in that order and returns a binding only if all are present;
 * otherwise it throws with the first missing view's resource name.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemScheduledPaymentOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout swipeListItemOptionsBack;

  @NonNull
  public final RelativeLayout swipeListItemOptionsDelete;

  @NonNull
  public final RelativeLayout swipeListItemOptionsSuspend;

  @NonNull
  public static ListItemScheduledPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemScheduledPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true, the addView below
    // needs it to be non-null.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_scheduled_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ListItemScheduledPaymentOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout swipeListItemOptionsBack,
      @NonNull RelativeLayout swipeListItemOptionsDelete,
      @NonNull RelativeLayout swipeListItemOptionsSuspend) {
    this.rootView = rootView;
    this.swipeListItemOptionsBack = swipeListItemOptionsBack;
    this.swipeListItemOptionsDelete = swipeListItemOptionsDelete;
    this.swipeListItemOptionsSuspend = swipeListItemOptionsSuspend;
  }

  @NonNull
  public static ListItemScheduledPaymentOptionsBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so the error message after the block can name it.
    int id;
    // The first null breaks out of the block. Example: back is present and delete is missing, so
    // id is left as swipe_list_item_options_delete, suspend is never looked up, and the exception
    // names delete.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.swipe_list_item_options_back;
      RelativeLayout swipeListItemOptionsBack = ViewBindings.findChildViewById(rootView, id);
      if (swipeListItemOptionsBack == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.swipe_list_item_options_delete;
      RelativeLayout swipeListItemOptionsDelete = ViewBindings.findChildViewById(rootView, id);
      if (swipeListItemOptionsDelete == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.swipe_list_item_options_suspend;
      RelativeLayout swipeListItemOptionsSuspend = ViewBindings.findChildViewById(rootView, id);
      if (swipeListItemOptionsSuspend == null) {
        break missingId;
      }

      // All three children share the RelativeLayout type, so this argument order is what keeps
      // back, delete and suspend in the right fields; the constructor would accept any order. The
      // root must be a LinearLayout or the cast throws.
      return new ListItemScheduledPaymentOptionsBinding((LinearLayout) rootView, swipeListItemOptionsBack,
          swipeListItemOptionsDelete, swipeListItemOptionsSuspend);
    }
    // Only reached by a break; the resource name of id identifies which option view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
