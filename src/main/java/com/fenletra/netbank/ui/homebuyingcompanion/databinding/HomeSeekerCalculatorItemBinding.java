/*
 * Binds the views of the home_seeker_calculator_item layout, which is inflated straight into a
 * caller-supplied parent rather than kept as a root of its own. inflate adds the layout's views to
 * parent and then binds parent itself, so getRoot returns that parent and the fields point at its
 * newly added descendants. bind finds six views in a fixed order: description, card, container,
 * call-to-action text, spacer and title. It throws, naming the first one it cannot find.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text16ActionLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.netbank.ui.homebuyingcompanion.AppResources;

public final class HomeSeekerCalculatorItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Text16SecondaryLeft descriptionHomeSeeker;

  @NonNull
  public final CardView homeSeekerCalculatorCard;

  @NonNull
  public final ConstraintLayout homeSeekerCalculatorContainer;

  @NonNull
  public final Text16ActionLeft homeSeekerCta;

  /**
   * An android.widget.Space, a view that takes up layout space without drawing anything; bind
   * still requires it to be present.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final Text16EmphasisLeft titleHomeSeeker;

  private HomeSeekerCalculatorItemBinding(@NonNull View rootView,
      @NonNull Text16SecondaryLeft descriptionHomeSeeker, @NonNull CardView homeSeekerCalculatorCard,
      @NonNull ConstraintLayout homeSeekerCalculatorContainer,
      @NonNull Text16ActionLeft homeSeekerCta, @NonNull Space spacer,
      @NonNull Text16EmphasisLeft titleHomeSeeker) {
    this.rootView = rootView;
    this.descriptionHomeSeeker = descriptionHomeSeeker;
    this.homeSeekerCalculatorCard = homeSeekerCalculatorCard;
    this.homeSeekerCalculatorContainer = homeSeekerCalculatorContainer;
    this.homeSeekerCta = homeSeekerCta;
    this.spacer = spacer;
    this.titleHomeSeeker = titleHomeSeeker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSeekerCalculatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added directly into it; a null throws
    // NullPointerException with message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is ignored because bind reads
    // the new views out of parent.
    inflater.inflate(AppResources.layout.home_seeker_calculator_item, parent);
    // bind then searches all of parent's descendants, not just the views this inflate added.
    return bind(parent);
  }

  @NonNull
  public static HomeSeekerCalculatorItemBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern: id is set before each lookup so the throw below can name the
    // first missing view, and lookups after it are skipped.
    missingId: {
      id = AppResources.id.descriptionHomeSeeker;
      Text16SecondaryLeft descriptionHomeSeeker = (Text16SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (descriptionHomeSeeker == null) {
        break missingId;
      }

      id = AppResources.id.homeSeekerCalculatorCard;
      CardView homeSeekerCalculatorCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (homeSeekerCalculatorCard == null) {
        break missingId;
      }

      id = AppResources.id.homeSeekerCalculatorContainer;
      ConstraintLayout homeSeekerCalculatorContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (homeSeekerCalculatorContainer == null) {
        break missingId;
      }

      id = AppResources.id.homeSeekerCta;
      Text16ActionLeft homeSeekerCta = (Text16ActionLeft) ViewBindings.findChildViewById(rootView, id);
      if (homeSeekerCta == null) {
        break missingId;
      }

      id = AppResources.id.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = AppResources.id.titleHomeSeeker;
      Text16EmphasisLeft titleHomeSeeker = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (titleHomeSeeker == null) {
        break missingId;
      }

      return new HomeSeekerCalculatorItemBinding(rootView, descriptionHomeSeeker,
          homeSeekerCalculatorCard, homeSeekerCalculatorContainer, homeSeekerCta, spacer,
          titleHomeSeeker);
    }
    // Reached only by a break; the id left in id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
