/*
 * Binds the age-group info item's header and three description texts to typed fields, with the
 * inflated LinearLayout as root. The inflate overloads feed into bind, which checks the four
 * children in a fixed order and builds the binding only when all are present. Three of the fields
 * share the type Text14SecondaryLeft, so only their distinct resource IDs, not the casts, keep
 * them from being mixed up.
 */
package com.fenletra.businessinsights.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.businessinsights.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ItemAgeGroupDetailsAgeGroupInfoBinding implements ViewBinding {
  /**
   * The root as given to bind, cast to LinearLayout; this is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Text14SecondaryLeft ageGroupCountDescription;

  @NonNull
  public final Text14SecondaryLeft ageGroupCustomerDescription;

  @NonNull
  public final Text14EmphasisLeft ageGroupDetailsHeader;

  @NonNull
  public final Text14SecondaryLeft ageGroupTransactionDescription;

  /**
   * Reached only from bind, after all four views are known to be non-null.
   */
  private ItemAgeGroupDetailsAgeGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Text14SecondaryLeft ageGroupCountDescription,
      @NonNull Text14SecondaryLeft ageGroupCustomerDescription,
      @NonNull Text14EmphasisLeft ageGroupDetailsHeader,
      @NonNull Text14SecondaryLeft ageGroupTransactionDescription) {
    this.rootView = rootView;
    this.ageGroupCountDescription = ageGroupCountDescription;
    this.ageGroupCustomerDescription = ageGroupCustomerDescription;
    this.ageGroupDetailsHeader = ageGroupDetailsHeader;
    this.ageGroupTransactionDescription = ageGroupTransactionDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgeGroupDetailsAgeGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgeGroupDetailsAgeGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the parent only supplies layout params for the root; the
    // conditional below does any attaching.
    View root = inflater.inflate(AppResources.layout.item_age_group_details_age_group_info, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so passing attachToParent as true with a null parent is not
      // allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgeGroupDetailsAgeGroupInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run count, customer, header, then transaction. A break skips the rest with id left
    // on the one that failed.
    missingId: {
      id = AppResources.ViewIds.ageGroupCountDescription;
      Text14SecondaryLeft ageGroupCountDescription = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (ageGroupCountDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ageGroupCustomerDescription;
      Text14SecondaryLeft ageGroupCustomerDescription = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (ageGroupCustomerDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ageGroupDetailsHeader;
      Text14EmphasisLeft ageGroupDetailsHeader = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
      if (ageGroupDetailsHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ageGroupTransactionDescription;
      // This is the last lookup. Because the three description fields share one type, wiring the
      // wrong ID here would still pass the cast and bind the wrong text view.
      Text14SecondaryLeft ageGroupTransactionDescription = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
      if (ageGroupTransactionDescription == null) {
        break missingId;
      }

      // The root is cast only once all children are found, so a non-LinearLayout root fails here
      // with ClassCastException.
      return new ItemAgeGroupDetailsAgeGroupInfoBinding((LinearLayout) rootView,
          ageGroupCountDescription, ageGroupCustomerDescription, ageGroupDetailsHeader,
          ageGroupTransactionDescription);
    }
    // For example, if only ageGroupDetailsHeader is missing, the first two lookups pass and the
    // third breaks, so the message names the header's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
