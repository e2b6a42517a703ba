/*
 * Binds the account documents tile layout to typed view fields. inflate() inflates the layout,
 * optionally attaches it to a parent, and passes the root to bind(). bind() looks up each required
 * child by ID and builds the binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the missing child's resource. The root view serves both as getRoot()
 * and as the accountDocumentsTileLayout field.
 */
package com.fenletra.managecreditcard.doccentral.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.managecreditcard.doccentral.ui.api.AccountDocumentsResources;
import com.fenletra.managecreditcard.doccentral.ui.api.accountmanage.AccountDocumentsView;

public final class AccountDocumentsTileBinding implements ViewBinding {
  private final AccountDocumentsView rootView;

  /**
   * Same object as rootView, because bind() passes the root for both instead of searching for it
   * among the children.
   */
  public final AccountDocumentsView accountDocumentsTileLayout;

  public final Divider divider;

  public final Text14Left errorText;

  public final Text14Left itemTitleText;

  public final ImageView settingIcon;

  public final Text14SecondaryLeft subTitleText;

  public final LinearLayout textLayout;

  public final Text14EmphasisLeft valueText;

  private AccountDocumentsTileBinding(AccountDocumentsView rootView,
      AccountDocumentsView accountDocumentsTileLayout, Divider divider,
      Text14Left errorText, Text14Left itemTitleText,
      ImageView settingIcon, Text14SecondaryLeft subTitleText,
      LinearLayout textLayout, Text14EmphasisLeft valueText) {
    this.rootView = rootView;
    this.accountDocumentsTileLayout = accountDocumentsTileLayout;
    this.divider = divider;
    this.errorText = errorText;
    this.itemTitleText = itemTitleText;
    this.settingIcon = settingIcon;
    this.subTitleText = subTitleText;
    this.textLayout = textLayout;
    this.valueText = valueText;
  }

  @Override
  public AccountDocumentsView getRoot() {
    return rootView;
  }

  public static AccountDocumentsTileBinding inflate(LayoutInflater inflater) {
    // With no parent, the view is returned unattached, and layout parameters from the layout's
    // root tag are not applied.
    return inflate(inflater, null, false);
  }

  public static AccountDocumentsTileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToParent false, and the view is added afterwards, so the
    // returned binding wraps the tile itself rather than the parent. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(AccountDocumentsResources.layout.account_documents_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountDocumentsTileBinding bind(View rootView) {
    // The cast runs first, so a root that is not an AccountDocumentsView fails with
    // ClassCastException before any child lookup.
    AccountDocumentsView rootViewView = (AccountDocumentsView) rootView;

    // id always holds the ID currently being searched, so after a failed lookup it names the first
    // missing child.
    int id;
    // Lookups run in the fixed order divider, errorText, itemTitleText, settingIcon, subTitleText,
    // textLayout, valueText and stop at the first null, with control falling out of the block.
    // Example: if divider and errorText exist but itemTitleText does not, id ends as
    // ViewIds.itemTitleText and the exception names that resource.
    missingId: {
      id = AccountDocumentsResources.ViewIds.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider != null) {
        id = AccountDocumentsResources.ViewIds.errorText;
        Text14Left errorText = ViewBindings.findChildViewById(rootView, id);
        if (errorText != null) {
          id = AccountDocumentsResources.ViewIds.itemTitleText;
          Text14Left itemTitleText = ViewBindings.findChildViewById(rootView, id);
          if (itemTitleText != null) {
            id = AccountDocumentsResources.ViewIds.settingIcon;
            ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
            if (settingIcon != null) {
              id = AccountDocumentsResources.ViewIds.subTitleText;
              Text14SecondaryLeft subTitleText = ViewBindings.findChildViewById(rootView, id);
              if (subTitleText != null) {
                id = AccountDocumentsResources.ViewIds.textLayout;
                LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
                if (textLayout != null) {
                  id = AccountDocumentsResources.ViewIds.valueText;
                  Text14EmphasisLeft valueText = ViewBindings.findChildViewById(rootView, id);
                  if (valueText != null) {
                    // Reached only when all seven lookups return non-null views.
                    return new AccountDocumentsTileBinding((AccountDocumentsView) rootView, rootViewView, divider, errorText, itemTitleText, settingIcon, subTitleText, textLayout, valueText);
                  }
                }
              }
            }
          }
        }
      }
    }
    // If the ID is unknown to these resources, getResourceName throws Resources.NotFoundException,
    // which then propagates instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
