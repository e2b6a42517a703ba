/*
 * Gives typed access to the two views of the fragment_document_upload_success layout, an OK button
 * and a text view for an application number, under a LinearLayout root. The inflate overloads
 * inflate the layout and hand the root to bind, and bind checks both children before calling the
 * private constructor. A missing child ends in a NullPointerException naming its id.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.NetbankResourceIds;

public final class FragmentDocumentUploadSuccessBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonActionDefaultCenter buttonOK;

  public final Text16Left textViewApplicationNumber;

  private FragmentDocumentUploadSuccessBinding(LinearLayout rootView,
      ButtonActionDefaultCenter buttonOK, Text16Left textViewApplicationNumber) {
    this.rootView = rootView;
    this.buttonOK = buttonOK;
    this.textViewApplicationNumber = textViewApplicationNumber;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDocumentUploadSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. The
   * inflater does not attach, so it returns the layout's own root instead of parent.
   */
  public static FragmentDocumentUploadSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(NetbankResourceIds.layout.fragment_document_upload_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDocumentUploadSuccessBinding bind(View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    // With two lookups, there are two failure cases: if buttonOK is absent the message names
    // buttonOK and textViewApplicationNumber is never looked up; otherwise a failure can only come
    // from the second lookup.
    missingId: {
      id = NetbankResourceIds.ViewIdResources.buttonOK;
      ButtonActionDefaultCenter buttonOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonOK == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.textViewApplicationNumber;
      Text16Left textViewApplicationNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewApplicationNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentDocumentUploadSuccessBinding((LinearLayout) rootView, buttonOK,
          textViewApplicationNumber);
    }
    // id here is the lookup that failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
