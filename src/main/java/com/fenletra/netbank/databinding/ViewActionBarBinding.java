/*
 * Wraps the view_action_bar layout, a LinearLayout root holding a filter icon and a title, both
 * TextViews found by id. Both inflate overloads end in bind, which also accepts a root that is
 * already inflated. bind returns a binding only when both children exist; otherwise it throws a
 * NullPointerException naming the id that was not found.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.NetbankResourceIds;

public final class ViewActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionBarFilterIcon;

  @NonNull
  public final TextView actionBarTitle;

  private ViewActionBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionBarFilterIcon, @NonNull TextView actionBarTitle) {
    this.rootView = rootView;
    this.actionBarFilterIcon = actionBarFilterIcon;
    this.actionBarTitle = actionBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout parameters
    // suited to that parent without adding it. The addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.view_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActionBarBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it at the first view not found. If the icon
    // is missing, the title is never looked up and the message names the icon's id.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.action_bar_filter_icon;
      TextView actionBarFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarFilterIcon == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.action_bar_title;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      return new ViewActionBarBinding((LinearLayout) rootView, actionBarFilterIcon, actionBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
