/*
 * Wraps the action guidance item layout in a holder that exposes its root ConstraintLayout and the
 * single external link tile it contains. inflate creates the view tree and delegates to bind. bind
 * searches for the tile by ID and either returns the holder or throws, naming the missing ID.
 */
package com.fenletra.netbank.ui.covidresponse.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.tile.TileExternalLink;
import com.fenletra.netbank.ui.covidresponse.R;

/**
 * Binding class for the view layout/view_covid_action_guidance_item.xml
 */
public final class ViewCovidActionGuidanceItemBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TileExternalLink actionGuidanceItem;

  @NonNull
  public static ViewCovidActionGuidanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCovidActionGuidanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed here, parent only shapes the layout parameters; the tile layout is
    // attached solely by the addView call, and only when asked.
    View root = inflater.inflate(R.layout.view_covid_action_guidance_item, parent, false);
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

  private ViewCovidActionGuidanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TileExternalLink actionGuidanceItem) {
    this.rootView = rootView;
    this.actionGuidanceItem = actionGuidanceItem;
  }

  @NonNull
  public static ViewCovidActionGuidanceItemBinding bind(@NonNull View rootView) {
    int id;
    // The ID is stored before the lookup, so if the tile is absent the break leaves id pointing at
    // action_guidance_item for the message below.
    missingId: {
      id = R.id.action_guidance_item;
      TileExternalLink actionGuidanceItem = ViewBindings.findChildViewById(rootView, id);
      if (actionGuidanceItem == null) {
        break missingId;
      }

      // If the root handed to bind is not a ConstraintLayout, this cast throws ClassCastException
      // instead of returning a holder.
      return new ViewCovidActionGuidanceItemBinding((ConstraintLayout) rootView, actionGuidanceItem);
    }
    // Turning the numeric ID into its resource name makes the exception say which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
