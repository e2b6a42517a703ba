/*
 * Wraps the inflated scene_fingerprint_onboarding_success layout and holds typed references to its
 * done button and tick image. Each reference is found once, so callers need no further lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind finds each child by id
 * and builds the binding only when all of them are present; otherwise it throws, naming the first
 * id it did not find.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.R;

public final class SceneFingerprintOnboardingSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonActionEmphasisCenter doneButton;

  public final ImageView successTick;

  public static SceneFingerprintOnboardingSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneFingerprintOnboardingSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the parent only supplies layout parameters; the addView below does the
    // attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.scene_fingerprint_onboarding_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private SceneFingerprintOnboardingSuccessBinding(LinearLayout rootView,
      ButtonActionEmphasisCenter doneButton, ImageView successTick) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.successTick = successTick;
  }

  public static SceneFingerprintOnboardingSuccessBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the first view not found.
    missingId: {
      id = R.id.done_button;
      ButtonActionEmphasisCenter doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.success_tick;
      ImageView successTick = ViewBindings.findChildViewById(rootView, id);
      if (successTick == null) {
        break missingId;
      }

      return new SceneFingerprintOnboardingSuccessBinding((LinearLayout) rootView, doneButton,
          successTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
