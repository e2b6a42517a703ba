/*
 * Holds typed references to the six views of the membership card capture screen: two action
 * buttons, a camera preview surface, a rectangle image, a status text and a viewfinder. bind looks
 * each view up by id in a fixed order and fails on the first one it cannot find. inflate adds the
 * layout's views directly to a required parent and then binds that parent, so the parent becomes
 * the root.
 */
package com.fenletra.netbank.ui.loyaltycards.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultLightStaticCenter;
import com.fenletra.netbank.ui.barcodescanner.ViewfinderView;
import com.fenletra.netbank.ui.loyaltycards.R;

public final class ActivityMembershipCardCaptureBinding implements ViewBinding {
  /**
   * This is the view passed to bind, and after inflate it is the parent container, not a view
   * created from the layout.
   */
  private final View rootView;

  public final ButtonActionDefaultLightStaticCenter membershipCardCaptureNoBarcodeButton;

  public final ButtonActionDefaultLightStaticCenter membershipCardCaptureWillNotScanButton;

  public final SurfaceView previewView;

  public final ImageView rectangle;

  public final TextView statusView;

  public final ViewfinderView viewfinderView;

  /**
   * Only bind creates instances, and only after every lookup has succeeded, so none of these
   * fields is null.
   */
  private ActivityMembershipCardCaptureBinding(View rootView,
                                               ButtonActionDefaultLightStaticCenter membershipCardCaptureNoBarcodeButton,
                                               ButtonActionDefaultLightStaticCenter membershipCardCaptureWillNotScanButton,
                                               SurfaceView previewView, ImageView rectangle, TextView statusView,
                                               ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.membershipCardCaptureNoBarcodeButton = membershipCardCaptureNoBarcodeButton;
    this.membershipCardCaptureWillNotScanButton = membershipCardCaptureWillNotScanButton;
    this.previewView = previewView;
    this.rectangle = rectangle;
    this.statusView = statusView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ActivityMembershipCardCaptureBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so the code after the labelled block can name the
    // view that was missing.
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      // Lookups run in field order. If preview_view is absent, for example, both buttons are found
      // first, id stays at preview_view, and the exception names that id.
      id = R.id.membership_card_capture_no_barcode_button;
      ButtonActionDefaultLightStaticCenter membershipCardCaptureNoBarcodeButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardCaptureNoBarcodeButton == null) {
        break missingId;
      }

      id = R.id.membership_card_capture_will_not_scan_button;
      ButtonActionDefaultLightStaticCenter membershipCardCaptureWillNotScanButton = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardCaptureWillNotScanButton == null) {
        break missingId;
      }

      id = R.id.preview_view;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.rectangle;
      ImageView rectangle = ViewBindings.findChildViewById(rootView, id);
      if (rectangle == null) {
        break missingId;
      }

      id = R.id.status_view;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.viewfinder_view;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new ActivityMembershipCardCaptureBinding(rootView, membershipCardCaptureNoBarcodeButton, membershipCardCaptureWillNotScanButton, previewView, rectangle, statusView, viewfinderView);
    }
    // This is reached only through break, and getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityMembershipCardCaptureBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The explicit check makes a null parent fail with the message parent instead of failing later
    // inside inflate or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate attaches the layout's views to parent, which is why parent and
    // not the returned view is passed to bind.
    inflater.inflate(R.layout.activity_membership_card_capture, parent);
    return bind(parent);
  }
}
