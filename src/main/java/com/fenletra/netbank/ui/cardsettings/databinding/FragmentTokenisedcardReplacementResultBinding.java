/*
 * Binds the views of the tokenised card replacement result layout: a heading, body text, an icon,
 * a RecyclerView for extra content and three buttons, inside a NestedScrollView root. inflate
 * builds the tree and calls bind. bind looks up seven children by id in a fixed order and only
 * then runs the private constructor, so each public field is non-null on a finished binding.
 * Lookup failure throws, naming the first id not found.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;

public final class FragmentTokenisedcardReplacementResultBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonActionSubtleCenter buttonNotNow;

  @NonNull
  public final ButtonActionDefaultCenter buttonTapAndPay;

  @NonNull
  public final Text14SecondaryLeft cardReplaceConfirmBody;

  @NonNull
  public final RecyclerView cardReplaceConfirmExtra;

  @NonNull
  public final Text24EmphasisLeft cardReplaceConfirmHeading;

  @NonNull
  public final AppCompatImageView resultIcon;

  @NonNull
  public final ButtonActionDefaultCenter resultViewButton;

  private FragmentTokenisedcardReplacementResultBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonActionSubtleCenter buttonNotNow,
      @NonNull ButtonActionDefaultCenter buttonTapAndPay,
      @NonNull Text14SecondaryLeft cardReplaceConfirmBody,
      @NonNull RecyclerView cardReplaceConfirmExtra,
      @NonNull Text24EmphasisLeft cardReplaceConfirmHeading, @NonNull AppCompatImageView resultIcon,
      @NonNull ButtonActionDefaultCenter resultViewButton) {
    this.rootView = rootView;
    this.buttonNotNow = buttonNotNow;
    this.buttonTapAndPay = buttonTapAndPay;
    this.cardReplaceConfirmBody = cardReplaceConfirmBody;
    this.cardReplaceConfirmExtra = cardReplaceConfirmExtra;
    this.cardReplaceConfirmHeading = cardReplaceConfirmHeading;
    this.resultIcon = resultIcon;
    this.resultViewButton = resultViewButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTokenisedcardReplacementResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTokenisedcardReplacementResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params, since attach is false; the addView below attaches the
    // root when asked. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(CardSettingsResources.layout.fragment_tokenisedcard_replacement_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTokenisedcardReplacementResultBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding that view's id. Lookups run in the order
    // buttonNotNow, buttonTapAndPay, the three card_replace_confirm views, resultIcon, then
    // resultViewButton. So if resultIcon and resultViewButton are both missing, resultIcon is
    // reported.
    missingId: {
      id = CardSettingsResources.ViewIds.buttonNotNow;
      ButtonActionSubtleCenter buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.buttonTapAndPay;
      ButtonActionDefaultCenter buttonTapAndPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonTapAndPay == null) {
        break missingId;
      }

      // The three card_replace_confirm ids are snake_case in the resource class while their fields
      // are camelCase; the id constant, not the field name, is what must match the layout.
      id = CardSettingsResources.ViewIds.card_replace_confirm_body;
      Text14SecondaryLeft cardReplaceConfirmBody = ViewBindings.findChildViewById(rootView, id);
      if (cardReplaceConfirmBody == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.card_replace_confirm_extra;
      // A view with this id that is not a RecyclerView fails with ClassCastException on assignment
      // rather than taking the missing-id path.
      RecyclerView cardReplaceConfirmExtra = ViewBindings.findChildViewById(rootView, id);
      if (cardReplaceConfirmExtra == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.card_replace_confirm_heading;
      Text24EmphasisLeft cardReplaceConfirmHeading = ViewBindings.findChildViewById(rootView, id);
      if (cardReplaceConfirmHeading == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.resultIcon;
      AppCompatImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.resultViewButton;
      ButtonActionDefaultCenter resultViewButton = ViewBindings.findChildViewById(rootView, id);
      if (resultViewButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. NestedScrollView does not extend ScrollView,
      // so a layout whose root is a plain ScrollView throws ClassCastException here.
      return new FragmentTokenisedcardReplacementResultBinding((NestedScrollView) rootView,
          buttonNotNow, buttonTapAndPay, cardReplaceConfirmBody, cardReplaceConfirmExtra,
          cardReplaceConfirmHeading, resultIcon, resultViewButton);
    }
    // Names the missing view by resource name in the exception; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
