/*
 * Binds the view_holder_awards_hub_message layout, a ConstraintLayout root holding an icon and a
 * styled text, to final typed fields. Both inflate overloads end in bind, which requires
 * messageIcon and messageText under the root and otherwise fails with the missing id's resource
 * name.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.netbank.NetbankResourceIds;

public final class ViewHolderAwardsHubMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final Text14SecondaryLeft messageText;

  @NonNull
  public static ViewHolderAwardsHubMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout_
    // attributes declared on the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAwardsHubMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.view_holder_awards_hub_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ViewHolderAwardsHubMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView messageIcon, @NonNull Text14SecondaryLeft messageText) {
    this.rootView = rootView;
    this.messageIcon = messageIcon;
    this.messageText = messageText;
  }

  @NonNull
  public static ViewHolderAwardsHubMessageBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's children, not the root itself, and
    // returns null when the root is not a ViewGroup. A null result sends control to the error path
    // with id still set to the id just searched.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.messageIcon;
      AppCompatImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.messageText;
      Text14SecondaryLeft messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ViewHolderAwardsHubMessageBinding((ConstraintLayout) rootView, messageIcon,
          messageText);
    }
    // Reached only through a break; the id's resource name makes the NullPointerException message
    // point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
