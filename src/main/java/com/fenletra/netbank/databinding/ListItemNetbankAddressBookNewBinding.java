/*
 * Binds an address book row. Its LinearLayout root holds account name and number texts, a header,
 * a list item layout, an initials text and a set of swipe option views with back and delete parts.
 * inflate loads the row and calls bind. bind looks up ten children by id, reuses the root itself
 * for addressbookItemLayout, and only then builds the binding, so callers get either every
 * reference or an exception.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.netbank.NetbankResourceIds;

public final class ListItemNetbankAddressBookNewBinding implements ViewBinding {
  /**
   * Same object as addressbookItemLayout, because bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final TextView addressBookHeader;

  @NonNull
  public final LinearLayout addressBookListItem;

  /**
   * Not found by id: it is the root view, so it is present whenever bind succeeds.
   */
  @NonNull
  public final LinearLayout addressbookItemLayout;

  @NonNull
  public final TextView swipeAddressBookListItemDeleteText;

  @NonNull
  public final RelativeLayout swipeAddressBookListItemOptions;

  @NonNull
  public final LinearLayout swipeAddressBookListItemOptionsBack;

  @NonNull
  public final TextView swipeAddressBookListItemOptionsBackText;

  @NonNull
  public final LinearLayout swipeAddressBookListItemOptionsDelete;

  @NonNull
  public final TextView textViewInitials;

  @NonNull
  public static ListItemNetbankAddressBookNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the row has no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNetbankAddressBookNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the row rather than parent, and
    // bind looks up ids under the row. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(NetbankResourceIds.layout.list_item_netbank_address_book_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this constructor, after every lookup has returned a view.
   */
  private ListItemNetbankAddressBookNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountName, @NonNull TextView accountNo,
      @NonNull TextView addressBookHeader, @NonNull LinearLayout addressBookListItem,
      @NonNull LinearLayout addressbookItemLayout,
      @NonNull TextView swipeAddressBookListItemDeleteText,
      @NonNull RelativeLayout swipeAddressBookListItemOptions,
      @NonNull LinearLayout swipeAddressBookListItemOptionsBack,
      @NonNull TextView swipeAddressBookListItemOptionsBackText,
      @NonNull LinearLayout swipeAddressBookListItemOptionsDelete,
      @NonNull TextView textViewInitials) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNo = accountNo;
    this.addressBookHeader = addressBookHeader;
    this.addressBookListItem = addressBookListItem;
    this.addressbookItemLayout = addressbookItemLayout;
    this.swipeAddressBookListItemDeleteText = swipeAddressBookListItemDeleteText;
    this.swipeAddressBookListItemOptions = swipeAddressBookListItemOptions;
    this.swipeAddressBookListItemOptionsBack = swipeAddressBookListItemOptionsBack;
    this.swipeAddressBookListItemOptionsBackText = swipeAddressBookListItemOptionsBackText;
    this.swipeAddressBookListItemOptionsDelete = swipeAddressBookListItemOptionsDelete;
    this.textViewInitials = textViewInitials;
  }

  @NonNull
  public static ListItemNetbankAddressBookNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is set before each search, so a break leaves it holding the id of the missing view. The
    // order of the checks decides which id is reported when several are missing. Example: if both
    // address_book_header and text_view_initials are absent, the header's id is reported, because
    // its check comes first.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.account_no;
      TextView accountNo = ViewBindings.findChildViewById(rootView, id);
      if (accountNo == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.address_book_header;
      TextView addressBookHeader = ViewBindings.findChildViewById(rootView, id);
      if (addressBookHeader == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.address_book_list_item;
      LinearLayout addressBookListItem = ViewBindings.findChildViewById(rootView, id);
      if (addressBookListItem == null) {
        break missingId;
      }

      // There is no lookup and no change to id here: the root is used as is, so it can never
      // trigger the missing-view exception. A root that is not a LinearLayout throws
      // ClassCastException at this line, before the remaining lookups run.
      LinearLayout addressbookItemLayout = (LinearLayout) rootView;

      // The swipe option views are looked up like the others. Any one that is missing stops
      // binding here, and none of the later views are searched.
      id = NetbankResourceIds.ViewIdResources.swipe_address_book_list_item_delete_text;
      TextView swipeAddressBookListItemDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (swipeAddressBookListItemDeleteText == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.swipe_address_book_list_item_options;
      RelativeLayout swipeAddressBookListItemOptions = ViewBindings.findChildViewById(rootView, id);
      if (swipeAddressBookListItemOptions == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.swipe_address_book_list_item_options_back;
      LinearLayout swipeAddressBookListItemOptionsBack = ViewBindings.findChildViewById(rootView, id);
      if (swipeAddressBookListItemOptionsBack == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.swipe_address_book_list_item_options_back_text;
      TextView swipeAddressBookListItemOptionsBackText = ViewBindings.findChildViewById(rootView, id);
      if (swipeAddressBookListItemOptionsBackText == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.swipe_address_book_list_item_options_delete;
      LinearLayout swipeAddressBookListItemOptionsDelete = ViewBindings.findChildViewById(rootView, id);
      if (swipeAddressBookListItemOptionsDelete == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.text_view_initials;
      TextView textViewInitials = ViewBindings.findChildViewById(rootView, id);
      if (textViewInitials == null) {
        break missingId;
      }

      return new ListItemNetbankAddressBookNewBinding((LinearLayout) rootView, accountName,
          accountNo, addressBookHeader, addressBookListItem, addressbookItemLayout,
          swipeAddressBookListItemDeleteText, swipeAddressBookListItemOptions,
          swipeAddressBookListItemOptionsBack, swipeAddressBookListItemOptionsBackText,
          swipeAddressBookListItemOptionsDelete, textViewInitials);
    }
    // Reached only through a break, with id naming the first missing view. The
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
