/*
 * Binds the manage button layout. inflate produces an unattached FrameLayout root and adds it to
 * the parent only when asked; bind then looks up the single manageButton child and either builds
 * the binding or throws a NullPointerException naming the missing id's resource.
 */
package com.fenletra.betterbusinessloan.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.betterbusinessloan.ui.api.R;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;

public final class ViewItemManageButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonActionSmallSecondaryCenter manageButton;

  private ViewItemManageButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonActionSmallSecondaryCenter manageButton) {
    this.rootView = rootView;
    this.manageButton = manageButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemManageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemManageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned; a non-null parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.view_item_manage_button, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemManageButtonBinding bind(@NonNull View rootView) {
    // A missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.manageButton;
      ButtonActionSmallSecondaryCenter manageButton = ViewBindings.findChildViewById(rootView, id);
      if (manageButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ViewItemManageButtonBinding((FrameLayout) rootView, manageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
