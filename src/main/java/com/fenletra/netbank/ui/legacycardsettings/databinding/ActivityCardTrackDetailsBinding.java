/*
 * Gives typed access to the track-details layout's three views: a subtle left-aligned action
 * button, a list view and a title text. The inflate overloads create the view tree and delegate to
 * bind, which resolves each child by id from the root and builds the immutable holder. getRoot
 * returns that same root, ready to be placed in an activity or fragment. Lookups run in a fixed
 * order, so the first absent view decides the reported error.
 */
package com.fenletra.netbank.ui.legacycardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.ui.legacycardsettings.LegacyCardSettingsResources;

public final class ActivityCardTrackDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonActionSubtleLeft cardLessCashButton;

  @NonNull
  public final ListView trackCardDescriptionListView;

  @NonNull
  public final Text24Left trackCardPageTitle;

  @NonNull
  public static ActivityCardTrackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardTrackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. The view is added to it afterwards only when
    // attachToParent is true, so that case requires a non-null parent.
    View root = inflater.inflate(LegacyCardSettingsResources.layout.activity_card_track_details, parent, false);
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

  private ActivityCardTrackDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonActionSubtleLeft cardLessCashButton,
      @NonNull ListView trackCardDescriptionListView, @NonNull Text24Left trackCardPageTitle) {
    this.rootView = rootView;
    this.cardLessCashButton = cardLessCashButton;
    this.trackCardDescriptionListView = trackCardDescriptionListView;
    this.trackCardPageTitle = trackCardPageTitle;
  }

  @NonNull
  public static ActivityCardTrackDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups search the root's child views rather than the root itself. For example, if the
      // button and the list are found but the title is not, id still holds the title's id when
      // control leaves this block, and the message names that view.
      id = LegacyCardSettingsResources.ViewIds.cardLessCashButton;
      ButtonActionSubtleLeft cardLessCashButton = ViewBindings.findChildViewById(rootView, id);
      if (cardLessCashButton == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.trackCardDescriptionListView;
      ListView trackCardDescriptionListView = ViewBindings.findChildViewById(rootView, id);
      if (trackCardDescriptionListView == null) {
        break missingId;
      }

      id = LegacyCardSettingsResources.ViewIds.trackCardPageTitle;
      Text24Left trackCardPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackCardPageTitle == null) {
        break missingId;
      }

      return new ActivityCardTrackDetailsBinding((ConstraintLayout) rootView, cardLessCashButton,
          trackCardDescriptionListView, trackCardPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
