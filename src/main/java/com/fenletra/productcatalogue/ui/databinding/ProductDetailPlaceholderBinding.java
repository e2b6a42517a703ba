/*
 * Holds typed references to the placeholder views of the product_detail_placeholder layout:
 * placeholder images, placeholder text lines and three Guideline helpers under a ConstraintLayout
 * root. Callers get an instance from one of the inflate overloads or from bind on an existing
 * tree, and bind does all the work. It looks up eighteen children one after another, each id set
 * just before its search, and constructs the binding only if every lookup succeeds. The first
 * child not found stops binding and produces an exception naming that child's id, so any instance
 * always has all eighteen fields non-null.
 */
package com.fenletra.productcatalogue.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.placeholder.PlaceholderImage;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.productcatalogue.ui.ProductCatalogueResources;

/**
 * Every public field is final and set only by the private constructor, so the references cannot be
 * reassigned once bind returns.
 */
public final class ProductDetailPlaceholderBinding implements ViewBinding {
  /**
   * The root of the inflated layout; unlike the other bindings in this package, it has no second
   * public field pointing at the same object.
   */
  private final ConstraintLayout rootView;

  public final PlaceholderImage placeholderHeroImage;

  public final PlaceholderImage placeholderImageFour;

  /**
   * A Guideline is a ConstraintLayout helper view, so it is found and stored like the visible
   * placeholders.
   */
  public final Guideline placeholderImageGuideline;

  public final PlaceholderImage placeholderImageOne;

  public final PlaceholderImage placeholderImageThree;

  public final PlaceholderImage placeholderImageTwo;

  public final PlaceholderText placeholderLineFive;

  public final PlaceholderText placeholderLineFour;

  public final PlaceholderText placeholderLineOne;

  public final PlaceholderText placeholderLineSix;

  /**
   * Together with placeholderImageGuideline and placeholderTitleOneGuideline, one of three
   * Guideline fields; the other fifteen hold PlaceholderImage or PlaceholderText views.
   */
  public final Guideline placeholderLineSixGuideline;

  public final PlaceholderText placeholderLineThree;

  public final PlaceholderText placeholderLineTwo;

  /**
   * The four title fields are typed as PlaceholderImage, not PlaceholderText, and bind casts them
   * to that type.
   */
  public final PlaceholderImage placeholderTitleFour;

  public final PlaceholderImage placeholderTitleOne;

  public final Guideline placeholderTitleOneGuideline;

  public final PlaceholderImage placeholderTitleThree;

  public final PlaceholderImage placeholderTitleTwo;

  /**
   * Private, taking the root plus the eighteen children in the same order bind passes them;
   * reordering same-typed parameters here would silently swap fields.
   */
  private ProductDetailPlaceholderBinding(ConstraintLayout rootView,
      PlaceholderImage placeholderHeroImage, PlaceholderImage placeholderImageFour,
      Guideline placeholderImageGuideline, PlaceholderImage placeholderImageOne,
      PlaceholderImage placeholderImageThree,
      PlaceholderImage placeholderImageTwo,
      PlaceholderText placeholderLineFive, PlaceholderText placeholderLineFour,
      PlaceholderText placeholderLineOne, PlaceholderText placeholderLineSix,
      Guideline placeholderLineSixGuideline,
      PlaceholderText placeholderLineThree, PlaceholderText placeholderLineTwo,
      PlaceholderImage placeholderTitleFour,
      PlaceholderImage placeholderTitleOne,
      Guideline placeholderTitleOneGuideline,
      PlaceholderImage placeholderTitleThree,
      PlaceholderImage placeholderTitleTwo) {
    // Each field is assigned from the matching parameter; the arguments are already non-null
    // because bind checked them.
    this.rootView = rootView;
    this.placeholderHeroImage = placeholderHeroImage;
    this.placeholderImageFour = placeholderImageFour;
    this.placeholderImageGuideline = placeholderImageGuideline;
    this.placeholderImageOne = placeholderImageOne;
    this.placeholderImageThree = placeholderImageThree;
    this.placeholderImageTwo = placeholderImageTwo;
    this.placeholderLineFive = placeholderLineFive;
    this.placeholderLineFour = placeholderLineFour;
    this.placeholderLineOne = placeholderLineOne;
    this.placeholderLineSix = placeholderLineSix;
    this.placeholderLineSixGuideline = placeholderLineSixGuideline;
    this.placeholderLineThree = placeholderLineThree;
    this.placeholderLineTwo = placeholderLineTwo;
    this.placeholderTitleFour = placeholderTitleFour;
    this.placeholderTitleOne = placeholderTitleOne;
    this.placeholderTitleOneGuideline = placeholderTitleOneGuideline;
    this.placeholderTitleThree = placeholderTitleThree;
    this.placeholderTitleTwo = placeholderTitleTwo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  public static ProductDetailPlaceholderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation and is attached to only when
   * attachToParent is true, in which case it must be non-null.
   */
  public static ProductDetailPlaceholderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so the attach below happens once and only on request.
    View root = inflater.inflate(ProductCatalogueResources.layout.product_detail_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing child, and ClassCastException if a found
   * view has another type or the root is not a ConstraintLayout, which is checked only when the
   * constructor call is reached.
   */
  public static ProductDetailPlaceholderBinding bind(View rootView) {
    int id;
    // All eighteen lookups share one exit: a null result breaks out with id holding that lookup's
    // id, and the code after the block uses it.
    missingId: {
      // The lookups run in alphabetical order of id name, so when several views are absent, the
      // one reported is the earliest alphabetically.
      id = ProductCatalogueResources.Ids.placeholder_hero_image;
      PlaceholderImage placeholderHeroImage = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (placeholderHeroImage == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_image_four;
      PlaceholderImage placeholderImageFour = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (placeholderImageFour == null) {
        break missingId;
      }

      // A Guideline that lacks this id fails binding just as a missing image would.
      id = ProductCatalogueResources.Ids.placeholder_image_guideline;
      Guideline placeholderImageGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (placeholderImageGuideline == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_image_one;
      PlaceholderImage placeholderImageOne = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (placeholderImageOne == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_image_three;
      PlaceholderImage placeholderImageThree = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (placeholderImageThree == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_image_two;
      PlaceholderImage placeholderImageTwo = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (placeholderImageTwo == null) {
        break missingId;
      }

      // The text lines are checked in the order five, four, one, six, three, two, following id
      // names rather than screen position; for example, if only lines two and five are absent,
      // five is the one reported.
      id = ProductCatalogueResources.Ids.placeholder_line_five;
      PlaceholderText placeholderLineFive = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (placeholderLineFive == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_line_four;
      PlaceholderText placeholderLineFour = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (placeholderLineFour == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_line_one;
      PlaceholderText placeholderLineOne = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (placeholderLineOne == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_line_six;
      PlaceholderText placeholderLineSix = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (placeholderLineSix == null) {
        break missingId;
      }

      // The sixth line and its guideline are separate lookups; one can be present while the other
      // is missing.
      id = ProductCatalogueResources.Ids.placeholder_line_six_guideline;
      Guideline placeholderLineSixGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (placeholderLineSixGuideline == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_line_three;
      PlaceholderText placeholderLineThree = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (placeholderLineThree == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_line_two;
      PlaceholderText placeholderLineTwo = (PlaceholderText) ViewBindings.findChildViewById(rootView, id);
      if (placeholderLineTwo == null) {
        break missingId;
      }

      // Title lookups start here; all four title ids must resolve to PlaceholderImage views or the
      // cast throws ClassCastException.
      id = ProductCatalogueResources.Ids.placeholder_title_four;
      PlaceholderImage placeholderTitleFour = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitleFour == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_title_one;
      PlaceholderImage placeholderTitleOne = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitleOne == null) {
        break missingId;
      }

      // The last Guideline lookup; together with the two above, all three guidelines must carry
      // their ids in the layout.
      id = ProductCatalogueResources.Ids.placeholder_title_one_guideline;
      Guideline placeholderTitleOneGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitleOneGuideline == null) {
        break missingId;
      }

      id = ProductCatalogueResources.Ids.placeholder_title_three;
      PlaceholderImage placeholderTitleThree = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitleThree == null) {
        break missingId;
      }

      // The final lookup; reaching the constructor below means all eighteen views were found.
      id = ProductCatalogueResources.Ids.placeholder_title_two;
      PlaceholderImage placeholderTitleTwo = (PlaceholderImage) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTitleTwo == null) {
        break missingId;
      }

      // The root cast happens only at this point, so a wrong root type is noticed after every
      // child lookup has succeeded.
      return new ProductDetailPlaceholderBinding((ConstraintLayout) rootView, placeholderHeroImage,
          placeholderImageFour, placeholderImageGuideline, placeholderImageOne,
          placeholderImageThree, placeholderImageTwo, placeholderLineFive, placeholderLineFour,
          placeholderLineOne, placeholderLineSix, placeholderLineSixGuideline, placeholderLineThree,
          placeholderLineTwo, placeholderTitleFour, placeholderTitleOne,
          placeholderTitleOneGuideline, placeholderTitleThree, placeholderTitleTwo);
    }
    // For example, if only placeholder_title_two is missing, the seventeen earlier lookups
    // succeed, id holds that id, and getResourceName yields a name ending in
    // id/placeholder_title_two.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
