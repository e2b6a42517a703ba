/*
 * Wraps the travel hub title list-item layout, giving typed access to its RelativeLayout root and
 * two styled text views without repeated lookups. Callers either call inflate, which builds the
 * view tree and hands it to bind, or call bind on a tree they already have. Both paths end in the
 * private constructor, which runs only after every required child has been found, so a returned
 * binding never holds a null field.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fenletra.honeycomb.textstyle.Text20LightStaticLeft;
import com.fenletra.honeycomb.textstyle.Text24LightStaticCenter;
import com.fenletra.netbank.R;

public final class ListItemTravelHubTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Text24LightStaticCenter travelHubCaption;

  @NonNull
  public final Text20LightStaticLeft travelHubTitle;

  @NonNull
  public static ListItemTravelHubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTravelHubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params, but attaching is always
    // left to the next step; with attachToParent true the parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_travel_hub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ListItemTravelHubTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull Text24LightStaticCenter travelHubCaption,
      @NonNull Text20LightStaticLeft travelHubTitle) {
    this.rootView = rootView;
    this.travelHubCaption = travelHubCaption;
    this.travelHubTitle = travelHubTitle;
  }

  @NonNull
  public static ListItemTravelHubTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A break from this labelled block skips the return and falls through to the throw, with id
    // still holding the ID that failed; if both views are absent, the caption's ID is reported
    // because it is checked first.
    missingId: {
      id = R.id.travel_hub_caption;
      Text24LightStaticCenter travelHubCaption = ViewBindings.findChildViewById(rootView, id);
      if (travelHubCaption == null) {
        break missingId;
      }

      id = R.id.travel_hub_title;
      Text20LightStaticLeft travelHubTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelHubTitle == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws a ClassCastException even though
      // both lookups succeeded.
      return new ListItemTravelHubTitleBinding((RelativeLayout) rootView, travelHubCaption,
          travelHubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
