/*
 * Binds the profile loading placeholder. It inflates item_profile_shimmer or takes an existing
 * root, then finds sixteen PlaceholderText children and holds them with the PlaceholderContainer
 * root. They cover a toolbar title, a step count, a label and value pair for each of six profile
 * rows, and two confirm-button placeholders. The inflate overloads always finish in bind, which
 * returns a binding with every field non-null or throws for the first ID it cannot find.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenletra.honeycomb.placeholder.PlaceholderContainer;
import com.fenletra.honeycomb.placeholder.PlaceholderText;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class ItemProfileShimmerBinding implements ViewBinding {
  private final PlaceholderContainer rootView;

  /**
   * This placeholder and confirmButtonValueShimmer form a pair. Both are required like every other
   * field.
   */
  public final PlaceholderText confirmButtonShimmer;

  public final PlaceholderText confirmButtonValueShimmer;

  public final PlaceholderText emailLabelShimmer;

  public final PlaceholderText emailValueShimmer;

  public final PlaceholderText mobileLabelShimmer;

  public final PlaceholderText mobileValueShimmer;

  public final PlaceholderText nameLabelShimmer;

  public final PlaceholderText nameValueShimmer;

  public final PlaceholderText postalAddressLabelShimmer;

  public final PlaceholderText postalAddressValueShimmer;

  public final PlaceholderText residentialAddressLabelShimmer;

  public final PlaceholderText residentialAddressValueShimmer;

  public final PlaceholderText salutationLabelShimmer;

  public final PlaceholderText salutationValueShimmer;

  /**
   * This ID is stepCountShimmer, singular. It must match the layout ID exactly, or the R.id
   * reference in bind does not compile.
   */
  public final PlaceholderText stepCountShimmer;

  public final PlaceholderText toolBarTitleShimmer;

  /**
   * The constructor is private, so instances come only from bind. Every parameter is a
   * PlaceholderText, so the compiler cannot catch a swapped argument; the call in bind must keep
   * this order.
   */
  private ItemProfileShimmerBinding(PlaceholderContainer rootView,
      PlaceholderText confirmButtonShimmer,
      PlaceholderText confirmButtonValueShimmer,
      PlaceholderText emailLabelShimmer, PlaceholderText emailValueShimmer,
      PlaceholderText mobileLabelShimmer, PlaceholderText mobileValueShimmer,
      PlaceholderText nameLabelShimmer, PlaceholderText nameValueShimmer,
      PlaceholderText postalAddressLabelShimmer,
      PlaceholderText postalAddressValueShimmer,
      PlaceholderText residentialAddressLabelShimmer,
      PlaceholderText residentialAddressValueShimmer,
      PlaceholderText salutationLabelShimmer,
      PlaceholderText salutationValueShimmer, PlaceholderText stepCountShimmer,
      PlaceholderText toolBarTitleShimmer) {
    this.rootView = rootView;
    this.confirmButtonShimmer = confirmButtonShimmer;
    this.confirmButtonValueShimmer = confirmButtonValueShimmer;
    this.emailLabelShimmer = emailLabelShimmer;
    this.emailValueShimmer = emailValueShimmer;
    this.mobileLabelShimmer = mobileLabelShimmer;
    this.mobileValueShimmer = mobileValueShimmer;
    this.nameLabelShimmer = nameLabelShimmer;
    this.nameValueShimmer = nameValueShimmer;
    this.postalAddressLabelShimmer = postalAddressLabelShimmer;
    this.postalAddressValueShimmer = postalAddressValueShimmer;
    this.residentialAddressLabelShimmer = residentialAddressLabelShimmer;
    this.residentialAddressValueShimmer = residentialAddressValueShimmer;
    this.salutationLabelShimmer = salutationLabelShimmer;
    this.salutationValueShimmer = salutationValueShimmer;
    this.stepCountShimmer = stepCountShimmer;
    this.toolBarTitleShimmer = toolBarTitleShimmer;
  }

  @Override
  public PlaceholderContainer getRoot() {
    return rootView;
  }

  public static ItemProfileShimmerBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the placeholder is left detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ItemProfileShimmerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and not parent. When
    // attachToParent is true, the root is added afterwards, and a null parent would throw.
    View root = inflater.inflate(R.layout.item_profile_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProfileShimmerBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup. A null result jumps past the return to the throw, so
    // the first missing placeholder in this order is the one reported.
    missingId: {
      id = R.id.confirmButtonShimmer;
      // The lookup searches the root's descendants, so each of these IDs must belong to a child
      // and not to the PlaceholderContainer itself.
      PlaceholderText confirmButtonShimmer = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonShimmer == null) {
        break missingId;
      }

      id = R.id.confirmButtonValueShimmer;
      PlaceholderText confirmButtonValueShimmer = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonValueShimmer == null) {
        break missingId;
      }

      id = R.id.emailLabelShimmer;
      PlaceholderText emailLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (emailLabelShimmer == null) {
        break missingId;
      }

      id = R.id.emailValueShimmer;
      PlaceholderText emailValueShimmer = ViewBindings.findChildViewById(rootView, id);
      if (emailValueShimmer == null) {
        break missingId;
      }

      id = R.id.mobileLabelShimmer;
      PlaceholderText mobileLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (mobileLabelShimmer == null) {
        break missingId;
      }

      id = R.id.mobileValueShimmer;
      PlaceholderText mobileValueShimmer = ViewBindings.findChildViewById(rootView, id);
      if (mobileValueShimmer == null) {
        break missingId;
      }

      id = R.id.nameLabelShimmer;
      PlaceholderText nameLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nameLabelShimmer == null) {
        break missingId;
      }

      id = R.id.nameValueShimmer;
      PlaceholderText nameValueShimmer = ViewBindings.findChildViewById(rootView, id);
      if (nameValueShimmer == null) {
        break missingId;
      }

      id = R.id.postalAddressLabelShimmer;
      PlaceholderText postalAddressLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (postalAddressLabelShimmer == null) {
        break missingId;
      }

      id = R.id.postalAddressValueShimmer;
      PlaceholderText postalAddressValueShimmer = ViewBindings.findChildViewById(rootView, id);
      if (postalAddressValueShimmer == null) {
        break missingId;
      }

      id = R.id.residentialAddressLabelShimmer;
      // The lookups run in the same order as the constructor parameters. Adding a placeholder
      // means adding it in both places and in the constructor call below.
      PlaceholderText residentialAddressLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (residentialAddressLabelShimmer == null) {
        break missingId;
      }

      id = R.id.residentialAddressValueShimmer;
      PlaceholderText residentialAddressValueShimmer = ViewBindings.findChildViewById(rootView, id);
      if (residentialAddressValueShimmer == null) {
        break missingId;
      }

      id = R.id.salutationLabelShimmer;
      PlaceholderText salutationLabelShimmer = ViewBindings.findChildViewById(rootView, id);
      if (salutationLabelShimmer == null) {
        break missingId;
      }

      id = R.id.salutationValueShimmer;
      PlaceholderText salutationValueShimmer = ViewBindings.findChildViewById(rootView, id);
      if (salutationValueShimmer == null) {
        break missingId;
      }

      id = R.id.stepCountShimmer;
      PlaceholderText stepCountShimmer = ViewBindings.findChildViewById(rootView, id);
      if (stepCountShimmer == null) {
        break missingId;
      }

      id = R.id.toolBarTitleShimmer;
      PlaceholderText toolBarTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitleShimmer == null) {
        break missingId;
      }

      // The root is cast to PlaceholderContainer here. A layout whose root is another type fails
      // with ClassCastException.
      return new ItemProfileShimmerBinding((PlaceholderContainer) rootView, confirmButtonShimmer,
          confirmButtonValueShimmer, emailLabelShimmer, emailValueShimmer, mobileLabelShimmer,
          mobileValueShimmer, nameLabelShimmer, nameValueShimmer, postalAddressLabelShimmer,
          postalAddressValueShimmer, residentialAddressLabelShimmer,
          residentialAddressValueShimmer, salutationLabelShimmer, salutationValueShimmer,
          stepCountShimmer, toolBarTitleShimmer);
    }
    // This line runs only after a failed lookup. getResourceName resolves the numeric id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
