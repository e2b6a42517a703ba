/*
 * Binds the single required child view of its layout, a RecyclerView, to a typed field. inflate
 * produces the root, and bind checks that the child exists before building the binding, throwing a
 * NullPointerException with the resource name otherwise. getRoot returns that root as a
 * FrameLayout.
 */
package com.fenletra.netbank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.netbank.NetbankResourceIds;

public final class ActivityDocumentUploadPreviewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView documentsRecyclerView;

  private ActivityDocumentUploadPreviewBinding(FrameLayout rootView,
      RecyclerView documentsRecyclerView) {
    this.rootView = rootView;
    this.documentsRecyclerView = documentsRecyclerView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityDocumentUploadPreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDocumentUploadPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; with attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(NetbankResourceIds.layout.activity_document_upload_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDocumentUploadPreviewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = NetbankResourceIds.ViewIdResources.documentsRecyclerView;
      RecyclerView documentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (documentsRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the RecyclerView is found, so a root of another type
      // throws ClassCastException here.
      return new ActivityDocumentUploadPreviewBinding((FrameLayout) rootView,
          documentsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
