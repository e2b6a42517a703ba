/*
 * Wraps the fragment_activation_step layout in a typed holder that exposes its body text, icon and
 * title views under a ConstraintLayout root. inflate always inflates detached, attaches to the
 * parent only on request, then hands the root to bind. bind resolves the three children by id in a
 * fixed order and throws NullPointerException on the first one that is absent.
 */
package com.fenletra.netbank.ui.cards.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.cards.CardsResources;

public final class FragmentActivationStepBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Text14SecondaryLeft stepBody;

  public final ImageView stepIcon;

  public final Text16EmphasisLeft stepTitle;

  public static FragmentActivationStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentActivationStepBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards makes the result the inflated root rather
    // than the parent, which bind needs; attachToParent set to true with a null parent fails at
    // addView.
    View root = inflater.inflate(CardsResources.layout.fragment_activation_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentActivationStepBinding(ConstraintLayout rootView,
      Text14SecondaryLeft stepBody, ImageView stepIcon,
      Text16EmphasisLeft stepTitle) {
    this.rootView = rootView;
    this.stepBody = stepBody;
    this.stepIcon = stepIcon;
    this.stepTitle = stepTitle;
  }

  public static FragmentActivationStepBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run body, then icon, then title: if both stepIcon and stepTitle are absent, id holds
    // stepIcon's value when the break happens, so only that one is reported.
    missingId: {
      id = CardsResources.ViewIds.stepBody;
      Text14SecondaryLeft stepBody = ViewBindings.findChildViewById(rootView, id);
      if (stepBody == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.stepIcon;
      ImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.stepTitle;
      Text16EmphasisLeft stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      return new FragmentActivationStepBinding((ConstraintLayout) rootView, stepBody, stepIcon,
          stepTitle);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
