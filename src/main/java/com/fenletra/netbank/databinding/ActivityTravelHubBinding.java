/*
 * Binds the travel hub layout, a RelativeLayout holding a content RecyclerView and a spinner
 * widget. bind finds the list and then the spinner by id, and throws with the resource name of
 * whichever is missing first. Otherwise it casts the root and builds the holder. The inflate
 * methods just supply a freshly inflated root.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.spinner.SpinnerLightStatic;
import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityTravelHubBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView travelHubContentList;

  public final SpinnerLightStatic travelHubProgressBar;

  private ActivityTravelHubBinding(RelativeLayout rootView, RecyclerView travelHubContentList,
      SpinnerLightStatic travelHubProgressBar) {
    this.rootView = rootView;
    this.travelHubContentList = travelHubContentList;
    this.travelHubProgressBar = travelHubProgressBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityTravelHubBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTravelHubBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, not the parent. Attaching is
    // done manually and needs a non-null parent.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_travel_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTravelHubBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is updated before each lookup so the error path always reports the view whose lookup
    // failed; with both missing, only the list's id appears.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.travel_hub_content_list;
      RecyclerView travelHubContentList = ViewBindings.findChildViewById(rootView, id);
      if (travelHubContentList == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.travel_hub_progress_bar;
      SpinnerLightStatic travelHubProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (travelHubProgressBar == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ActivityTravelHubBinding((RelativeLayout) rootView, travelHubContentList,
          travelHubProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
