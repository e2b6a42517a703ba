/*
 * Gives typed access to a home saver calculator item: call-to-action, description and title texts,
 * a card, a ConstraintLayout container, an image and a spacer. inflate puts the layout's views
 * into the supplied parent and binds that parent, which then acts as the root. bind finds all
 * seven children by id, in the order the fields are declared, and throws on the first one that is
 * missing, so a binding that is built has every field set. The inflate path needs a non-null
 * parent.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16ActionLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class HomeSaverCalculatorItemViewBinding implements ViewBinding {
  /**
   * Typed as View because it is the container bind received, either the caller's parent or a tree
   * bound directly.
   */
  private final View rootView;

  public final Text16ActionLeft calculatorCta;

  public final Text16SecondaryLeft calculatorDescription;

  public final Text16EmphasisLeft calculatorTitle;

  /**
   * The card type is the honeycomb library's CardView, so the view under this id must be that
   * class, not another card implementation.
   */
  public final CardView homeSaverCalculatorCard;

  public final ConstraintLayout homeSaverCalculatorContainer;

  public final ImageView homeSaverCalculatorImage;

  /**
   * The spacer is required like every other child; if it is absent, bind fails as it would for a
   * visible view.
   */
  public final Space spacer;

  private HomeSaverCalculatorItemViewBinding(View rootView,
      Text16ActionLeft calculatorCta,
      Text16SecondaryLeft calculatorDescription,
      Text16EmphasisLeft calculatorTitle,
      CardView homeSaverCalculatorCard,
      ConstraintLayout homeSaverCalculatorContainer,
      ImageView homeSaverCalculatorImage, Space spacer) {
    this.rootView = rootView;
    this.calculatorCta = calculatorCta;
    this.calculatorDescription = calculatorDescription;
    this.calculatorTitle = calculatorTitle;
    this.homeSaverCalculatorCard = homeSaverCalculatorCard;
    this.homeSaverCalculatorContainer = homeSaverCalculatorContainer;
    this.homeSaverCalculatorImage = homeSaverCalculatorImage;
    this.spacer = spacer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static HomeSaverCalculatorItemViewBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // A break skips the return and reaches the throw with id left on the failed lookup. For
    // example, if the first five children are found but the image is not, id holds the
    // homeSaverCalculatorImage id, and the five views already found are discarded.
    missingId: {
      id = AppResources.id.calculatorCta;
      Text16ActionLeft calculatorCta = ViewBindings.findChildViewById(rootView, id);
      if (calculatorCta == null) {
        break missingId;
      }

      id = AppResources.id.calculatorDescription;
      Text16SecondaryLeft calculatorDescription = ViewBindings.findChildViewById(rootView, id);
      if (calculatorDescription == null) {
        break missingId;
      }

      id = AppResources.id.calculatorTitle;
      Text16EmphasisLeft calculatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (calculatorTitle == null) {
        break missingId;
      }

      id = AppResources.id.homeSaverCalculatorCard;
      CardView homeSaverCalculatorCard = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverCalculatorCard == null) {
        break missingId;
      }

      id = AppResources.id.homeSaverCalculatorContainer;
      ConstraintLayout homeSaverCalculatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverCalculatorContainer == null) {
        break missingId;
      }

      id = AppResources.id.homeSaverCalculatorImage;
      ImageView homeSaverCalculatorImage = ViewBindings.findChildViewById(rootView, id);
      if (homeSaverCalculatorImage == null) {
        break missingId;
      }

      id = AppResources.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new HomeSaverCalculatorItemViewBinding(rootView, calculatorCta, calculatorDescription,
          calculatorTitle, homeSaverCalculatorCard, homeSaverCalculatorContainer,
          homeSaverCalculatorImage, spacer);
    }
    // Resolves the int id to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static HomeSaverCalculatorItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected with the message "parent", because the views have nowhere to be
    // added.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so bind(parent) can find them.
    inflater.inflate(AppResources.layout.home_saver_calculator_item_view, parent);
    return bind(parent);
  }
}
