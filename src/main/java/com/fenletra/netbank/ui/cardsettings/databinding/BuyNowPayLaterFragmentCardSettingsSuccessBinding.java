/*
 * Binds the four views of the buy-now-pay-later card settings success screen: a button, a
 * description, an animation view and a title, under a ScrollView root. inflate reads the layout
 * unattached, optionally adds it to the given parent, then calls bind. bind looks up the views in
 * order and throws on the first missing id, so a returned binding always has all four fields set.
 */
package com.fenletra.netbank.ui.cardsettings.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.cardsettings.CardSettingsResources;

public final class BuyNowPayLaterFragmentCardSettingsSuccessBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ButtonActionDefaultCenter button;

  public final Text16SecondaryLeft description;

  /**
   * Lottie animation view; bind only checks that it exists and sets nothing on it.
   */
  public final LottieAnimationView lottieView;

  public final Text24EmphasisLeft title;

  private BuyNowPayLaterFragmentCardSettingsSuccessBinding(ScrollView rootView,
      ButtonActionDefaultCenter button, Text16SecondaryLeft description,
      LottieAnimationView lottieView, Text24EmphasisLeft title) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.lottieView = lottieView;
    this.title = title;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static BuyNowPayLaterFragmentCardSettingsSuccessBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BuyNowPayLaterFragmentCardSettingsSuccessBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. Attaching is done separately below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(CardSettingsResources.layout.buy_now_pay_later_fragment_card_settings_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BuyNowPayLaterFragmentCardSettingsSuccessBinding bind(View rootView) {
    // Tracks the id being looked up, so the error after a break names the missing view; for
    // example, the message names title if the first three views are present and title is not.
    int id;
    missingId: {
      id = CardSettingsResources.ViewIds.button;
      ButtonActionDefaultCenter button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.description;
      Text16SecondaryLeft description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = CardSettingsResources.ViewIds.title;
      Text24EmphasisLeft title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ScrollView fails here
      // with ClassCastException.
      return new BuyNowPayLaterFragmentCardSettingsSuccessBinding((ScrollView) rootView, button,
          description, lottieView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
