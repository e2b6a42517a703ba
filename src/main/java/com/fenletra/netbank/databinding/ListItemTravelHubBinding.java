package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

/**
 * Binds list_item_travel_hub; the root RelativeLayout is exposed both as rootView and as
 * travelHubItemLayout.
 */
public final class ListItemTravelHubBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView travelHubItemLabel;

  public final RelativeLayout travelHubItemLayout;

  public final ImageView travelHubNavigationIcon;

  private ListItemTravelHubBinding(RelativeLayout rootView,
      TextView travelHubItemLabel, RelativeLayout travelHubItemLayout,
      ImageView travelHubNavigationIcon) {
    this.rootView = rootView;
    this.travelHubItemLabel = travelHubItemLabel;
    this.travelHubItemLayout = travelHubItemLayout;
    this.travelHubNavigationIcon = travelHubNavigationIcon;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemTravelHubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTravelHubBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params come from parent; attachToParent then decides whether
    // to add it.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_travel_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemTravelHubBinding bind(View rootView) {
    int id;
    missingId: {
      id = NetbankResourceIds.id.travel_hub_item_label;
      TextView travelHubItemLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (travelHubItemLabel == null) {
        break missingId;
      }

      // travelHubItemLayout is the root, taken by cast rather than lookup, so it cannot trigger
      // the missing-view error; a wrong root type throws ClassCastException.
      RelativeLayout travelHubItemLayout = (RelativeLayout) rootView;

      id = NetbankResourceIds.id.travel_hub_navigation_icon;
      ImageView travelHubNavigationIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (travelHubNavigationIcon == null) {
        break missingId;
      }

      return new ListItemTravelHubBinding((RelativeLayout) rootView, travelHubItemLabel,
          travelHubItemLayout, travelHubNavigationIcon);
    }
    // id holds whichever of the label or icon was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
