/*
 * Wraps the view_to_account_cardless_cash layout, a LinearLayout root containing a collector
 * container, a contact image, two mobile text views, a name text view and an edit image. The
 * inflate overloads delegate to bind. bind searches for each child by id and either builds a
 * binding holding all of them plus the root, or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.fenletra.netbank.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenletra.netbank.R;

public final class ViewToAccountCardlessCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RelativeLayout, so the view with this id must be one or its subclass, or bind throws
   * ClassCastException at the lookup.
   */
  @NonNull
  public final RelativeLayout collectorContainer;

  @NonNull
  public final ImageView collectorDetailContactImg;

  @NonNull
  public final TextView collectorMobile;

  @NonNull
  public final TextView collectorMobileNumber;

  @NonNull
  public final TextView collectorName;

  @NonNull
  public final ImageView editButton;

  @NonNull
  public static ViewToAccountCardlessCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToAccountCardlessCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater apply parent-based layout params without
    // attaching. The separate addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_to_account_cardless_cash, parent, false);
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
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ViewToAccountCardlessCashBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout collectorContainer, @NonNull ImageView collectorDetailContactImg,
      @NonNull TextView collectorMobile, @NonNull TextView collectorMobileNumber,
      @NonNull TextView collectorName, @NonNull ImageView editButton) {
    this.rootView = rootView;
    this.collectorContainer = collectorContainer;
    this.collectorDetailContactImg = collectorDetailContactImg;
    this.collectorMobile = collectorMobile;
    this.collectorMobileNumber = collectorMobileNumber;
    this.collectorName = collectorName;
    this.editButton = editButton;
  }

  @NonNull
  public static ViewToAccountCardlessCashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and leaves id set to the lookup that failed. For
    // example, if only edit_button is missing, the five earlier lookups succeed and id is
    // R.id.edit_button when the exception is built.
    missingId: {
      id = R.id.collector_container;
      RelativeLayout collectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (collectorContainer == null) {
        break missingId;
      }

      id = R.id.collector_detail_contact_img;
      ImageView collectorDetailContactImg = ViewBindings.findChildViewById(rootView, id);
      if (collectorDetailContactImg == null) {
        break missingId;
      }

      id = R.id.collector_mobile;
      TextView collectorMobile = ViewBindings.findChildViewById(rootView, id);
      if (collectorMobile == null) {
        break missingId;
      }

      id = R.id.collector_mobile_number;
      TextView collectorMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (collectorMobileNumber == null) {
        break missingId;
      }

      id = R.id.collector_name;
      TextView collectorName = ViewBindings.findChildViewById(rootView, id);
      if (collectorName == null) {
        break missingId;
      }

      id = R.id.edit_button;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a non-LinearLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new ViewToAccountCardlessCashBinding((LinearLayout) rootView, collectorContainer,
          collectorDetailContactImg, collectorMobile, collectorMobileNumber, collectorName,
          editButton);
    }
    // Converts the failing id into its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
