/*
 * Wraps the timeline header item, holding its title, subtitle, footer and two divider views, plus
 * the root under a second name, container. The inflate overloads feed bind, which finds the five
 * children and fails with the missing ID if one is absent.
 */
package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.billsense.ui.ResourceIds;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;

public final class ListItemTimelineHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind takes it from the root itself rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final Text16SecondaryCenter textViewFooter;

  @NonNull
  public final Text20Center textViewSubtitle;

  @NonNull
  public final Text24EmphasisCenter textViewTitle;

  private ListItemTimelineHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View divider, @NonNull View dividerBottom,
      @NonNull Text16SecondaryCenter textViewFooter, @NonNull Text20Center textViewSubtitle,
      @NonNull Text24EmphasisCenter textViewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.dividerBottom = dividerBottom;
    this.textViewFooter = textViewFooter;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTimelineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching is done by the explicit addView
    // below, so bind gets the header root.
    View root = inflater.inflate(ResourceIds.layout.list_item_timeline_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTimelineHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The root serves as container, so no lookup or null check is needed; the cast throws
      // ClassCastException at once if the root is not a ConstraintLayout, before any child is
      // searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // With container taken from the root, the first ID that can be reported missing is
      // divider's.
      id = ResourceIds.Ids.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.Ids.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = ResourceIds.Ids.textViewFooter;
      Text16SecondaryCenter textViewFooter = (Text16SecondaryCenter) ViewBindings.findChildViewById(rootView, id);
      if (textViewFooter == null) {
        break missingId;
      }

      id = ResourceIds.Ids.textViewSubtitle;
      Text20Center textViewSubtitle = (Text20Center) ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.Ids.textViewTitle;
      // A view under this ID of another type fails the cast with ClassCastException rather than
      // the missing-view error.
      Text24EmphasisCenter textViewTitle = (Text24EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ListItemTimelineHeaderBinding((ConstraintLayout) rootView, container, divider,
          dividerBottom, textViewFooter, textViewSubtitle, textViewTitle);
    }
    // Only a break reaches here, with id set to the lookup that failed; getResourceName gives its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
