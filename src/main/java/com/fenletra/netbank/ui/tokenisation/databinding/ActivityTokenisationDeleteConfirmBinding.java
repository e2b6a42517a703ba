/*
 * Binds a delete-confirmation layout with a RelativeLayout root to typed fields, including a
 * nested binding for an included wallet-card layout. inflate builds the view tree from the layout
 * resource and gives its root to bind. bind looks up each child, builds the nested binding from
 * the include's view, and constructs the object only if every lookup succeeds. A missing ID
 * produces a NullPointerException naming the first absent one.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.netbank.ui.tokenisation.R;

public final class ActivityTokenisationDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final FrameLayout card;

  @NonNull
  public final TextView heading;

  /**
   * Holds a nested binding object, not a view. bind creates it with
   * TokenisationWalletCardBinding.bind from the view whose ID is include_card.
   */
  @NonNull
  public final TokenisationWalletCardBinding includeCard;

  @NonNull
  public final ButtonActionDefaultCenter noButton;

  @NonNull
  public final LinearLayout twoButtons;

  @NonNull
  public final ButtonActionEmphasisCenter yesButton;

  private ActivityTokenisationDeleteConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bodyText, @NonNull FrameLayout card, @NonNull TextView heading,
      @NonNull TokenisationWalletCardBinding includeCard,
      @NonNull ButtonActionDefaultCenter noButton, @NonNull LinearLayout twoButtons,
      @NonNull ButtonActionEmphasisCenter yesButton) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.card = card;
    this.heading = heading;
    this.includeCard = includeCard;
    this.noButton = noButton;
    this.twoButtons = twoButtons;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTokenisationDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTokenisationDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tokenisation_delete_confirm, parent, false);
    // The inflater never attaches; addView does so afterwards when asked. A null parent with
    // attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTokenisationDeleteConfirmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.body_text;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.card;
      FrameLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.include_card;
      // Fetched as a plain View because it is only handed to the nested bind. This null check
      // covers the include itself, while the nested bind handles whatever the included layout
      // requires.
      View includeCard = ViewBindings.findChildViewById(rootView, id);
      if (includeCard == null) {
        break missingId;
      }
      // Runs before no_button, two_buttons and yes_button are checked. Any exception raised by the
      // nested bind therefore comes ahead of a missing later ID in this layout.
      TokenisationWalletCardBinding binding_includeCard = TokenisationWalletCardBinding.bind(includeCard);

      id = R.id.no_button;
      ButtonActionDefaultCenter noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.two_buttons;
      LinearLayout twoButtons = ViewBindings.findChildViewById(rootView, id);
      if (twoButtons == null) {
        break missingId;
      }

      id = R.id.yes_button;
      ButtonActionEmphasisCenter yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded and the nested binding was built. The root
      // cast throws a ClassCastException unless the top view is a RelativeLayout.
      return new ActivityTokenisationDeleteConfirmBinding((RelativeLayout) rootView, bodyText, card,
          heading, binding_includeCard, noButton, twoButtons, yesButton);
    }
    // id still holds the last ID tried. For example, after a failed yes_button lookup its resource
    // name ends in id/yes_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
