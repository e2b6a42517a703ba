/*
 * Wraps one inflated layout whose root is a ScrollView and exposes five required descendants as
 * typed final fields. inflate creates the view tree and delegates to bind. bind resolves each
 * descendant by id in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id not found. Nothing is cached or shared between instances, so each bind call
 * performs a fresh set of lookups.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text24Left;
import com.fenletra.netbank.NetbankResourceIds;

/**
 * Every public field is non-null in any instance, since the private constructor is called only by
 * bind after its checks.
 */
public final class ActivityDocumentUploadRequiredDocumentsBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ButtonActionDefaultCenter addDocumentsButton;

  public final WebView documentUploadContent;

  public final ConstraintLayout documentUploadContentContainer;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup, and callers get no
   * widget-specific methods from it.
   */
  public final View documentUploadContentSpacing;

  public final Text24Left documentUploadDetailTitle;

  private ActivityDocumentUploadRequiredDocumentsBinding(ScrollView rootView,
      ButtonActionDefaultCenter addDocumentsButton,
      WebView documentUploadContent,
      ConstraintLayout documentUploadContentContainer,
      View documentUploadContentSpacing,
      Text24Left documentUploadDetailTitle) {
    this.rootView = rootView;
    this.addDocumentsButton = addDocumentsButton;
    this.documentUploadContent = documentUploadContent;
    this.documentUploadContentContainer = documentUploadContentContainer;
    this.documentUploadContentSpacing = documentUploadContentSpacing;
    this.documentUploadDetailTitle = documentUploadDetailTitle;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivityDocumentUploadRequiredDocumentsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDocumentUploadRequiredDocumentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view the layout root, which bind expects;
    // adding it to the parent is done separately afterwards.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_document_upload_required_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDocumentUploadRequiredDocumentsBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.addDocumentsButton;
      ButtonActionDefaultCenter addDocumentsButton = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentsButton == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.documentUploadContent;
      // The generic findChildViewById result is cast to WebView at this assignment, so a view of
      // another class under this id throws ClassCastException rather than reaching the null check.
      WebView documentUploadContent = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadContent == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.documentUploadContentContainer;
      ConstraintLayout documentUploadContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadContentContainer == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.documentUploadContentSpacing;
      View documentUploadContentSpacing = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadContentSpacing == null) {
        break missingId;
      }

      id = NetbankResourceIds.ViewIdResources.documentUploadDetailTitle;
      Text24Left documentUploadDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadDetailTitle == null) {
        break missingId;
      }

      // The ScrollView cast on the root comes last, after all five lookups, so a missing child is
      // reported before a wrong root type.
      return new ActivityDocumentUploadRequiredDocumentsBinding((ScrollView) rootView,
          addDocumentsButton, documentUploadContent, documentUploadContentContainer,
          documentUploadContentSpacing, documentUploadDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
