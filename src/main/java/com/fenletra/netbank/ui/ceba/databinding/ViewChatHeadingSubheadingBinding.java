/*
 * Binds the view_chat_heading_subheading layout, whose root is a LinearLayout holding a
 * Text16SecondaryLeft heading and a Text16Left subheading. inflate produces the view tree, and
 * bind resolves both texts by id. The binding is returned only when each text is found; otherwise
 * bind throws with the resource name of the first absent one.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.ui.ceba.R;

public final class ViewChatHeadingSubheadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text16SecondaryLeft heading;

  @NonNull
  public final Text16Left subHeading;

  private ViewChatHeadingSubheadingBinding(@NonNull LinearLayout rootView,
      @NonNull Text16SecondaryLeft heading, @NonNull Text16Left subHeading) {
    this.rootView = rootView;
    this.heading = heading;
    this.subHeading = subHeading;
  }

  /**
   * Returns LinearLayout rather than a general View, narrowing the ViewBinding return type so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatHeadingSubheadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatHeadingSubheadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_heading_subheading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatHeadingSubheadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run heading first, so if both are missing the message names heading.
      id = R.id.heading;
      Text16SecondaryLeft heading = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.subHeading;
      Text16Left subHeading = (Text16Left) ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewChatHeadingSubheadingBinding((LinearLayout) rootView, heading, subHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
