/*
 * Gives typed access to the thirteen views of the card_bill_hub_information layout, wrapped in a
 * CardView whose inner ConstraintLayout is exposed as rootCardView. Inflating reads the layout and
 * passes its root to bind. Bind resolves every id, including both guidelines, all three pictograms
 * and all four action buttons, before calling the private constructor. Because each of those views
 * is required, the layout must declare all of them. A view set to GONE is still found by id, but
 * one left out makes bind throw instead of returning a partial binding.
 */
package com.fenletra.billsense.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.billsense.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;

@SuppressWarnings("all")
public final class CardBillHubInformationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonActionDefaultCenter defaultActionButton;

  /**
   * Declared as a plain View, so whatever view type carries this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ButtonActionEmphasisCenter emphasisActionButton;

  /**
   * The layout id is end_guideline while the field drops the underscore; bind uses the id
   * constant, so renaming the field alone does not change the lookup.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView leftSidePictogram;

  /**
   * The large and small right-side pictograms are separate ImageViews, and bind requires both.
   */
  @NonNull
  public final ImageView rightSidePictogramLarge;

  @NonNull
  public final ImageView rightSidePictogramSmall;

  /**
   * The ConstraintLayout inside the CardView root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout rootCardView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Text16SecondaryLeft subtitle;

  @NonNull
  public final ButtonActionSubtleLeft subtleActionButton;

  @NonNull
  public final ButtonActionSmallSubtleLeft subtleActionButtonSmall;

  @NonNull
  public final Text20EmphasisLeft title;

  /**
   * Called only by bind after every lookup is non-null; the arguments follow the same alphabetical
   * order as the fields.
   */
  private CardBillHubInformationBinding(@NonNull CardView rootView,
      @NonNull ButtonActionDefaultCenter defaultActionButton, @NonNull View divider,
      @NonNull ButtonActionEmphasisCenter emphasisActionButton, @NonNull Guideline endGuideline,
      @NonNull ImageView leftSidePictogram, @NonNull ImageView rightSidePictogramLarge,
      @NonNull ImageView rightSidePictogramSmall, @NonNull ConstraintLayout rootCardView,
      @NonNull Guideline startGuideline, @NonNull Text16SecondaryLeft subtitle,
      @NonNull ButtonActionSubtleLeft subtleActionButton,
      @NonNull ButtonActionSmallSubtleLeft subtleActionButtonSmall,
      @NonNull Text20EmphasisLeft title) {
    this.rootView = rootView;
    this.defaultActionButton = defaultActionButton;
    this.divider = divider;
    this.emphasisActionButton = emphasisActionButton;
    this.endGuideline = endGuideline;
    this.leftSidePictogram = leftSidePictogram;
    this.rightSidePictogramLarge = rightSidePictogramLarge;
    this.rightSidePictogramSmall = rightSidePictogramSmall;
    this.rootCardView = rootCardView;
    this.startGuideline = startGuideline;
    this.subtitle = subtitle;
    this.subtleActionButton = subtleActionButton;
    this.subtleActionButtonSmall = subtleActionButtonSmall;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the outer CardView, which is the view to add to a parent, not rootCardView.
    return rootView;
  }

  @NonNull
  public static CardBillHubInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, yielding a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBillHubInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView separately lets the root get the
    // parent's layout params while bind still receives the inflated root itself. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.card_bill_hub_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBillHubInformationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Thirteen lookups run in order; whichever is first to return null decides the id named in the
    // error.
    missingId: {
      id = R.id.defaultActionButton;
      ButtonActionDefaultCenter defaultActionButton = ViewBindings.findChildViewById(rootView, id);
      if (defaultActionButton == null) {
        break missingId;
      }

      id = R.id.divider;
      // Being typed as View, this lookup can only fail by the id being absent, never by a class
      // mismatch.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emphasisActionButton;
      ButtonActionEmphasisCenter emphasisActionButton = ViewBindings.findChildViewById(rootView, id);
      if (emphasisActionButton == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.leftSidePictogram;
      ImageView leftSidePictogram = ViewBindings.findChildViewById(rootView, id);
      if (leftSidePictogram == null) {
        break missingId;
      }

      id = R.id.rightSidePictogramLarge;
      ImageView rightSidePictogramLarge = ViewBindings.findChildViewById(rootView, id);
      if (rightSidePictogramLarge == null) {
        break missingId;
      }

      id = R.id.rightSidePictogramSmall;
      ImageView rightSidePictogramSmall = ViewBindings.findChildViewById(rootView, id);
      if (rightSidePictogramSmall == null) {
        break missingId;
      }

      id = R.id.rootCardView;
      ConstraintLayout rootCardView = ViewBindings.findChildViewById(rootView, id);
      if (rootCardView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subtitle;
      Text16SecondaryLeft subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtleActionButton;
      ButtonActionSubtleLeft subtleActionButton = ViewBindings.findChildViewById(rootView, id);
      if (subtleActionButton == null) {
        break missingId;
      }

      id = R.id.subtleActionButtonSmall;
      ButtonActionSmallSubtleLeft subtleActionButtonSmall = ViewBindings.findChildViewById(rootView, id);
      if (subtleActionButtonSmall == null) {
        break missingId;
      }

      id = R.id.title;
      Text20EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView, else ClassCastException.
      return new CardBillHubInformationBinding((CardView) rootView, defaultActionButton, divider,
          emphasisActionButton, endGuideline, leftSidePictogram, rightSidePictogramLarge,
          rightSidePictogramSmall, rootCardView, startGuideline, subtitle, subtleActionButton,
          subtleActionButtonSmall, title);
    }
    // For example, a layout lacking only subtleActionButtonSmall passes the first eleven lookups
    // and fails there, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
