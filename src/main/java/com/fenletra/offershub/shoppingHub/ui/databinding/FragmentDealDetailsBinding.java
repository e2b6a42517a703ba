/*
 * Binds the deal-details layout, whose root is a CoordinatorLayout, and exposes twenty-seven of
 * its descendant views as typed public fields. inflate builds the view tree from the layout
 * resource, optionally attaches it, and passes it to bind. bind looks up each view in turn and,
 * only when all are found, casts the root and hands every view to the private constructor. A
 * missing view stops the lookups at that point and becomes a NullPointerException carrying the
 * view's resource name. All fields are final, so a binding keeps the same view references for its
 * whole life.
 */
package com.fenletra.offershub.shoppinghub.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.round.ButtonRoundDefault;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16Center;
import com.fenletra.honeycomb.textstyle.Text16EmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryRight;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.honeycomb.textstyle.TextBadgeRight;
import com.fenletra.netbank.widget.CircularImageView;
import com.fenletra.offershub.rewardsandoffers.ui.details.view.CurveLayout;
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources;
import com.fenletra.potentialhoneycomb.tile.TileInfo;

public final class FragmentDealDetailsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, unlike the root fields of the other bindings in this package;
   * getRoot returns it with that type, and bind casts to it only after every child is found.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * activateDealButton and buttonActivated are distinct views of different types, a
   * ButtonActionEmphasisCenter and a Text16Center, and bind requires both to exist.
   */
  @NonNull
  public final ButtonActionEmphasisCenter activateDealButton;

  @NonNull
  public final TextBadgeRight badgeTextView;

  @NonNull
  public final Text16Center buttonActivated;

  /**
   * Four fields share the Text20EmphasisLeft type: claimHeadingTextView, moreHeadingTextView,
   * nextSteps and participatingStoreTitleTextView. They differ only by id, so swapping two of
   * those ids in the layout passes every type check.
   */
  @NonNull
  public final Text20EmphasisLeft claimHeadingTextView;

  /**
   * One of five Text16Left fields, with claimInfoTextView, moreInfoTextView,
   * participatingUrlDisclaimer, participatingUrlTextView and websiteUrlTextView. As with the
   * heading fields, only their ids tell them apart.
   */
  @NonNull
  public final Text16Left claimInfoTextView;

  @NonNull
  public final ButtonRoundDefault closeButton;

  /**
   * CurveLayout comes from the rewardsandoffers details package rather than this one. The view
   * with this id must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CurveLayout curvedLayout;

  /**
   * dealDetailLocation and dealImageView are both plain ImageView, so each id accepts any
   * ImageView subclass in the layout.
   */
  @NonNull
  public final ImageView dealDetailLocation;

  @NonNull
  public final ImageView dealImageView;

  @NonNull
  public final Text14Left detailRedeemChannel;

  @NonNull
  public final Text16SecondaryRight expiryDateTextView;

  @NonNull
  public final Text16EmphasisCenter featuredTextView;

  @NonNull
  public final Text24EmphasisLeft headline;

  @NonNull
  public final TableLayout howItWorksTableView;

  /**
   * The layout must use CircularImageView, or a subclass, for this id; a plain ImageView there
   * would fail the cast in bind.
   */
  @NonNull
  public final CircularImageView merchantLogo;

  @NonNull
  public final Text20EmphasisLeft moreHeadingTextView;

  @NonNull
  public final Text16Left moreInfoTextView;

  /**
   * TileInfo comes from the potentialhoneycomb tile package, unlike the honeycomb types used
   * elsewhere in this binding.
   */
  @NonNull
  public final TileInfo moreInfoTile;

  @NonNull
  public final LinearLayout moreInfoView;

  /**
   * A Space is bound like any other view, so removing it from the layout makes bind throw even
   * though it draws nothing.
   */
  @NonNull
  public final Space negativeMargin;

  @NonNull
  public final Text20EmphasisLeft nextSteps;

  @NonNull
  public final Text20EmphasisLeft participatingStoreTitleTextView;

  @NonNull
  public final Text16Left participatingUrlDisclaimer;

  @NonNull
  public final Text16Left participatingUrlTextView;

  /**
   * findChildViewById searches the whole subtree below the root, so the views are found however
   * deeply they are nested under this scroll view or topLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final Text16Left websiteUrlTextView;

  /**
   * The parameters come in the same alphabetical order as the fields. Because many share a type, a
   * swapped argument in the call inside bind would still compile, so that call must match this
   * list exactly.
   */
  private FragmentDealDetailsBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final ButtonActionEmphasisCenter activateDealButton,
      @NonNull final TextBadgeRight badgeTextView, @NonNull final Text16Center buttonActivated,
      @NonNull final Text20EmphasisLeft claimHeadingTextView,
      @NonNull final Text16Left claimInfoTextView, @NonNull final ButtonRoundDefault closeButton,
      @NonNull final CurveLayout curvedLayout, @NonNull final ImageView dealDetailLocation,
      @NonNull final ImageView dealImageView, @NonNull final Text14Left detailRedeemChannel,
      @NonNull final Text16SecondaryRight expiryDateTextView,
      @NonNull final Text16EmphasisCenter featuredTextView, @NonNull final Text24EmphasisLeft headline,
      @NonNull final TableLayout howItWorksTableView, @NonNull final CircularImageView merchantLogo,
      @NonNull final Text20EmphasisLeft moreHeadingTextView,
      @NonNull final Text16Left moreInfoTextView, @NonNull final TileInfo moreInfoTile,
      @NonNull final LinearLayout moreInfoView, @NonNull final Space negativeMargin,
      @NonNull final Text20EmphasisLeft nextSteps,
      @NonNull final Text20EmphasisLeft participatingStoreTitleTextView,
      @NonNull final Text16Left participatingUrlDisclaimer,
      @NonNull final Text16Left participatingUrlTextView,
      @NonNull final NestedScrollView scrollView, @NonNull final ConstraintLayout topLayout,
      @NonNull final Text16Left websiteUrlTextView) {
    this.rootView = rootView;
    this.activateDealButton = activateDealButton;
    this.badgeTextView = badgeTextView;
    this.buttonActivated = buttonActivated;
    this.claimHeadingTextView = claimHeadingTextView;
    this.claimInfoTextView = claimInfoTextView;
    this.closeButton = closeButton;
    this.curvedLayout = curvedLayout;
    this.dealDetailLocation = dealDetailLocation;
    this.dealImageView = dealImageView;
    this.detailRedeemChannel = detailRedeemChannel;
    this.expiryDateTextView = expiryDateTextView;
    this.featuredTextView = featuredTextView;
    this.headline = headline;
    this.howItWorksTableView = howItWorksTableView;
    this.merchantLogo = merchantLogo;
    this.moreHeadingTextView = moreHeadingTextView;
    this.moreInfoTextView = moreInfoTextView;
    this.moreInfoTile = moreInfoTile;
    this.moreInfoView = moreInfoView;
    this.negativeMargin = negativeMargin;
    this.nextSteps = nextSteps;
    this.participatingStoreTitleTextView = participatingStoreTitleTextView;
    this.participatingUrlDisclaimer = participatingUrlDisclaimer;
    this.participatingUrlTextView = participatingUrlTextView;
    this.scrollView = scrollView;
    this.topLayout = topLayout;
    this.websiteUrlTextView = websiteUrlTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root, the view to attach or hand back from a fragment; the
    // public fields all lie below it.
    return rootView;
  }

  @NonNull
  public static FragmentDealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root, and false so the
    // returned view is the root itself rather than the parent.
    View root = inflater.inflate(ShoppingHubResources.layout.fragment_deal_details, parent, false);
    // Attaching is done after inflation and before binding; a null parent with attachToParent true
    // throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws from bind after the root may already have been added to parent,
    // leaving it attached without a binding.
    return bind(root);
  }

  @NonNull
  public static FragmentDealDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed check breaks out of this labelled block with id still holding that view's
    // identifier, and a full pass returns from inside. Checks run in field order: if closeButton
    // and headline were both absent, closeButton is checked first, so the message names it and
    // headline is never looked up.
    missingId: {
      id = ShoppingHubResources.ViewIdentifiers.activateDealButton;
      // The generic result of findChildViewById is cast to ButtonActionEmphasisCenter at this
      // assignment, so a view of another type under this id throws ClassCastException rather than
      // producing null.
      ButtonActionEmphasisCenter activateDealButton = ViewBindings.findChildViewById(rootView, id);
      if (activateDealButton == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.badgeTextView;
      TextBadgeRight badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTextView == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.buttonActivated;
      Text16Center buttonActivated = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivated == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.claimHeadingTextView;
      Text20EmphasisLeft claimHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (claimHeadingTextView == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.claimInfoTextView;
      Text16Left claimInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (claimInfoTextView == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.closeButton;
      ButtonRoundDefault closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Reaching this lookup means the first six views were all found; each step narrows down
      // where a failure can come from.
      id = ShoppingHubResources.ViewIdentifiers.curvedLayout;
      CurveLayout curvedLayout = ViewBindings.findChildViewById(rootView, id);
      if (curvedLayout == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.dealDetailLocation;
      ImageView dealDetailLocation = ViewBindings.findChildViewById(rootView, id);
      if (dealDetailLocation == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.dealImageView;
      ImageView dealImageView = ViewBindings.findChildViewById(rootView, id);
      if (dealImageView == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.detailRedeemChannel;
      Text14Left detailRedeemChannel = ViewBindings.findChildViewById(rootView, id);
      if (detailRedeemChannel == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.expiryDateTextView;
      Text16SecondaryRight expiryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateTextView == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.featuredTextView;
      Text16EmphasisCenter featuredTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuredTextView == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.headline;
      Text24EmphasisLeft headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.howItWorksTableView;
      TableLayout howItWorksTableView = ViewBindings.findChildViewById(rootView, id);
      if (howItWorksTableView == null) {
        break missingId;
      }

      // Only a CircularImageView, or a subclass, under this id passes the cast. A null result here
      // means the id is absent anywhere below the root.
      id = ShoppingHubResources.ViewIdentifiers.merchantLogo;
      CircularImageView merchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogo == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.moreHeadingTextView;
      Text20EmphasisLeft moreHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreHeadingTextView == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.moreInfoTextView;
      Text16Left moreInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTextView == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.moreInfoTile;
      TileInfo moreInfoTile = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoTile == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.moreInfoView;
      LinearLayout moreInfoView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoView == null) {
        break missingId;
      }

      // Looked up and required like every other view, so the Space must stay in the layout for
      // binding to succeed.
      id = ShoppingHubResources.ViewIdentifiers.negativeMargin;
      Space negativeMargin = ViewBindings.findChildViewById(rootView, id);
      if (negativeMargin == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.nextSteps;
      Text20EmphasisLeft nextSteps = ViewBindings.findChildViewById(rootView, id);
      if (nextSteps == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.participatingStoreTitleTextView;
      Text20EmphasisLeft participatingStoreTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (participatingStoreTitleTextView == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.participatingUrlDisclaimer;
      Text16Left participatingUrlDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (participatingUrlDisclaimer == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.participatingUrlTextView;
      Text16Left participatingUrlTextView = ViewBindings.findChildViewById(rootView, id);
      if (participatingUrlTextView == null) {
        break missingId;
      }

      // The scroll view is found by id below the root like the rest; its own children were already
      // located by the earlier lookups.
      id = ShoppingHubResources.ViewIdentifiers.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = ShoppingHubResources.ViewIdentifiers.websiteUrlTextView;
      Text16Left websiteUrlTextView = ViewBindings.findChildViewById(rootView, id);
      if (websiteUrlTextView == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups return non-null. The root cast here throws
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      return new FragmentDealDetailsBinding((CoordinatorLayout) rootView, activateDealButton,
          badgeTextView, buttonActivated, claimHeadingTextView, claimInfoTextView, closeButton,
          curvedLayout, dealDetailLocation, dealImageView, detailRedeemChannel, expiryDateTextView,
          featuredTextView, headline, howItWorksTableView, merchantLogo, moreHeadingTextView,
          moreInfoTextView, moreInfoTile, moreInfoView, negativeMargin, nextSteps,
          participatingStoreTitleTextView, participatingUrlDisclaimer, participatingUrlTextView,
          scrollView, topLayout, websiteUrlTextView);
    }
    // Turns the failing id into its package:type/entry name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised deliberately, so callers never receive a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
