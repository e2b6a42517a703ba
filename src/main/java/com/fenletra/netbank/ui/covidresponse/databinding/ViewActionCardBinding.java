/*
 * Binds the action card layout, whose root is a CardView, to a holder exposing a label, a
 * pictogram, a title, the card itself and an inner ConstraintLayout. inflate creates the view tree
 * and delegates to bind. bind searches for three children by ID, takes the card from the root
 * itself, then searches for the inner layout. The holder is built only if every search succeeds,
 * and a failed search throws with the missing ID's name.
 */
package com.fenletra.netbank.ui.covidresponse.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16DarkStaticLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisDarkStaticLeft;
import com.fenletra.netbank.ui.covidresponse.R;

/**
 * Binding class for the view layout/view_action_card.xml
 */
public final class ViewActionCardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type from View to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Text16DarkStaticLeft actionCardLabel;

  @NonNull
  public final ImageView actionCardPicto;

  @NonNull
  public final Text16EmphasisDarkStaticLeft actionCardTitle;

  /**
   * Holds the same object as rootView, because bind assigns the root to it rather than searching
   * for a child.
   */
  @NonNull
  public final CardView actionCardView;

  @NonNull
  public final ConstraintLayout actionConstraintLayout;

  @NonNull
  public static ViewActionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while parent still supplies layout
    // parameters; addView attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_action_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ViewActionCardBinding(@NonNull CardView rootView,
      @NonNull Text16DarkStaticLeft actionCardLabel, @NonNull ImageView actionCardPicto,
      @NonNull Text16EmphasisDarkStaticLeft actionCardTitle, @NonNull CardView actionCardView,
      @NonNull ConstraintLayout actionConstraintLayout) {
    this.rootView = rootView;
    this.actionCardLabel = actionCardLabel;
    this.actionCardPicto = actionCardPicto;
    this.actionCardTitle = actionCardTitle;
    this.actionCardView = actionCardView;
    this.actionConstraintLayout = actionConstraintLayout;
  }

  @NonNull
  public static ViewActionCardBinding bind(@NonNull View rootView) {
    int id;
    // id records the ID being searched for, so whichever lookup breaks out of this block leaves
    // the failing ID behind for the message after it.
    missingId: {
      id = R.id.action_card_label;
      Text16DarkStaticLeft actionCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionCardLabel == null) {
        break missingId;
      }

      id = R.id.action_card_picto;
      ImageView actionCardPicto = ViewBindings.findChildViewById(rootView, id);
      if (actionCardPicto == null) {
        break missingId;
      }

      id = R.id.action_card_title;
      Text16EmphasisDarkStaticLeft actionCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionCardTitle == null) {
        break missingId;
      }

      // There is no lookup and no null check at this step, because the card is the root passed in;
      // a root that is not a CardView throws ClassCastException here.
      CardView actionCardView = (CardView) rootView;

      // id is reassigned only here, so at this point it still holds R.id.action_card_title. Since
      // the step above cannot break, that value is never reported for it.
      id = R.id.action_constraint_layout;
      ConstraintLayout actionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionConstraintLayout == null) {
        break missingId;
      }

      return new ViewActionCardBinding((CardView) rootView, actionCardLabel, actionCardPicto,
          actionCardTitle, actionCardView, actionConstraintLayout);
    }
    // getResourceName gives the full resource name of the failing ID, for example one ending in
    // id/action_constraint_layout when the inner layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
