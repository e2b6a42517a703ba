/*
 * Inflates the view_fingerprint_scanner layout and binds its LinearLayout root plus two image
 * views and a text view. inflate creates the tree, and bind resolves the three children or throws,
 * naming the first one missing.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.R;

/**
 * A view binding class which provides a direct reference to each of the views within a layout.
 */
public final class ViewFingerprintScannerBinding implements ViewBinding {
    /**
     * Looked up first in bind, from R.id.login_fp_scan_image, among the root's descendants.
     */
    @NonNull
    public final ImageView loginFpScanImage;

    @NonNull
    public final TextView loginFpScanMessage;

    @NonNull
    public final ImageView loginFpStatusImage;

    /**
     * Private; getRoot returns it as a LinearLayout, the same object that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ViewFingerprintScannerBinding inflate(
            @NonNull final LayoutInflater inflater
    ) {
        return ViewFingerprintScannerBinding.inflate(
                inflater, null, false);
    }

    @NonNull
    public static ViewFingerprintScannerBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // parent only supplies layout params here; the inflated view is attached in the next step
        // when asked.
        View root = inflater.inflate(R.layout.view_fingerprint_scanner, parent, false);

        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        return ViewFingerprintScannerBinding.bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ViewFingerprintScannerBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final ImageView loginFpScanImage,
            @NonNull final TextView loginFpScanMessage,
            @NonNull final ImageView loginFpStatusImage) {
        this.rootView = rootView;
        this.loginFpScanImage = loginFpScanImage;
        this.loginFpScanMessage = loginFpScanMessage;
        this.loginFpStatusImage = loginFpStatusImage;
    }

    @NonNull
    public static ViewFingerprintScannerBinding bind(
            @NonNull View rootView
    ) {
        // Tracks the ID under lookup; a break leaves it set to the missing view's ID for the
        // message.
        int id;
        missingId: {
            id = R.id.login_fp_scan_image;
            ImageView loginFpScanImage = ViewBindings.findChildViewById(rootView, id);
            if (loginFpScanImage == null) {
                break missingId;
            }

            id = R.id.login_fp_scan_message;
            // Cast to TextView on assignment, so a view of another class with this ID throws
            // ClassCastException.
            TextView loginFpScanMessage = ViewBindings.findChildViewById(rootView, id);
            if (loginFpScanMessage == null) {
                break missingId;
            }

            id = R.id.login_fp_status_image;
            ImageView loginFpStatusImage = ViewBindings.findChildViewById(rootView, id);
            if (loginFpStatusImage == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // three lookups pass.
            return new ViewFingerprintScannerBinding((LinearLayout) rootView, loginFpScanImage, loginFpScanMessage, loginFpStatusImage);
        }
        // Reached only through a break; converts the ID to its resource name and reports the first
        // missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
