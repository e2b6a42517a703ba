/*
 * Wraps the view_item_super_placeholder layout, giving typed access to its PlaceholderContainer
 * root and twelve PlaceholderText children named first to sixth, each with an Upper and a Lower
 * section. Inflation flows through the three-argument inflate into bind. bind resolves every child
 * by id, then either builds the binding through the private constructor or throws naming the first
 * missing id.
 */
package com.fenletra.essentialsuper.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.essentialsuper.ui.api.AppResources;
import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;

/**
 * All fields are final, so a binding stays fixed to the view tree that bind was given.
 */
public final class ViewItemSuperPlaceholderBinding implements ViewBinding {
  @NonNull
  private final PlaceholderContainer rootView;

  /**
   * The twelve section fields are declared, passed and looked up in alphabetical order of their
   * names, not in first-to-sixth order.
   */
  @NonNull
  public final PlaceholderText fifthLowerSection;

  @NonNull
  public final PlaceholderText fifthUpperSection;

  @NonNull
  public final PlaceholderText firstLowerSection;

  @NonNull
  public final PlaceholderText firstUpperSection;

  @NonNull
  public final PlaceholderText fourthLowerSection;

  @NonNull
  public final PlaceholderText fourthUpperSection;

  @NonNull
  public final PlaceholderText secondLowerSection;

  @NonNull
  public final PlaceholderText secondUpperSection;

  @NonNull
  public final PlaceholderText sixthLowerSection;

  @NonNull
  public final PlaceholderText sixthUpperSection;

  @NonNull
  public final PlaceholderText thirdLowerSection;

  @NonNull
  public final PlaceholderText thirdUpperSection;

  /**
   * Only bind calls this, after every lookup has succeeded. Since all twelve parameters are
   * PlaceholderText, reordering them here or in bind would still compile and would silently swap
   * views.
   */
  private ViewItemSuperPlaceholderBinding(@NonNull PlaceholderContainer rootView,
      @NonNull PlaceholderText fifthLowerSection, @NonNull PlaceholderText fifthUpperSection,
      @NonNull PlaceholderText firstLowerSection, @NonNull PlaceholderText firstUpperSection,
      @NonNull PlaceholderText fourthLowerSection, @NonNull PlaceholderText fourthUpperSection,
      @NonNull PlaceholderText secondLowerSection, @NonNull PlaceholderText secondUpperSection,
      @NonNull PlaceholderText sixthLowerSection, @NonNull PlaceholderText sixthUpperSection,
      @NonNull PlaceholderText thirdLowerSection, @NonNull PlaceholderText thirdUpperSection) {
    this.rootView = rootView;
    this.fifthLowerSection = fifthLowerSection;
    this.fifthUpperSection = fifthUpperSection;
    this.firstLowerSection = firstLowerSection;
    this.firstUpperSection = firstUpperSection;
    this.fourthLowerSection = fourthLowerSection;
    this.fourthUpperSection = fourthUpperSection;
    this.secondLowerSection = secondLowerSection;
    this.secondUpperSection = secondUpperSection;
    this.sixthLowerSection = sixthLowerSection;
    this.sixthUpperSection = sixthUpperSection;
    this.thirdLowerSection = thirdLowerSection;
    this.thirdUpperSection = thirdUpperSection;
  }

  /**
   * Returns the view handed to bind, typed as PlaceholderContainer.
   */
  @Override
  @NonNull
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view unattached, so the caller must add getRoot to a
   * hierarchy.
   */
  @NonNull
  public static ViewItemSuperPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since the root is then added to it with addView.
   */
  @NonNull
  public static ViewItemSuperPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the inflated root, while false keeps the inflater from
    // attaching it, so root is the layout's own top view.
    View root = inflater.inflate(AppResources.layout.view_item_super_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a PlaceholderContainer and contain all twelve ids; the lookups stop at the
   * first one that is missing.
   */
  @NonNull
  public static ViewItemSuperPlaceholderBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = AppResources.ViewIds.fifthLowerSection;
      PlaceholderText fifthLowerSection = ViewBindings.findChildViewById(rootView, id);
      if (fifthLowerSection == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fifthUpperSection;
      PlaceholderText fifthUpperSection = ViewBindings.findChildViewById(rootView, id);
      if (fifthUpperSection == null) {
        break missingId;
      }

      // Example: with both fifth sections present but firstLowerSection absent, this check breaks
      // out with id equal to firstLowerSection's id, and firstUpperSection and the later sections
      // are never looked up.
      id = AppResources.ViewIds.firstLowerSection;
      PlaceholderText firstLowerSection = ViewBindings.findChildViewById(rootView, id);
      if (firstLowerSection == null) {
        break missingId;
      }

      id = AppResources.ViewIds.firstUpperSection;
      PlaceholderText firstUpperSection = ViewBindings.findChildViewById(rootView, id);
      if (firstUpperSection == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fourthLowerSection;
      PlaceholderText fourthLowerSection = ViewBindings.findChildViewById(rootView, id);
      if (fourthLowerSection == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fourthUpperSection;
      PlaceholderText fourthUpperSection = ViewBindings.findChildViewById(rootView, id);
      if (fourthUpperSection == null) {
        break missingId;
      }

      id = AppResources.ViewIds.secondLowerSection;
      PlaceholderText secondLowerSection = ViewBindings.findChildViewById(rootView, id);
      if (secondLowerSection == null) {
        break missingId;
      }

      id = AppResources.ViewIds.secondUpperSection;
      PlaceholderText secondUpperSection = ViewBindings.findChildViewById(rootView, id);
      if (secondUpperSection == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sixthLowerSection;
      PlaceholderText sixthLowerSection = ViewBindings.findChildViewById(rootView, id);
      if (sixthLowerSection == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sixthUpperSection;
      PlaceholderText sixthUpperSection = ViewBindings.findChildViewById(rootView, id);
      if (sixthUpperSection == null) {
        break missingId;
      }

      id = AppResources.ViewIds.thirdLowerSection;
      PlaceholderText thirdLowerSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdLowerSection == null) {
        break missingId;
      }

      // This is the last lookup. If both firstUpperSection and thirdUpperSection were absent, the
      // error would name firstUpperSection because it is checked earlier.
      id = AppResources.ViewIds.thirdUpperSection;
      PlaceholderText thirdUpperSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdUpperSection == null) {
        break missingId;
      }

      // Runs only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a PlaceholderContainer.
      return new ViewItemSuperPlaceholderBinding((PlaceholderContainer) rootView, fifthLowerSection,
          fifthUpperSection, firstLowerSection, firstUpperSection, fourthLowerSection,
          fourthUpperSection, secondLowerSection, secondUpperSection, sixthLowerSection,
          sixthUpperSection, thirdLowerSection, thirdUpperSection);
    }
    // Converts the numeric id into its package:type/entry resource name for the message. An id
    // unknown to the resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
