/*
 * Gives typed access to the views of the revoked consent layout, whose root is a ScrollView.
 * inflate turns the layout resource into a view tree and passes its root to bind. bind looks up
 * three child views by id and takes fragmentContainer to be the root itself. A missing child ends
 * bind with a NullPointerException naming that view's resource, so a built binding never holds
 * null.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.honeycomb.textstyle.Text20Center;
import com.fenletra.honeycomb.textstyle.Text24EmphasisCenter;
import com.fenletra.netbank.ui.merchanttokenisation.Resources2;

public final class ActivityMerchantRevokedConsentBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Text20Center description;

    /**
     * Same object as rootView and getRoot; it is taken from the root, not found by lookup.
     */
    @NonNull
    public final ScrollView fragmentContainer;

    @NonNull
    public final Text24EmphasisCenter heading;

    @NonNull
    public final ImageView infoImage;

    /**
     * Private, so bind is the only way to get an instance, and only after all lookups succeed.
     */
    private ActivityMerchantRevokedConsentBinding(@NonNull ScrollView rootView,
            @NonNull Text20Center description, @NonNull ScrollView fragmentContainer,
            @NonNull Text24EmphasisCenter heading, @NonNull ImageView infoImage) {
        this.rootView = rootView;
        this.description = description;
        this.fragmentContainer = fragmentContainer;
        this.heading = heading;
        this.infoImage = infoImage;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMerchantRevokedConsentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantRevokedConsentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching happens below, so the root
        // returned is always the ScrollView.
        View root = inflater.inflate(Resources2.layout.activity_merchant_revoked_consent, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMerchantRevokedConsentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // so its resource name can be reported.
        int id;
        // id is reassigned before each lookup, so a break leaves it at the failing view; with
        // description missing, the message names description even if heading is also missing.
        missingId: {
            id = Resources2.Ids.description;
            Text20Center description = (Text20Center) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // The root is the container, so it has no null check; a non-ScrollView root throws
            // ClassCastException here, once description has been found.
            ScrollView fragmentContainer = (ScrollView) rootView;

            id = Resources2.Ids.heading;
            Text24EmphasisCenter heading = (Text24EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
            if (heading == null) {
                break missingId;
            }

            id = Resources2.Ids.infoImage;
            ImageView infoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (infoImage == null) {
                break missingId;
            }

            // Reached only when description, heading and infoImage were all found.
            return new ActivityMerchantRevokedConsentBinding((ScrollView) rootView, description,
                    fragmentContainer, heading, infoImage);
        }
        // Converts the failing id to its full resource name; an id these resources do not know
        // throws Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
