/*
 * Binds the fragment_mandate_hub layout's views to typed fields through the same inflate-then-bind
 * flow: both inflate overloads inflate the layout detached, optionally add it to a parent, and
 * call bind. bind looks up each child id in order, leaves a labeled block on the first one absent
 * and throws a NullPointerException naming it; otherwise it calls the private constructor.
 * mandateListLayout is not searched for: it is the root view itself, cast to ConstraintLayout.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.tile.TileErrorBanner;
import com.fenletra.paymentmandates.ui.R;

public final class FragmentMandateHubBinding implements ViewBinding {
  /**
   * Same object as mandateListLayout; bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TileErrorBanner errorTile;

  @NonNull
  public final TemplateResultViewAbstractView errorView;

  @NonNull
  public final CardView mandateHubPastAgreementsCard;

  @NonNull
  public final AppCompatImageView mandateHubPastAgreementsChevron;

  @NonNull
  public final AppCompatImageView mandateHubPastAgreementsIcon;

  @NonNull
  public final Text14Left mandateHubPastAgreementsLabel;

  /**
   * Same reference as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final ConstraintLayout mandateListLayout;

  @NonNull
  public final NestedScrollView mandateListScrollView;

  @NonNull
  public final RecyclerView mandatesListRecyclerView;

  @NonNull
  public final View mandatesListSpacer;

  @NonNull
  public final Barrier mandatesListTopBarrier;

  /**
   * Only bind calls this, after every lookup has succeeded; the arguments are stored unchecked.
   */
  private FragmentMandateHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TileErrorBanner errorTile, @NonNull TemplateResultViewAbstractView errorView,
      @NonNull CardView mandateHubPastAgreementsCard,
      @NonNull AppCompatImageView mandateHubPastAgreementsChevron,
      @NonNull AppCompatImageView mandateHubPastAgreementsIcon,
      @NonNull Text14Left mandateHubPastAgreementsLabel,
      @NonNull ConstraintLayout mandateListLayout,
      @NonNull NestedScrollView mandateListScrollView,
      @NonNull RecyclerView mandatesListRecyclerView, @NonNull View mandatesListSpacer,
      @NonNull Barrier mandatesListTopBarrier) {
    this.rootView = rootView;
    this.errorTile = errorTile;
    this.errorView = errorView;
    this.mandateHubPastAgreementsCard = mandateHubPastAgreementsCard;
    this.mandateHubPastAgreementsChevron = mandateHubPastAgreementsChevron;
    this.mandateHubPastAgreementsIcon = mandateHubPastAgreementsIcon;
    this.mandateHubPastAgreementsLabel = mandateHubPastAgreementsLabel;
    this.mandateListLayout = mandateListLayout;
    this.mandateListScrollView = mandateListScrollView;
    this.mandatesListRecyclerView = mandatesListRecyclerView;
    this.mandatesListSpacer = mandatesListSpacer;
    this.mandatesListTopBarrier = mandatesListTopBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMandateHubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the result unattached and without LayoutParams derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMandateHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; a non-null
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_mandate_hub, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMandateHubBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each search, so a break leaves the failing id in it. With errorTile and
    // mandatesListSpacer both absent, only errorTile is reported.
    missingId: {
      id = R.id.errorTile;
      // Searches descendants only; a view of another class under this id causes ClassCastException
      // at the assignment instead of the missing-view error.
      TileErrorBanner errorTile = ViewBindings.findChildViewById(rootView, id);
      if (errorTile == null) {
        break missingId;
      }

      id = R.id.errorView;
      TemplateResultViewAbstractView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.mandateHubPastAgreementsCard;
      CardView mandateHubPastAgreementsCard = ViewBindings.findChildViewById(rootView, id);
      if (mandateHubPastAgreementsCard == null) {
        break missingId;
      }

      id = R.id.mandateHubPastAgreementsChevron;
      AppCompatImageView mandateHubPastAgreementsChevron = ViewBindings.findChildViewById(rootView, id);
      if (mandateHubPastAgreementsChevron == null) {
        break missingId;
      }

      id = R.id.mandateHubPastAgreementsIcon;
      AppCompatImageView mandateHubPastAgreementsIcon = ViewBindings.findChildViewById(rootView, id);
      if (mandateHubPastAgreementsIcon == null) {
        break missingId;
      }

      id = R.id.mandateHubPastAgreementsLabel;
      Text14Left mandateHubPastAgreementsLabel = ViewBindings.findChildViewById(rootView, id);
      if (mandateHubPastAgreementsLabel == null) {
        break missingId;
      }

      // No lookup or break here, because findChildViewById skips rootView itself. A root that is
      // not a ConstraintLayout throws ClassCastException at this point, before the ids below are
      // checked.
      ConstraintLayout mandateListLayout = (ConstraintLayout) rootView;

      id = R.id.mandateListScrollView;
      NestedScrollView mandateListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mandateListScrollView == null) {
        break missingId;
      }

      id = R.id.mandatesListRecyclerView;
      RecyclerView mandatesListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mandatesListRecyclerView == null) {
        break missingId;
      }

      id = R.id.mandatesListSpacer;
      View mandatesListSpacer = ViewBindings.findChildViewById(rootView, id);
      if (mandatesListSpacer == null) {
        break missingId;
      }

      id = R.id.mandatesListTopBarrier;
      Barrier mandatesListTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mandatesListTopBarrier == null) {
        break missingId;
      }

      // Reached only when every lookup was non-null; the root is passed twice, as rootView and as
      // mandateListLayout.
      return new FragmentMandateHubBinding((ConstraintLayout) rootView, errorTile, errorView,
          mandateHubPastAgreementsCard, mandateHubPastAgreementsChevron,
          mandateHubPastAgreementsIcon, mandateHubPastAgreementsLabel, mandateListLayout,
          mandateListScrollView, mandatesListRecyclerView, mandatesListSpacer,
          mandatesListTopBarrier);
    }
    // getResourceName maps the numeric id to its full package:id/entryName form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception naming only the first absent view, so callers of bind and inflate need
    // no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
