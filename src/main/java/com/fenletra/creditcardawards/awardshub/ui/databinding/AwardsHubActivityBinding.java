/*
 * Gives typed access to the awards_hub_activity layout. inflate expands the layout without
 * attaching it and passes the root to bind. bind looks up the mainContainer child and throws at
 * once if it is absent. The layout root must itself be a FrameLayout, because bind casts it to
 * one.
 */
package com.fenletra.creditcardawards.awardshub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.creditcardawards.awardshub.ui.R;

public final class AwardsHubActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  /**
   * Passes a null parent, so no container is available for the inflater to resolve the root's
   * layout parameters against.
   */
  @NonNull
  public static AwardsHubActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardsHubActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the parent still shapes the
    // layout parameters. If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.awards_hub_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private AwardsHubActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
  }

  @NonNull
  public static AwardsHubActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing child breaks out with id still holding the lookup that failed, so
    // the exception below can name it.
    missingId: {
      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      return new AwardsHubActivityBinding((FrameLayout) rootView, mainContainer);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
