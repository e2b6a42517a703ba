/*
 * Gives typed, final references to the views of one inflated layout, so callers avoid repeated id
 * lookups. The inflate methods inflate the layout resource and pass the resulting root to bind.
 * bind looks up each required child by id in a fixed order and calls the private constructor only
 * when every lookup succeeds; otherwise it throws a NullPointerException naming the first id it
 * could not find. The binding holds no other state, and getRoot returns the root typed as
 * ConstraintLayout.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSubtleLeft;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.NetbankResourceIds;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once a caller holds a binding.
 */
public final class ActivityDocumentUploadBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final ButtonActionSubtleLeft buttonViewDocuments;

  public final LinearLayout documentUploadContainer;

  public final ConstraintLayout documentUploadOverlay;

  public final ProgressBar documentUploadProgressBar;

  public final ScrollView documentUploadScrollView;

  public final ButtonActionEmphasisCenter documentUploadSendDocuments;

  public final TextView documentUploadSendingDocuments;

  public final Text16Left documentUploadSubTitle1;

  public final Text24Left documentUploadTitle;

  public final LinearLayout documentsToUpload;

  /**
   * Stores the references without checks, because bind has already rejected null for each child
   * before calling.
   */
  private ActivityDocumentUploadBinding(ConstraintLayout rootView,
      ButtonActionSubtleLeft buttonViewDocuments,
      LinearLayout documentUploadContainer,
      ConstraintLayout documentUploadOverlay,
      ProgressBar documentUploadProgressBar,
      ScrollView documentUploadScrollView,
      ButtonActionEmphasisCenter documentUploadSendDocuments,
      TextView documentUploadSendingDocuments,
      Text16Left documentUploadSubTitle1, Text24Left documentUploadTitle,
      LinearLayout documentsToUpload) {
    this.rootView = rootView;
    this.buttonViewDocuments = buttonViewDocuments;
    this.documentUploadContainer = documentUploadContainer;
    this.documentUploadOverlay = documentUploadOverlay;
    this.documentUploadProgressBar = documentUploadProgressBar;
    this.documentUploadScrollView = documentUploadScrollView;
    this.documentUploadSendDocuments = documentUploadSendDocuments;
    this.documentUploadSendingDocuments = documentUploadSendingDocuments;
    this.documentUploadSubTitle1 = documentUploadSubTitle1;
    this.documentUploadTitle = documentUploadTitle;
    this.documentsToUpload = documentsToUpload;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller must place getRoot() itself.
   */
  public static ActivityDocumentUploadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDocumentUploadBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false even when attaching makes inflate return the layout's own root
    // rather than the parent, which bind needs; a non-null parent still supplies layout params.
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_document_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if the root is not a ConstraintLayout, but only after all ten child
   * lookups succeed, because the cast happens in the return statement.
   */
  public static ActivityDocumentUploadBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.buttonViewDocuments;
      // findChildViewById searches only the root's descendants, never the root itself, so an id
      // placed on the root would count as missing.
      ButtonActionSubtleLeft buttonViewDocuments = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewDocuments == null) {
        break missingId;
      }

      // Lookups run in this order, so when several views are absent the exception names the
      // earliest one; if both documentUploadContainer and documentsToUpload are absent, id still
      // holds documentUploadContainer's id when the block is left.
      id = NetbankResourceIds.ViewIdResources.documentUploadContainer;
      LinearLayout documentUploadContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadContainer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.documentUploadOverlay;
      ConstraintLayout documentUploadOverlay = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadOverlay == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.documentUploadProgressBar;
      ProgressBar documentUploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadProgressBar == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.documentUploadScrollView;
      ScrollView documentUploadScrollView = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadScrollView == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.documentUploadSendDocuments;
      ButtonActionEmphasisCenter documentUploadSendDocuments = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadSendDocuments == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.documentUploadSendingDocuments;
      TextView documentUploadSendingDocuments = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadSendingDocuments == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.documentUploadSubTitle1;
      Text16Left documentUploadSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadSubTitle1 == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.documentUploadTitle;
      Text24Left documentUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadTitle == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.documentsToUpload;
      LinearLayout documentsToUpload = ViewBindings.findChildViewById(rootView, id);
      if (documentsToUpload == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new ActivityDocumentUploadBinding((ConstraintLayout) rootView, buttonViewDocuments,
          documentUploadContainer, documentUploadOverlay, documentUploadProgressBar,
          documentUploadScrollView, documentUploadSendDocuments, documentUploadSendingDocuments,
          documentUploadSubTitle1, documentUploadTitle, documentsToUpload);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message names
    // the view, for example ending in id/documentUploadTitle when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
