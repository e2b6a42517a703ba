/*
 * Keeps direct references to the icon and label of the insights failure item layout, whose root is
 * a ConstraintLayout. The inflate overloads build that layout and pass its root to bind, which
 * resolves both views by id and either returns a complete binding or throws, naming the first one
 * it could not find.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.textstyle.Text14Left;

@SuppressWarnings("all")
public final class ViewItemInsightsFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Text14Left insightsFailLabel;

  private ViewItemInsightsFailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull Text14Left insightsFailLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.insightsFailLabel = insightsFailLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemInsightsFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemInsightsFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_insights_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemInsightsFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // icon is looked up first, so if both views are absent the message names icon and
    // insightsFailLabel is never checked.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.insightsFailLabel;
      Text14Left insightsFailLabel = ViewBindings.findChildViewById(rootView, id);
      if (insightsFailLabel == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ViewItemInsightsFailBinding((ConstraintLayout) rootView, icon, insightsFailLabel);
    }
    // id is the view whose lookup returned null; its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
