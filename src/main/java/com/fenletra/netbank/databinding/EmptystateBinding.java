/*
 * Binds the empty-state screen, a ScrollView root holding an icon, a title, a description and a
 * LinearLayout of options. bind resolves the four children by id and then takes the ScrollView
 * field from the root itself, so layoutWealthEmptyStateScrollbar and getRoot() return the same
 * view. A missing child throws a NullPointerException naming its id.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text14Center;
import com.fenletra.honeycomb.textstyle.Text24Center;
import com.fenletra.netbank.R;

public final class EmptystateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout emptyOptions;

  @NonNull
  public final Text24Center emptyTitle;

  @NonNull
  public final Text14Center emptyTitleDescription;

  @NonNull
  public final ImageView imgEmptyIcon;

  /**
   * This refers to the root ScrollView, not to a child, and bind sets it from the root.
   */
  @NonNull
  public final ScrollView layoutWealthEmptyStateScrollbar;

  private EmptystateBinding(@NonNull ScrollView rootView, @NonNull LinearLayout emptyOptions,
      @NonNull Text24Center emptyTitle, @NonNull Text14Center emptyTitleDescription,
      @NonNull ImageView imgEmptyIcon, @NonNull ScrollView layoutWealthEmptyStateScrollbar) {
    this.rootView = rootView;
    this.emptyOptions = emptyOptions;
    this.emptyTitle = emptyTitle;
    this.emptyTitleDescription = emptyTitleDescription;
    this.imgEmptyIcon = imgEmptyIcon;
    this.layoutWealthEmptyStateScrollbar = layoutWealthEmptyStateScrollbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptystateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params, and the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptystateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emptystate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptystateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labeled block guards only the four child lookups. The ScrollView field comes from the
      // root, so it can never be reported missing.
      id = R.id.empty_options;
      LinearLayout emptyOptions = ViewBindings.findChildViewById(rootView, id);
      if (emptyOptions == null) {
        break missingId;
      }

      id = R.id.empty_title;
      Text24Center emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.empty_title_description;
      Text14Center emptyTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleDescription == null) {
        break missingId;
      }

      id = R.id.img_empty_icon;
      ImageView imgEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyIcon == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, so this value is the same object as
      // rootView. A root that is not a ScrollView throws ClassCastException here.
      ScrollView layoutWealthEmptyStateScrollbar = (ScrollView) rootView;

      return new EmptystateBinding((ScrollView) rootView, emptyOptions, emptyTitle,
          emptyTitleDescription, imgEmptyIcon, layoutWealthEmptyStateScrollbar);
    }
    // id still holds the id of the failed lookup, which is always one of the four children, and
    // getResourceName turns it into its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
