/*
 * Binds the family_page_placeholder layout, a ConstraintLayout holding placeholder text, image and
 * guideline views, to eight typed fields. inflate builds the view tree and hands the root to bind.
 * bind looks up each required child in a fixed order, and the first one not found ends the search
 * and becomes an exception naming that ID. Fields are set once in the private constructor, which
 * only bind calls, so an instance exists only when all eight views were found.
 */
package com.fenletra.productcatalogue.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.placeholder.PlaceholderImage;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.productcatalogue.ui.ProductCatalogueResources;

/**
 * View binding for the {@code family_page_placeholder} layout.
 */
public final class FamilyPagePlaceholderBinding implements ViewBinding {
  /**
   * The root view bound by {@link FamilyPagePlaceholderBinding}.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The {@link PlaceholderText} bound to {@code application_reminder_heading_placeholder}.
   */
  @NonNull
  public final PlaceholderText applicationReminderHeadingPlaceholder;

  /**
   * The {@link PlaceholderImage} bound to {@code application_reminder_placeholder}.
   */
  @NonNull
  public final PlaceholderImage applicationReminderPlaceholder;

  /**
   * The {@link PlaceholderText} bound to {@code heading_placeholder}.
   */
  @NonNull
  public final PlaceholderText headingPlaceholder;

  /**
   * The {@link Guideline} bound to {@code heading_placeholder_guideline}.
   */
  @NonNull
  public final Guideline headingPlaceholderGuideline;

  /**
   * The {@link PlaceholderText} bound to {@code offer_module_heading_placeholder}.
   */
  @NonNull
  public final PlaceholderText offerModuleHeadingPlaceholder;

  /**
   * The {@link Guideline} bound to {@code offer_module_heading_placeholder_guideline}.
   */
  @NonNull
  public final Guideline offerModuleHeadingPlaceholderGuideline;

  /**
   * The {@link PlaceholderImage} bound to {@code offer_module_placeholder}.
   */
  @NonNull
  public final PlaceholderImage offerModulePlaceholder;

  /**
   * The {@link PlaceholderImage} bound to {@code subcategory_placeholder}.
   */
  @NonNull
  public final PlaceholderImage subcategoryPlaceholder;

  @NonNull
  public static FamilyPagePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from and attaches
    // nothing; the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyPagePlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
    View root = inflater.inflate(ProductCatalogueResources.layout.family_page_placeholder, parent, false);
    // A caller that asks to attach must also pass a non-null parent, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  private FamilyPagePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlaceholderText applicationReminderHeadingPlaceholder,
      @NonNull PlaceholderImage applicationReminderPlaceholder,
      @NonNull PlaceholderText headingPlaceholder,
      @NonNull Guideline headingPlaceholderGuideline,
      @NonNull PlaceholderText offerModuleHeadingPlaceholder,
      @NonNull Guideline offerModuleHeadingPlaceholderGuideline,
      @NonNull PlaceholderImage offerModulePlaceholder,
      @NonNull PlaceholderImage subcategoryPlaceholder) {
    this.rootView = rootView;
    this.applicationReminderHeadingPlaceholder = applicationReminderHeadingPlaceholder;
    this.applicationReminderPlaceholder = applicationReminderPlaceholder;
    this.headingPlaceholder = headingPlaceholder;
    this.headingPlaceholderGuideline = headingPlaceholderGuideline;
    this.offerModuleHeadingPlaceholder = offerModuleHeadingPlaceholder;
    this.offerModuleHeadingPlaceholderGuideline = offerModuleHeadingPlaceholderGuideline;
    this.offerModulePlaceholder = offerModulePlaceholder;
    this.subcategoryPlaceholder = subcategoryPlaceholder;
  }

  /**
   * The root must be the tree inflated from family_page_placeholder or an equivalent one; the
   * lookups search the views beneath the root, not the root itself.
   */
  @NonNull
  public static FamilyPagePlaceholderBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the throw after it can still read which
    // lookup failed.
    int id;

    id: {
    id = ProductCatalogueResources.Ids.application_reminder_heading_placeholder;

      // findChildViewById takes its return type from the variable it is assigned to, so a view
      // found under this ID but of another class fails with ClassCastException instead of yielding
      // null.
      PlaceholderText applicationReminderHeadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (applicationReminderHeadingPlaceholder == null) {
        break id;
      }

    id = ProductCatalogueResources.Ids.application_reminder_placeholder;

      PlaceholderImage applicationReminderPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (applicationReminderPlaceholder == null) {
        break id;
      }

    // Example: if the layout lacks heading_placeholder, the two lookups above succeed, id is set
    // to heading_placeholder, this lookup returns null, and the break sends control to the throw,
    // whose message names heading_placeholder; the five later IDs are never checked.
    id = ProductCatalogueResources.Ids.heading_placeholder;

      PlaceholderText headingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (headingPlaceholder == null) {
        break id;
      }

    // Guidelines are invisible ConstraintLayout helpers, yet they are required here like any other
    // view; removing one from the layout makes bind fail just as removing a visible view would.
    id = ProductCatalogueResources.Ids.heading_placeholder_guideline;

      Guideline headingPlaceholderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (headingPlaceholderGuideline == null) {
        break id;
      }

    id = ProductCatalogueResources.Ids.offer_module_heading_placeholder;

      PlaceholderText offerModuleHeadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (offerModuleHeadingPlaceholder == null) {
        break id;
      }

    id = ProductCatalogueResources.Ids.offer_module_heading_placeholder_guideline;

      Guideline offerModuleHeadingPlaceholderGuideline = ViewBindings.findChildViewById(rootView, id);
      if (offerModuleHeadingPlaceholderGuideline == null) {
        break id;
      }

    id = ProductCatalogueResources.Ids.offer_module_placeholder;

      PlaceholderImage offerModulePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (offerModulePlaceholder == null) {
        break id;
      }

    id = ProductCatalogueResources.Ids.subcategory_placeholder;

      PlaceholderImage subcategoryPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryPlaceholder == null) {
        break id;
      }

      // Reached only when all eight lookups returned non-null; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FamilyPagePlaceholderBinding((ConstraintLayout) rootView,
          applicationReminderHeadingPlaceholder, applicationReminderPlaceholder,
          headingPlaceholder, headingPlaceholderGuideline, offerModuleHeadingPlaceholder,
          offerModuleHeadingPlaceholderGuideline, offerModulePlaceholder,
          subcategoryPlaceholder);
    }

    // getResourceName gives the full package:type/entry name of the missing ID, which is appended
    // to the message; NullPointerException is unchecked, so callers need not declare it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
