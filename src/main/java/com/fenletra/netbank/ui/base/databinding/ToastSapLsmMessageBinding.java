/*
 * Binds the toast_sap_lsm_message layout, a LinearLayout root holding an alert image and an alert
 * text view. The inflate overloads build the tree and pass its root to bind. Bind looks up the two
 * children by id and throws a NullPointerException that names the first one missing.
 * toastLayoutRoot and getRoot both expose the root view itself.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.base.R;

/**
 * A view binding class.
 */
public final class ToastSapLsmMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alertImageView;

  @NonNull
  public final TextView alertTextView;

  /**
   * The root view itself, not a child: bind casts rootView into this field as well.
   */
  @NonNull
  public final LinearLayout toastLayoutRoot;

  private ToastSapLsmMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alertImageView, @NonNull TextView alertTextView,
      @NonNull LinearLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.alertImageView = alertImageView;
    this.alertTextView = alertTextView;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @NonNull
  public static ToastSapLsmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws NullPointerException; the
   * root is added as the last child.
   */
  @NonNull
  public static ToastSapLsmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_sap_lsm_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastSapLsmMessageBinding bind(@NonNull View rootView) {
    int id;
    // Here the children are looked up before the root is cast, so a missing child is reported even
    // when the root is not a LinearLayout.
    missingId: {
      id = R.id.alertImageView;
      ImageView alertImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alertImageView == null) {
        break missingId;
      }

      id = R.id.alertTextView;
      TextView alertTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root of another type throws
      // ClassCastException here.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      return new ToastSapLsmMessageBinding((LinearLayout) rootView, alertImageView, alertTextView,
          toastLayoutRoot);
    }
    // For example, if alertTextView is missing, the message ends with id/alertTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
