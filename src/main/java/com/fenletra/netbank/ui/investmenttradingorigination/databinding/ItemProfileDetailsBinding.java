/*
 * Binds the profile-details item. It inflates item_profile_details or takes an existing root, then
 * finds twenty-one required child views and keeps them in final fields beside the ConstraintLayout
 * root. Six groups (name, salutation, email, mobile, postal address and residential address) each
 * have a LinearLayoutCompat container, a Text14Left label and a Text14EmphasisLeft value. There is
 * also a links container, a step-count text and a ComposeView tile. Every instance comes from
 * bind, which returns with all fields non-null or throws, naming the first ID it could not find.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text12Left;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.netbank.ui.investmenttradingorigination.R;

public final class ItemProfileDetailsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * bind finds emailLabel and emailValue from the root, not from inside this container. So the
   * binding does not check that they sit within it. The same holds for the other five label and
   * value pairs.
   */
  public final LinearLayoutCompat email;

  public final Text14Left emailLabel;

  public final Text14EmphasisLeft emailValue;

  public final LinearLayoutCompat linkItemsContainer;

  public final LinearLayoutCompat mobile;

  public final Text14Left mobileLabel;

  public final Text14EmphasisLeft mobileValue;

  public final LinearLayoutCompat name;

  public final Text14Left nameLabel;

  public final Text14EmphasisLeft nameValue;

  public final LinearLayoutCompat postalAddress;

  public final Text14Left postalAddressLabel;

  public final Text14EmphasisLeft postalAddressValue;

  /**
   * bind only finds this view by ID. No Compose content is set on it anywhere in this class.
   */
  public final ComposeView refreshDetailTile;

  public final LinearLayoutCompat residentialAddress;

  public final Text14Left residentialAddressLabel;

  public final Text14EmphasisLeft residentialAddressValue;

  public final LinearLayoutCompat salutation;

  public final Text14Left salutationLabel;

  public final Text14EmphasisLeft salutationValue;

  /**
   * This is the only Text12Left in the item. Like the others, it is required and is looked up
   * last.
   */
  public final Text12Left stepsCount;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   * The argument order must match the parameter list, because adjacent parameters share types and
   * a swap would still compile.
   */
  private ItemProfileDetailsBinding(ConstraintLayout rootView,
      LinearLayoutCompat email, Text14Left emailLabel,
      Text14EmphasisLeft emailValue, LinearLayoutCompat linkItemsContainer,
      LinearLayoutCompat mobile, Text14Left mobileLabel,
      Text14EmphasisLeft mobileValue, LinearLayoutCompat name,
      Text14Left nameLabel, Text14EmphasisLeft nameValue,
      LinearLayoutCompat postalAddress, Text14Left postalAddressLabel,
      Text14EmphasisLeft postalAddressValue, ComposeView refreshDetailTile,
      LinearLayoutCompat residentialAddress,
      Text14Left residentialAddressLabel,
      Text14EmphasisLeft residentialAddressValue,
      LinearLayoutCompat salutation, Text14Left salutationLabel,
      Text14EmphasisLeft salutationValue, Text12Left stepsCount) {
    this.rootView = rootView;
    this.email = email;
    this.emailLabel = emailLabel;
    this.emailValue = emailValue;
    this.linkItemsContainer = linkItemsContainer;
    this.mobile = mobile;
    this.mobileLabel = mobileLabel;
    this.mobileValue = mobileValue;
    this.name = name;
    this.nameLabel = nameLabel;
    this.nameValue = nameValue;
    this.postalAddress = postalAddress;
    this.postalAddressLabel = postalAddressLabel;
    this.postalAddressValue = postalAddressValue;
    this.refreshDetailTile = refreshDetailTile;
    this.residentialAddress = residentialAddress;
    this.residentialAddressLabel = residentialAddressLabel;
    this.residentialAddressValue = residentialAddressValue;
    this.salutation = salutation;
    this.salutationLabel = salutationLabel;
    this.salutationValue = salutationValue;
    this.stepsCount = stepsCount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemProfileDetailsBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attach. The row lacks parent layout params until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemProfileDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root that bind expects. Attaching happens on
    // the next lines, and when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemProfileDetailsBinding bind(View rootView) {
    int id;
    // Each lookup first stores its ID in id. Any null result breaks to the throw after this block,
    // so the order of the lookups below decides which ID is reported when several views are
    // missing.
    missingId: {
      id = R.id.email;
      // The lookup searches the root's descendants, not the root itself. Every ID below must
      // therefore be on a child view.
      LinearLayoutCompat email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      Text14Left emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailValue;
      Text14EmphasisLeft emailValue = ViewBindings.findChildViewById(rootView, id);
      if (emailValue == null) {
        break missingId;
      }

      id = R.id.linkItemsContainer;
      LinearLayoutCompat linkItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkItemsContainer == null) {
        break missingId;
      }

      id = R.id.mobile;
      LinearLayoutCompat mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobileLabel;
      Text14Left mobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (mobileLabel == null) {
        break missingId;
      }

      id = R.id.mobileValue;
      Text14EmphasisLeft mobileValue = ViewBindings.findChildViewById(rootView, id);
      if (mobileValue == null) {
        break missingId;
      }

      id = R.id.name;
      LinearLayoutCompat name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      Text14Left nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.nameValue;
      Text14EmphasisLeft nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.postalAddress;
      LinearLayoutCompat postalAddress = ViewBindings.findChildViewById(rootView, id);
      if (postalAddress == null) {
        break missingId;
      }

      id = R.id.postalAddressLabel;
      Text14Left postalAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (postalAddressLabel == null) {
        break missingId;
      }

      id = R.id.postalAddressValue;
      Text14EmphasisLeft postalAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (postalAddressValue == null) {
        break missingId;
      }

      // The layout ID is refresh_detail_tile while the field is refreshDetailTile. Renaming the ID
      // in the layout changes this R.id reference, and the build fails until it is matched.
      id = R.id.refresh_detail_tile;
      ComposeView refreshDetailTile = ViewBindings.findChildViewById(rootView, id);
      if (refreshDetailTile == null) {
        break missingId;
      }

      id = R.id.residentialAddress;
      LinearLayoutCompat residentialAddress = ViewBindings.findChildViewById(rootView, id);
      if (residentialAddress == null) {
        break missingId;
      }

      id = R.id.residentialAddressLabel;
      Text14Left residentialAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (residentialAddressLabel == null) {
        break missingId;
      }

      id = R.id.residentialAddressValue;
      Text14EmphasisLeft residentialAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (residentialAddressValue == null) {
        break missingId;
      }

      id = R.id.salutation;
      LinearLayoutCompat salutation = ViewBindings.findChildViewById(rootView, id);
      if (salutation == null) {
        break missingId;
      }

      id = R.id.salutationLabel;
      Text14Left salutationLabel = ViewBindings.findChildViewById(rootView, id);
      if (salutationLabel == null) {
        break missingId;
      }

      id = R.id.salutationValue;
      Text14EmphasisLeft salutationValue = ViewBindings.findChildViewById(rootView, id);
      if (salutationValue == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor below means all twenty-one views were
      // found.
      id = R.id.stepsCount;
      Text12Left stepsCount = ViewBindings.findChildViewById(rootView, id);
      if (stepsCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A layout with a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemProfileDetailsBinding((ConstraintLayout) rootView, email, emailLabel,
          emailValue, linkItemsContainer, mobile, mobileLabel, mobileValue, name, nameLabel,
          nameValue, postalAddress, postalAddressLabel, postalAddressValue, refreshDetailTile,
          residentialAddress, residentialAddressLabel, residentialAddressValue, salutation,
          salutationLabel, salutationValue, stepsCount);
    }
    // This line runs only after a break out of the labeled block. getResourceName turns the
    // numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
