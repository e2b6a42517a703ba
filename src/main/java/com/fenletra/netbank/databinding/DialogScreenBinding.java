/*
 * Binds the screen dialog layout, a RelativeLayout whose single required child is an ImageView.
 * inflate builds the layout and delegates to bind, which throws a NullPointerException naming
 * ivwScreen when that child is absent.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class DialogScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivwScreen;

  private DialogScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivwScreen) {
    this.rootView = rootView;
    this.ivwScreen = ivwScreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the returned view while parent still supplies its
    // layout params; attaching follows only if attachToParent is true.
    View root = inflater.inflate(NetbankResourceIds.layout.dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // With a single child, any break means ivwScreen was not found, so id can only be that ID when
    // the message is built below.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.ivwScreen;
      ImageView ivwScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivwScreen == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type fails here with ClassCastException.
      return new DialogScreenBinding((RelativeLayout) rootView, ivwScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
