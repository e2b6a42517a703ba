/*
 * Binds the business_cvp_backup_image_item layout to typed fields. inflate builds the layout
 * without attaching it, adds it to the parent only when asked, and hands the root to bind. bind
 * finds the image child and builds the binding, or throws a NullPointerException that names the
 * missing id. The root view itself serves as both rootView and contentLinearLayout.
 */
package com.fenletra.profileswitching.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.fenletra.profileswitching.ui.R;

public final class BusinessCvpBackupImageItemBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final LinearLayoutCompat contentLinearLayout;

  public final AppCompatImageView image;

  public static BusinessCvpBackupImageItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BusinessCvpBackupImageItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply only layout parameters, and attaching happens below.
    // That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.business_cvp_backup_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  private BusinessCvpBackupImageItemBinding(LinearLayoutCompat rootView,
      LinearLayoutCompat contentLinearLayout, AppCompatImageView image) {
    this.rootView = rootView;
    this.contentLinearLayout = contentLinearLayout;
    this.image = image;
  }

  public static BusinessCvpBackupImageItemBinding bind(View rootView) {
    // A missing view leaves the block with its id and ends in the exception below.
    int id;
    missingId: {
      // The root is cast rather than looked up, so a root of another type fails with
      // ClassCastException before the image check.
      LinearLayoutCompat contentLinearLayout = (LinearLayoutCompat) rootView;

      AppCompatImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      return new BusinessCvpBackupImageItemBinding((LinearLayoutCompat) rootView, contentLinearLayout, image);
    }
    // The id is turned into its resource name so the message reads, for example, as the full name
    // of the image id.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
