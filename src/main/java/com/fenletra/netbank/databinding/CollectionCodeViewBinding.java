/*
 * Binds the four text views of the collection code layout after inflating that layout straight
 * into a caller-given parent. inflate adds the layout's views to the parent and then hands the
 * parent itself to bind, so the parent becomes the root that getRoot returns. bind checks each
 * required child in a fixed order and builds the binding only when all four are found.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenletra.netbank.R;

public final class CollectionCodeViewBinding implements ViewBinding {
  /**
   * Holds the view given to bind; when created through inflate, this is the caller's parent group
   * rather than a view built from the layout.
   */
  private final View rootView;

  public final TextView collectionCode;

  public final TextView collectionCodeExpiry;

  public final TextView collectionCodeTitle;

  public final TextView collectionPhoneNumber;

  private CollectionCodeViewBinding(View rootView, TextView collectionCode,
      TextView collectionCodeExpiry, TextView collectionCodeTitle,
      TextView collectionPhoneNumber) {
    this.rootView = rootView;
    this.collectionCode = collectionCode;
    this.collectionCodeExpiry = collectionCodeExpiry;
    this.collectionCodeTitle = collectionCodeTitle;
    this.collectionPhoneNumber = collectionPhoneNumber;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CollectionCodeViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A parent is required because the layout is attached to it and then bound through it; a null
    // parent fails at once with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.collection_code_view, parent);
    return bind(parent);
  }

  public static CollectionCodeViewBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id holds the last id tried, so after a break it names the first absent view; e.g. if the
    // code and expiry views exist but the title does not, the error carries the resource name of
    // collection_code_title.
    missingId: {
      id = R.id.collection_code;
      TextView collectionCode = ViewBindings.findChildViewById(rootView, id);
      if (collectionCode == null) {
        break missingId;
      }

      id = R.id.collection_code_expiry;
      TextView collectionCodeExpiry = ViewBindings.findChildViewById(rootView, id);
      if (collectionCodeExpiry == null) {
        break missingId;
      }

      id = R.id.collection_code_title;
      TextView collectionCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionCodeTitle == null) {
        break missingId;
      }

      id = R.id.collection_phone_number;
      TextView collectionPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (collectionPhoneNumber == null) {
        break missingId;
      }

      return new CollectionCodeViewBinding(rootView, collectionCode, collectionCodeExpiry,
          collectionCodeTitle, collectionPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
