/*
 * Binds the chat_account_selector_card layout, exposing its account image and the heading,
 * sub-heading, balance and available-amount text views with their labels as typed fields. inflate
 * builds the view tree from the layout and passes its root to bind. bind looks up all seven
 * children by id before calling the private constructor, so an instance exists only when every one
 * was found. The first absent child in lookup order ends binding with a NullPointerException
 * naming that child's id. getRoot returns the root, which must be a ConstraintLayout.
 */
package com.fenletra.netbank.ui.ceba.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14Right;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.ceba.R;

public final class ChatAccountSelectorCardBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView accountImage;

  @NonNull
  public final Text14Right availableAmount;

  @NonNull
  public final Text14Left availableAmountLabel;

  @NonNull
  public final Text14SecondaryLeft balanceAmount;

  @NonNull
  public final Text14SecondaryLeft balanceAmountLabel;

  @NonNull
  public final Text16EmphasisLeft cardHeading;

  @NonNull
  public final Text14SecondaryLeft cardSubHeading;

  private ChatAccountSelectorCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView accountImage, @NonNull Text14Right availableAmount,
      @NonNull Text14Left availableAmountLabel, @NonNull Text14SecondaryLeft balanceAmount,
      @NonNull Text14SecondaryLeft balanceAmountLabel, @NonNull Text16EmphasisLeft cardHeading,
      @NonNull Text14SecondaryLeft cardSubHeading) {
    this.rootView = rootView;
    this.accountImage = accountImage;
    this.availableAmount = availableAmount;
    this.availableAmountLabel = availableAmountLabel;
    this.balanceAmount = balanceAmount;
    this.balanceAmountLabel = balanceAmountLabel;
    this.cardHeading = cardHeading;
    this.cardSubHeading = cardSubHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAccountSelectorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAccountSelectorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here. Attaching is done in the next step
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_account_selector_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAccountSelectorCardBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Seven lookups run in a fixed order. If availableAmountLabel and cardHeading were both
      // absent, the error would name availableAmountLabel and the rest would go unchecked.
      id = R.id.accountImage;
      ImageView accountImage = ViewBindings.findChildViewById(rootView, id);
      if (accountImage == null) {
        break missingId;
      }

      id = R.id.availableAmount;
      Text14Right availableAmount = ViewBindings.findChildViewById(rootView, id);
      if (availableAmount == null) {
        break missingId;
      }

      id = R.id.availableAmountLabel;
      Text14Left availableAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (availableAmountLabel == null) {
        break missingId;
      }

      id = R.id.balanceAmount;
      Text14SecondaryLeft balanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.balanceAmountLabel;
      Text14SecondaryLeft balanceAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmountLabel == null) {
        break missingId;
      }

      id = R.id.cardHeading;
      Text16EmphasisLeft cardHeading = ViewBindings.findChildViewById(rootView, id);
      if (cardHeading == null) {
        break missingId;
      }

      id = R.id.cardSubHeading;
      Text14SecondaryLeft cardSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (cardSubHeading == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views. The root cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ChatAccountSelectorCardBinding((ConstraintLayout) rootView, accountImage,
          availableAmount, availableAmountLabel, balanceAmount, balanceAmountLabel, cardHeading,
          cardSubHeading);
    }
    // id holds the id of the lookup that broke out, so the message names the first missing view by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
