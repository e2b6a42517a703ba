/*
 * Wraps the view_item_super_info layout so callers get typed references to its ConstraintLayout
 * root and 26 named child views instead of searching by id. Both inflate overloads go through the
 * three-argument one, which inflates the layout, optionally adds it to a parent, and hands the new
 * root to bind. bind can also be called on a view inflated elsewhere. It resolves every child by
 * id, then either builds the binding through the private constructor or throws naming the first id
 * it could not find.
 */
package com.fenletra.essentialsuper.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.essentialsuper.ui.api.AppResources;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;

/**
 * Every field is final and set once by the private constructor, so a binding stays tied to the one
 * view tree that bind was given.
 */
public final class ViewItemSuperInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * There are seven Container, Label and Text triples. In each, the container is a
   * ConstraintLayout and the label a Text16Left. The Text view is a Text16SecondaryLeft in every
   * triple except this contactNumber one.
   */
  @NonNull
  public final ConstraintLayout contactNumberContainer;

  @NonNull
  public final Text16Left contactNumberLabel;

  /**
   * Typed ButtonActionSubtleLeft, unlike the other Text fields, so code that treats all Text
   * fields alike must handle this one separately.
   */
  @NonNull
  public final ButtonActionSubtleLeft contactNumberText;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ConstraintLayout fundAbnContainer;

  @NonNull
  public final Text16Left fundAbnLabel;

  @NonNull
  public final Text16SecondaryLeft fundAbnText;

  @NonNull
  public final ConstraintLayout fundAddressContainer;

  @NonNull
  public final Text16Left fundAddressLabel;

  @NonNull
  public final Text16SecondaryLeft fundAddressText;

  @NonNull
  public final ConstraintLayout fundNameContainer;

  @NonNull
  public final Text16Left fundNameLabel;

  @NonNull
  public final Text16SecondaryLeft fundNameText;

  @NonNull
  public final ConstraintLayout memberNameContainer;

  @NonNull
  public final Text16Left memberNameLabel;

  @NonNull
  public final Text16SecondaryLeft memberNameText;

  @NonNull
  public final ConstraintLayout memberNumberContainer;

  @NonNull
  public final Text16Left memberNumberLabel;

  @NonNull
  public final Text16SecondaryLeft memberNumberText;

  /**
   * superDetailLabel and superFormTitle share the Text16EmphasisLeft type, and superFormAction is
   * a ButtonActionSubtleLeft like contactNumberText.
   */
  @NonNull
  public final Text16EmphasisLeft superDetailLabel;

  @NonNull
  public final ButtonActionSubtleLeft superFormAction;

  @NonNull
  public final Text16Left superFormDescription;

  @NonNull
  public final Text16EmphasisLeft superFormTitle;

  @NonNull
  public final ConstraintLayout usiContainer;

  @NonNull
  public final Text16Left usiLabel;

  @NonNull
  public final Text16SecondaryLeft usiText;

  /**
   * Private so that bind is the only way to create a binding, which means every argument has
   * already been found and checked non-null. The argument order must match the call in bind
   * exactly, since several parameters share a type and a swap would still compile.
   */
  private ViewItemSuperInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactNumberContainer, @NonNull Text16Left contactNumberLabel,
      @NonNull ButtonActionSubtleLeft contactNumberText, @NonNull Divider divider,
      @NonNull ConstraintLayout fundAbnContainer, @NonNull Text16Left fundAbnLabel,
      @NonNull Text16SecondaryLeft fundAbnText, @NonNull ConstraintLayout fundAddressContainer,
      @NonNull Text16Left fundAddressLabel, @NonNull Text16SecondaryLeft fundAddressText,
      @NonNull ConstraintLayout fundNameContainer, @NonNull Text16Left fundNameLabel,
      @NonNull Text16SecondaryLeft fundNameText, @NonNull ConstraintLayout memberNameContainer,
      @NonNull Text16Left memberNameLabel, @NonNull Text16SecondaryLeft memberNameText,
      @NonNull ConstraintLayout memberNumberContainer, @NonNull Text16Left memberNumberLabel,
      @NonNull Text16SecondaryLeft memberNumberText, @NonNull Text16EmphasisLeft superDetailLabel,
      @NonNull ButtonActionSubtleLeft superFormAction, @NonNull Text16Left superFormDescription,
      @NonNull Text16EmphasisLeft superFormTitle, @NonNull ConstraintLayout usiContainer,
      @NonNull Text16Left usiLabel, @NonNull Text16SecondaryLeft usiText) {
    this.rootView = rootView;
    this.contactNumberContainer = contactNumberContainer;
    this.contactNumberLabel = contactNumberLabel;
    this.contactNumberText = contactNumberText;
    this.divider = divider;
    this.fundAbnContainer = fundAbnContainer;
    this.fundAbnLabel = fundAbnLabel;
    this.fundAbnText = fundAbnText;
    this.fundAddressContainer = fundAddressContainer;
    this.fundAddressLabel = fundAddressLabel;
    this.fundAddressText = fundAddressText;
    this.fundNameContainer = fundNameContainer;
    this.fundNameLabel = fundNameLabel;
    this.fundNameText = fundNameText;
    this.memberNameContainer = memberNameContainer;
    this.memberNameLabel = memberNameLabel;
    this.memberNameText = memberNameText;
    this.memberNumberContainer = memberNumberContainer;
    this.memberNumberLabel = memberNumberLabel;
    this.memberNumberText = memberNumberText;
    this.superDetailLabel = superDetailLabel;
    this.superFormAction = superFormAction;
    this.superFormDescription = superFormDescription;
    this.superFormTitle = superFormTitle;
    this.usiContainer = usiContainer;
    this.usiLabel = usiLabel;
    this.usiText = usiText;
  }

  /**
   * Returns the same view that bind received, cast to ConstraintLayout; after inflate with
   * attachToParent true it is already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the view is left unattached and the caller must add getRoot to a
   * hierarchy itself.
   */
  @NonNull
  public static ViewItemSuperInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the parent is then used for addView.
   */
  @NonNull
  public static ViewItemSuperInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root, while false stops it
    // attaching. The returned view is therefore the inflated root, not the parent, and attaching
    // happens below when asked.
    View root = inflater.inflate(AppResources.layout.view_item_super_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child view is missing the exception comes once the root
    // is already in the parent.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, because it is cast when the binding is built, and
   * it must contain all 26 ids below. The lookups run in the order written and stop at the first
   * miss.
   */
  @NonNull
  public static ViewItemSuperInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = AppResources.ViewIds.contactNumberContainer;
      ConstraintLayout contactNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactNumberLabel;
      Text16Left contactNumberLabel = ViewBindings.findChildViewById(rootView, id);
      // Example: if contactNumberContainer is found but contactNumberLabel is not, this check
      // breaks out with id set to contactNumberLabel's id, and no later lookup runs.
      if (contactNumberLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contactNumberText;
      ButtonActionSubtleLeft contactNumberText = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fundAbnContainer;
      ConstraintLayout fundAbnContainer = ViewBindings.findChildViewById(rootView, id);
      if (fundAbnContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fundAbnLabel;
      Text16Left fundAbnLabel = ViewBindings.findChildViewById(rootView, id);
      if (fundAbnLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fundAbnText;
      Text16SecondaryLeft fundAbnText = ViewBindings.findChildViewById(rootView, id);
      if (fundAbnText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fundAddressContainer;
      ConstraintLayout fundAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (fundAddressContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fundAddressLabel;
      Text16Left fundAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (fundAddressLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fundAddressText;
      Text16SecondaryLeft fundAddressText = ViewBindings.findChildViewById(rootView, id);
      if (fundAddressText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fundNameContainer;
      ConstraintLayout fundNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (fundNameContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fundNameLabel;
      Text16Left fundNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fundNameLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fundNameText;
      Text16SecondaryLeft fundNameText = ViewBindings.findChildViewById(rootView, id);
      if (fundNameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.memberNameContainer;
      ConstraintLayout memberNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberNameContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.memberNameLabel;
      Text16Left memberNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (memberNameLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.memberNameText;
      Text16SecondaryLeft memberNameText = ViewBindings.findChildViewById(rootView, id);
      if (memberNameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.memberNumberContainer;
      ConstraintLayout memberNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.memberNumberLabel;
      Text16Left memberNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.memberNumberText;
      Text16SecondaryLeft memberNumberText = ViewBindings.findChildViewById(rootView, id);
      if (memberNumberText == null) {
        break missingId;
      }

      // Because ids are checked in this written order, when several views are missing the error
      // names only the earliest, e.g. superDetailLabel rather than usiText.
      id = AppResources.ViewIds.superDetailLabel;
      Text16EmphasisLeft superDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (superDetailLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.superFormAction;
      ButtonActionSubtleLeft superFormAction = ViewBindings.findChildViewById(rootView, id);
      if (superFormAction == null) {
        break missingId;
      }

      id = AppResources.ViewIds.superFormDescription;
      Text16Left superFormDescription = ViewBindings.findChildViewById(rootView, id);
      if (superFormDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.superFormTitle;
      Text16EmphasisLeft superFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (superFormTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.usiContainer;
      ConstraintLayout usiContainer = ViewBindings.findChildViewById(rootView, id);
      if (usiContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.usiLabel;
      Text16Left usiLabel = ViewBindings.findChildViewById(rootView, id);
      if (usiLabel == null) {
        break missingId;
      }

      id = AppResources.ViewIds.usiText;
      Text16SecondaryLeft usiText = ViewBindings.findChildViewById(rootView, id);
      if (usiText == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewItemSuperInfoBinding((ConstraintLayout) rootView, contactNumberContainer,
          contactNumberLabel, contactNumberText, divider, fundAbnContainer, fundAbnLabel,
          fundAbnText, fundAddressContainer, fundAddressLabel, fundAddressText, fundNameContainer,
          fundNameLabel, fundNameText, memberNameContainer, memberNameLabel, memberNameText,
          memberNumberContainer, memberNumberLabel, memberNumberText, superDetailLabel,
          superFormAction, superFormDescription, superFormTitle, usiContainer, usiLabel, usiText);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException instead if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that catch this exception get the name of the required view the layout lacks in its
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
