/*
 * Gives typed access to the fragment_card_activation_result layout: a scroll view, an icon, header
 * text, two action buttons, a steps container, a result template view and a toolbar, all under a
 * ConstraintLayout root. inflate creates the view tree detached, adds it to the parent only when
 * asked, and delegates to bind. bind resolves each of the eight children by id, in the order the
 * fields are declared, and either returns a fully populated holder or throws NullPointerException
 * for the first id it cannot find. No field is ever null in a returned holder.
 */
package com.fenletra.netbank.ui.cards.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.netbank.ui.cards.CardsResources;

public final class FragmentCardActivationResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ScrollView creditCardSuccessView;

  public final ImageView icon;

  public final Text24EmphasisLeft resultHeader;

  public final ButtonActionSubtleCenter returnToCarouselButton;

  public final LinearLayout stepsView;

  public final ButtonActionSmallSecondaryCenter tapAndPayButton;

  public final TemplateResultViewAbstractView template;

  public final Toolbar toolbar;

  public static FragmentCardActivationResultBinding inflate(LayoutInflater inflater) {
    // Convenience form: there is no parent, so nothing is attached and the root is returned on its
    // own.
    return inflate(inflater, null, false);
  }

  public static FragmentCardActivationResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot set to false keeps inflate returning the layout root, which bind needs; the
    // separate addView then attaches it, and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(CardsResources.layout.fragment_card_activation_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private FragmentCardActivationResultBinding(ConstraintLayout rootView,
      ScrollView creditCardSuccessView, ImageView icon,
      Text24EmphasisLeft resultHeader,
      ButtonActionSubtleCenter returnToCarouselButton, LinearLayout stepsView,
      ButtonActionSmallSecondaryCenter tapAndPayButton,
      TemplateResultViewAbstractView template, Toolbar toolbar) {
    this.rootView = rootView;
    this.creditCardSuccessView = creditCardSuccessView;
    this.icon = icon;
    this.resultHeader = resultHeader;
    this.returnToCarouselButton = returnToCarouselButton;
    this.stepsView = stepsView;
    this.tapAndPayButton = tapAndPayButton;
    this.template = template;
    this.toolbar = toolbar;
  }

  public static FragmentCardActivationResultBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from creditCardSuccessView through toolbar; if stepsView and template are both
    // absent, the block exits at stepsView and only that id is reported.
    missingId: {
      id = CardsResources.ViewIds.creditCardSuccessView;
      ScrollView creditCardSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSuccessView == null) {
        break missingId;
      }

      // The same ViewIds.icon constant is looked up in the no-physical-card layout too; each
      // lookup is scoped to this rootView, so the constant can be shared.
      id = CardsResources.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.resultHeader;
      Text24EmphasisLeft resultHeader = ViewBindings.findChildViewById(rootView, id);
      if (resultHeader == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.returnToCarouselButton;
      ButtonActionSubtleCenter returnToCarouselButton = ViewBindings.findChildViewById(rootView, id);
      if (returnToCarouselButton == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.stepsView;
      LinearLayout stepsView = ViewBindings.findChildViewById(rootView, id);
      if (stepsView == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.tapAndPayButton;
      ButtonActionSmallSecondaryCenter tapAndPayButton = ViewBindings.findChildViewById(rootView, id);
      if (tapAndPayButton == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.template;
      TemplateResultViewAbstractView template = ViewBindings.findChildViewById(rootView, id);
      if (template == null) {
        break missingId;
      }

      id = CardsResources.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, not the missing-view
      // error.
      return new FragmentCardActivationResultBinding((ConstraintLayout) rootView,
          creditCardSuccessView, icon, resultHeader, returnToCarouselButton, stepsView,
          tapAndPayButton, template, toolbar);
    }
    // Resolves id to its package:type/entry name so the message identifies the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
