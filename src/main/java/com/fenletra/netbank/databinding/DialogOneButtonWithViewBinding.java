/*
 * Binds the one-button dialog layout, which holds a title, a frame for extra content, a divider
 * row and a single button. Callers either go through an inflate overload, which ends in bind, or
 * pass an already inflated root straight to bind. bind resolves every child once, and the
 * resulting object only hands out those fixed references.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.NetbankResourceIds;

public final class DialogOneButtonWithViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonActionSubtleCenter dialogButton1;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final FrameLayout dialogViewContainer;

  @NonNull
  public final LinearLayout divider;

  private DialogOneButtonWithViewBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonActionSubtleCenter dialogButton1, @NonNull TextView dialogTitle,
      @NonNull FrameLayout dialogViewContainer, @NonNull LinearLayout divider) {
    this.rootView = rootView;
    this.dialogButton1 = dialogButton1;
    this.dialogTitle = dialogTitle;
    this.dialogViewContainer = dialogViewContainer;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneButtonWithViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, and the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneButtonWithViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so the returned View is the layout root itself rather than
    // parent; parent still supplies the root's layout params, and attaching is done explicitly
    // below.
    View root = inflater.inflate(NetbankResourceIds.layout.dialog_one_button_with_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneButtonWithViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id holds the ID of the most recent lookup, so after a break it names the missing view; e.g.
    // if dialog_button1 is found but dialog_title is not, the error names dialog_title and the
    // last two are never looked up.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.dialog_button1;
      ButtonActionSubtleCenter dialogButton1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.dialog_view_container;
      FrameLayout dialogViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogViewContainer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even after all
      // four children were found.
      return new DialogOneButtonWithViewBinding((LinearLayout) rootView, dialogButton1, dialogTitle,
          dialogViewContainer, divider);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
