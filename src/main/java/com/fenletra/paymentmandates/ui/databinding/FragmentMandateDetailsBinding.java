/*
 * Binds the views of the fragment_mandate_details layout to typed, non-null fields, so callers
 * reach each child without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an already inflated view straight to
 * bind. bind searches the root's descendants for each expected id in a fixed order and wraps the
 * three included sub-layouts in their own binding classes. Only after all of that does it call the
 * private constructor, so an instance exists only when every lookup succeeded. The first id not
 * found is turned into its resource name and thrown as a NullPointerException.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.honeycomb.view.ViewAccountBase;
import com.fenletra.paymentmandates.ui.R;
import com.fenletra.potentialhoneycomb.tile.TileExpandable;

public final class FragmentMandateDetailsBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the view it is given to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ConstraintLayout Barrier: a helper that takes its position from the views it references rather
   * than drawing content of its own.
   */
  @NonNull
  public final Barrier actionRequiredBarrier;

  @NonNull
  public final Text14EmphasisLeft actionRequiredDueDate;

  @NonNull
  public final ConstraintLayout actionRequiredDueDateContainer;

  @NonNull
  public final Text14Left actionRequiredDueDateLabel;

  @NonNull
  public final AppCompatImageView actionRequiredInfoIcon;

  @NonNull
  public final Text16EmphasisLeft actionRequiredLabel;

  /**
   * Holds a binding for an included sub-layout rather than a plain view; bind builds it from the
   * view found under this id, so that sub-layout's own children are reached through this object.
   */
  @NonNull
  public final ConfirmationScreenPlaceholderBinding detailsToConfirmationPlaceholder;

  @NonNull
  public final TemplateResultViewAbstractView errorView;

  @NonNull
  public final RecyclerView mandateDetailsButtonRecyclerView;

  @NonNull
  public final TileExpandable mandateDetailsFullDetailsExpandableTile;

  @NonNull
  public final ConstraintLayout mandateDetailsLayout;

  @NonNull
  public final Divider mandateDetailsLinkedAccountBottomDivider;

  @NonNull
  public final Text16EmphasisLeft mandateDetailsLinkedAccountLabel;

  @NonNull
  public final LinearLayout mandateDetailsLinkedAccountLayout;

  @NonNull
  public final Divider mandateDetailsLinkedAccountTopDivider;

  @NonNull
  public final Divider mandateDetailsMerchantInfoDivider;

  @NonNull
  public final Text20EmphasisLeft mandateDetailsMerchantName;

  @NonNull
  public final Text14SecondaryLeft mandateDetailsMerchantSubname;

  @NonNull
  public final Text14SecondaryLeft mandateDetailsOnBehalfOf;

  /**
   * Nested binding built the same way as detailsToConfirmationPlaceholder, from the view whose id
   * is mandateDetailsPlaceholder.
   */
  @NonNull
  public final MandateDetailsPlaceholderBinding mandateDetailsPlaceholder;

  @NonNull
  public final NestedScrollView mandateDetailsScrollView;

  @NonNull
  public final RecyclerView mandateDetailsShortViewRecyclerView;

  /**
   * Nested binding whose child lookups all run inside this class's bind call, at the moment this
   * binding is created.
   */
  @NonNull
  public final MandateDetailsStatusFieldBinding mandateDetailsStatusField;

  @NonNull
  public final Text14Left mandateDetailsSubCopy;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup, and no subclass
   * methods are available through this field.
   */
  @NonNull
  public final View mandateDetailsTopSpacing;

  @NonNull
  public final Barrier mandateDetailsUltimateCreditorBarrier;

  @NonNull
  public final CardView mandateDetailsViewAccountEditableCard;

  /**
   * The two account tiles share the ViewAccountBase type, so only their ids decide which tile
   * lands in which field.
   */
  @NonNull
  public final ViewAccountBase mandateDetailsViewAccountEditableTile;

  @NonNull
  public final ViewAccountBase mandateDetailsViewAccountUneditableTile;

  /**
   * Private, so instances come only from bind, which passes every argument non-null after its
   * lookups; the constructor stores the references without checking them.
   */
  private FragmentMandateDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier actionRequiredBarrier, @NonNull Text14EmphasisLeft actionRequiredDueDate,
      @NonNull ConstraintLayout actionRequiredDueDateContainer,
      @NonNull Text14Left actionRequiredDueDateLabel,
      @NonNull AppCompatImageView actionRequiredInfoIcon,
      @NonNull Text16EmphasisLeft actionRequiredLabel,
      @NonNull ConfirmationScreenPlaceholderBinding detailsToConfirmationPlaceholder,
      @NonNull TemplateResultViewAbstractView errorView,
      @NonNull RecyclerView mandateDetailsButtonRecyclerView,
      @NonNull TileExpandable mandateDetailsFullDetailsExpandableTile,
      @NonNull ConstraintLayout mandateDetailsLayout,
      @NonNull Divider mandateDetailsLinkedAccountBottomDivider,
      @NonNull Text16EmphasisLeft mandateDetailsLinkedAccountLabel,
      @NonNull LinearLayout mandateDetailsLinkedAccountLayout,
      @NonNull Divider mandateDetailsLinkedAccountTopDivider,
      @NonNull Divider mandateDetailsMerchantInfoDivider,
      @NonNull Text20EmphasisLeft mandateDetailsMerchantName,
      @NonNull Text14SecondaryLeft mandateDetailsMerchantSubname,
      @NonNull Text14SecondaryLeft mandateDetailsOnBehalfOf,
      @NonNull MandateDetailsPlaceholderBinding mandateDetailsPlaceholder,
      @NonNull NestedScrollView mandateDetailsScrollView,
      @NonNull RecyclerView mandateDetailsShortViewRecyclerView,
      @NonNull MandateDetailsStatusFieldBinding mandateDetailsStatusField,
      @NonNull Text14Left mandateDetailsSubCopy, @NonNull View mandateDetailsTopSpacing,
      @NonNull Barrier mandateDetailsUltimateCreditorBarrier,
      @NonNull CardView mandateDetailsViewAccountEditableCard,
      @NonNull ViewAccountBase mandateDetailsViewAccountEditableTile,
      @NonNull ViewAccountBase mandateDetailsViewAccountUneditableTile) {
    this.rootView = rootView;
    this.actionRequiredBarrier = actionRequiredBarrier;
    this.actionRequiredDueDate = actionRequiredDueDate;
    this.actionRequiredDueDateContainer = actionRequiredDueDateContainer;
    this.actionRequiredDueDateLabel = actionRequiredDueDateLabel;
    this.actionRequiredInfoIcon = actionRequiredInfoIcon;
    this.actionRequiredLabel = actionRequiredLabel;
    this.detailsToConfirmationPlaceholder = detailsToConfirmationPlaceholder;
    this.errorView = errorView;
    this.mandateDetailsButtonRecyclerView = mandateDetailsButtonRecyclerView;
    this.mandateDetailsFullDetailsExpandableTile = mandateDetailsFullDetailsExpandableTile;
    this.mandateDetailsLayout = mandateDetailsLayout;
    this.mandateDetailsLinkedAccountBottomDivider = mandateDetailsLinkedAccountBottomDivider;
    this.mandateDetailsLinkedAccountLabel = mandateDetailsLinkedAccountLabel;
    this.mandateDetailsLinkedAccountLayout = mandateDetailsLinkedAccountLayout;
    this.mandateDetailsLinkedAccountTopDivider = mandateDetailsLinkedAccountTopDivider;
    this.mandateDetailsMerchantInfoDivider = mandateDetailsMerchantInfoDivider;
    this.mandateDetailsMerchantName = mandateDetailsMerchantName;
    this.mandateDetailsMerchantSubname = mandateDetailsMerchantSubname;
    this.mandateDetailsOnBehalfOf = mandateDetailsOnBehalfOf;
    this.mandateDetailsPlaceholder = mandateDetailsPlaceholder;
    this.mandateDetailsScrollView = mandateDetailsScrollView;
    this.mandateDetailsShortViewRecyclerView = mandateDetailsShortViewRecyclerView;
    this.mandateDetailsStatusField = mandateDetailsStatusField;
    this.mandateDetailsSubCopy = mandateDetailsSubCopy;
    this.mandateDetailsTopSpacing = mandateDetailsTopSpacing;
    this.mandateDetailsUltimateCreditorBarrier = mandateDetailsUltimateCreditorBarrier;
    this.mandateDetailsViewAccountEditableCard = mandateDetailsViewAccountEditableCard;
    this.mandateDetailsViewAccountEditableTile = mandateDetailsViewAccountEditableTile;
    this.mandateDetailsViewAccountUneditableTile = mandateDetailsViewAccountUneditableTile;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from, and the result is left unattached.
   */
  @NonNull
  public static FragmentMandateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate overloads end here, and the returned binding wraps the new root whether or not it
   * was attached.
   */
  @NonNull
  public static FragmentMandateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which bind
    // needs. A non-null parent still lets the inflater build the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_mandate_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child id throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * Checks an existing view tree instead of inflating one, so it also accepts views inflated
   * elsewhere; every id must resolve among rootView's descendants.
   */
  @NonNull
  public static FragmentMandateDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // id is assigned before each search, so after a break it still holds the id that failed.
    // Checks run top to bottom: if both actionRequiredDueDate and errorView are absent, the search
    // stops at actionRequiredDueDate and only that name is reported.
    missingId: {
      id = R.id.actionRequiredBarrier;
      // findChildViewById searches rootView's descendants, not rootView itself. Its result is cast
      // to the declared type at the assignment, so a view of the wrong class under this id fails
      // with ClassCastException instead of the missing-view error.
      Barrier actionRequiredBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionRequiredBarrier == null) {
        break missingId;
      }

      id = R.id.actionRequiredDueDate;
      Text14EmphasisLeft actionRequiredDueDate = ViewBindings.findChildViewById(rootView, id);
      if (actionRequiredDueDate == null) {
        break missingId;
      }

      id = R.id.actionRequiredDueDateContainer;
      ConstraintLayout actionRequiredDueDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionRequiredDueDateContainer == null) {
        break missingId;
      }

      id = R.id.actionRequiredDueDateLabel;
      Text14Left actionRequiredDueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionRequiredDueDateLabel == null) {
        break missingId;
      }

      id = R.id.actionRequiredInfoIcon;
      AppCompatImageView actionRequiredInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionRequiredInfoIcon == null) {
        break missingId;
      }

      id = R.id.actionRequiredLabel;
      Text16EmphasisLeft actionRequiredLabel = ViewBindings.findChildViewById(rootView, id);
      if (actionRequiredLabel == null) {
        break missingId;
      }

      id = R.id.detailsToConfirmationPlaceholder;
      // Looked up as a plain View, because the included layout's root is handed on to its own
      // binding class below.
      View detailsToConfirmationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (detailsToConfirmationPlaceholder == null) {
        break missingId;
      }
      // Runs at once, before the lookups that follow, so any exception from this nested bind is
      // raised ahead of the checks for errorView and every later id.
      ConfirmationScreenPlaceholderBinding binding_detailsToConfirmationPlaceholder = ConfirmationScreenPlaceholderBinding.bind(detailsToConfirmationPlaceholder);

      id = R.id.errorView;
      TemplateResultViewAbstractView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.mandateDetailsButtonRecyclerView;
      RecyclerView mandateDetailsButtonRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsButtonRecyclerView == null) {
        break missingId;
      }

      id = R.id.mandateDetailsFullDetailsExpandableTile;
      TileExpandable mandateDetailsFullDetailsExpandableTile = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsFullDetailsExpandableTile == null) {
        break missingId;
      }

      // Found among the descendants, unlike the hub binding, where the list layout is the root
      // view itself.
      id = R.id.mandateDetailsLayout;
      ConstraintLayout mandateDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsLayout == null) {
        break missingId;
      }

      id = R.id.mandateDetailsLinkedAccountBottomDivider;
      Divider mandateDetailsLinkedAccountBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsLinkedAccountBottomDivider == null) {
        break missingId;
      }

      id = R.id.mandateDetailsLinkedAccountLabel;
      Text16EmphasisLeft mandateDetailsLinkedAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsLinkedAccountLabel == null) {
        break missingId;
      }

      id = R.id.mandateDetailsLinkedAccountLayout;
      LinearLayout mandateDetailsLinkedAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsLinkedAccountLayout == null) {
        break missingId;
      }

      id = R.id.mandateDetailsLinkedAccountTopDivider;
      Divider mandateDetailsLinkedAccountTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsLinkedAccountTopDivider == null) {
        break missingId;
      }

      id = R.id.mandateDetailsMerchantInfoDivider;
      Divider mandateDetailsMerchantInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsMerchantInfoDivider == null) {
        break missingId;
      }

      id = R.id.mandateDetailsMerchantName;
      Text20EmphasisLeft mandateDetailsMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsMerchantName == null) {
        break missingId;
      }

      id = R.id.mandateDetailsMerchantSubname;
      Text14SecondaryLeft mandateDetailsMerchantSubname = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsMerchantSubname == null) {
        break missingId;
      }

      id = R.id.mandateDetailsOnBehalfOf;
      Text14SecondaryLeft mandateDetailsOnBehalfOf = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsOnBehalfOf == null) {
        break missingId;
      }

      id = R.id.mandateDetailsPlaceholder;
      View mandateDetailsPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsPlaceholder == null) {
        break missingId;
      }
      // Same two steps as the confirmation placeholder: find the included root as a View, then
      // pass it to its own binding class.
      MandateDetailsPlaceholderBinding binding_mandateDetailsPlaceholder = MandateDetailsPlaceholderBinding.bind(mandateDetailsPlaceholder);

      id = R.id.mandateDetailsScrollView;
      NestedScrollView mandateDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.mandateDetailsShortViewRecyclerView;
      RecyclerView mandateDetailsShortViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsShortViewRecyclerView == null) {
        break missingId;
      }

      id = R.id.mandateDetailsStatusField;
      View mandateDetailsStatusField = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsStatusField == null) {
        break missingId;
      }
      // Third and last nested binding; every lookup after it yields a plain view.
      MandateDetailsStatusFieldBinding binding_mandateDetailsStatusField = MandateDetailsStatusFieldBinding.bind(mandateDetailsStatusField);

      id = R.id.mandateDetailsSubCopy;
      Text14Left mandateDetailsSubCopy = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsSubCopy == null) {
        break missingId;
      }

      id = R.id.mandateDetailsTopSpacing;
      View mandateDetailsTopSpacing = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsTopSpacing == null) {
        break missingId;
      }

      id = R.id.mandateDetailsUltimateCreditorBarrier;
      Barrier mandateDetailsUltimateCreditorBarrier = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsUltimateCreditorBarrier == null) {
        break missingId;
      }

      id = R.id.mandateDetailsViewAccountEditableCard;
      CardView mandateDetailsViewAccountEditableCard = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsViewAccountEditableCard == null) {
        break missingId;
      }

      // Both ViewAccountBase tiles are told apart only by id, so swapping the two ids in the
      // layout would swap these fields without any error.
      id = R.id.mandateDetailsViewAccountEditableTile;
      ViewAccountBase mandateDetailsViewAccountEditableTile = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsViewAccountEditableTile == null) {
        break missingId;
      }

      id = R.id.mandateDetailsViewAccountUneditableTile;
      ViewAccountBase mandateDetailsViewAccountUneditableTile = ViewBindings.findChildViewById(rootView, id);
      if (mandateDetailsViewAccountUneditableTile == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null. The LinearLayout cast is
      // the only check on the root's own class and throws ClassCastException if the root is some
      // other view type.
      return new FragmentMandateDetailsBinding((LinearLayout) rootView, actionRequiredBarrier,
          actionRequiredDueDate, actionRequiredDueDateContainer, actionRequiredDueDateLabel,
          actionRequiredInfoIcon, actionRequiredLabel, binding_detailsToConfirmationPlaceholder,
          errorView, mandateDetailsButtonRecyclerView, mandateDetailsFullDetailsExpandableTile,
          mandateDetailsLayout, mandateDetailsLinkedAccountBottomDivider,
          mandateDetailsLinkedAccountLabel, mandateDetailsLinkedAccountLayout,
          mandateDetailsLinkedAccountTopDivider, mandateDetailsMerchantInfoDivider,
          mandateDetailsMerchantName, mandateDetailsMerchantSubname, mandateDetailsOnBehalfOf,
          binding_mandateDetailsPlaceholder, mandateDetailsScrollView,
          mandateDetailsShortViewRecyclerView, binding_mandateDetailsStatusField,
          mandateDetailsSubCopy, mandateDetailsTopSpacing, mandateDetailsUltimateCreditorBarrier,
          mandateDetailsViewAccountEditableCard, mandateDetailsViewAccountEditableTile,
          mandateDetailsViewAccountUneditableTile);
    }
    // getResourceName turns the numeric id back into a full name of the form package:id/entryName
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause. The message names only the
    // first absent view, for example mandateDetailsScrollView when it is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
