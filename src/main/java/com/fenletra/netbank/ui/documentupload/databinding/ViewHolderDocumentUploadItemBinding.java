/*
 * Wraps one inflated document upload item, holding its ConstraintLayout root and the two
 * ImageViews for the thumbnail and its delete control. Both inflate overloads end in bind, and
 * callers can also call bind on a view they already have. bind looks up both children by id and
 * throws if either is absent, so any returned binding holds non-null views.
 */
package com.fenletra.netbank.ui.documentupload.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.netbank.ui.documentupload.DocumentUploadResources;

public final class ViewHolderDocumentUploadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView documentUploadDeleteThumbnail;

  @NonNull
  public final ImageView documentUploadThumbnail;

  private ViewHolderDocumentUploadItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView documentUploadDeleteThumbnail,
      @NonNull ImageView documentUploadThumbnail) {
    this.rootView = rootView;
    this.documentUploadDeleteThumbnail = documentUploadDeleteThumbnail;
    this.documentUploadThumbnail = documentUploadThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderDocumentUploadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderDocumentUploadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. When attaching, inflate would return
    // the parent rather than the item, so the item is attached below with addView and bind then
    // runs on the item root.
    View root = inflater.inflate(DocumentUploadResources.layout.view_holder_document_upload_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderDocumentUploadItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only a successful lookup of both views returns from inside the block. Each failure leaves
    // the block with id set and falls through to the shared error path.
    missingId:
    {
      id = DocumentUploadResources.ViewIds.documentUploadDeleteThumbnail;
      ImageView documentUploadDeleteThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadDeleteThumbnail == null) {
        break missingId;
      }

      id = DocumentUploadResources.ViewIds.documentUploadThumbnail;
      ImageView documentUploadThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (documentUploadThumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ViewHolderDocumentUploadItemBinding((ConstraintLayout) rootView,
          documentUploadDeleteThumbnail, documentUploadThumbnail);
    }
    // getResourceName turns the numeric id into its resource name for the message, and throws
    // Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
