/*
 * Binds the activity_tokenisation_settings layout to typed fields, so callers reach its eleven
 * child views without doing their own id lookups. Both inflate overloads end in bind. bind
 * resolves every required id under the root in a fixed order and only then calls the private
 * constructor. If any id is absent it throws instead of returning a partial binding. An instance
 * holds nothing but these final view references, fixed at construction.
 */
package com.fenletra.netbank.ui.tokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.tokenisation.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; one instance stays
 * tied to the single view tree it was bound to.
 */
public final class ActivityTokenisationSettingsBinding implements ViewBinding {
    /**
     * The view that bind received, kept private and exposed through getRoot with its LinearLayout
     * type.
     */
    private final @NonNull LinearLayout rootView;

    public final @NonNull LinearLayout addCardLayout;

    public final @NonNull EditText debugClientIdEditText;

    public final @NonNull TextView deleteCard;

    public final @NonNull LinearLayout deleteCardLayout;

    public final @NonNull LinearLayout howTapAndPayWorks;

    public final @NonNull TextView paymentType;

    public final @NonNull LinearLayout paymentTypeLayout;

    public final @NonNull TextView paymentTypeName;

    public final @NonNull TextView preferredCard;

    public final @NonNull LinearLayout preferredCardLayout;

    public final @NonNull TextView preferredCardName;

    /**
     * Private so bind is the only way to build an instance, which is what lets every field be
     * NonNull: bind calls this only after all eleven lookups have succeeded.
     */
    private ActivityTokenisationSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addCardLayout, @NonNull EditText debugClientIdEditText,
            @NonNull TextView deleteCard, @NonNull LinearLayout deleteCardLayout,
            @NonNull LinearLayout howTapAndPayWorks, @NonNull TextView paymentType,
            @NonNull LinearLayout paymentTypeLayout, @NonNull TextView paymentTypeName,
            @NonNull TextView preferredCard, @NonNull LinearLayout preferredCardLayout,
            @NonNull TextView preferredCardName) {
        this.rootView = rootView;
        this.addCardLayout = addCardLayout;
        this.debugClientIdEditText = debugClientIdEditText;
        this.deleteCard = deleteCard;
        this.deleteCardLayout = deleteCardLayout;
        this.howTapAndPayWorks = howTapAndPayWorks;
        this.paymentType = paymentType;
        this.paymentTypeLayout = paymentTypeLayout;
        this.paymentTypeName = paymentTypeName;
        this.preferredCard = preferredCard;
        this.preferredCardLayout = preferredCardLayout;
        this.preferredCardName = preferredCardName;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return rootView;
    }

    public static @NonNull ActivityTokenisationSettingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent means the new root gets no container layout params and is attached nowhere;
        // the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static @NonNull ActivityTokenisationSettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, because with true LayoutInflater returns
        // the parent instead of the inflated view, and bind would then search and cast the wrong
        // view. The parent is still passed so the root gets layout params for that container.
        View root = inflater.inflate(R.layout.activity_tokenisation_settings, parent, false);
        // Attaching is done by hand after inflation, so attachToParent true needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout; rootView must be that layout's root
     * LinearLayout, since the constructor call casts it.
     */
    public static @NonNull ActivityTokenisationSettingsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is set before each lookup, so when a break leaves the labelled block it still names
        // the view that failed; the lookups run in field order and stop at the first miss.
        missingId: {
            id = R.id.add_card_layout;
            // The generic return type of findChildViewById is inferred from the local variable, so
            // a view with this id but an unrelated type fails with ClassCastException on
            // assignment, not with null.
            LinearLayout addCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (addCardLayout == null) {
                break missingId;
            }

            id = R.id.debug_client_id_edit_text;
            EditText debugClientIdEditText = ViewBindings.findChildViewById(rootView, id);
            if (debugClientIdEditText == null) {
                break missingId;
            }

            id = R.id.delete_card;
            TextView deleteCard = ViewBindings.findChildViewById(rootView, id);
            if (deleteCard == null) {
                break missingId;
            }

            id = R.id.delete_card_layout;
            LinearLayout deleteCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteCardLayout == null) {
                break missingId;
            }

            id = R.id.how_tap_and_pay_works;
            LinearLayout howTapAndPayWorks = ViewBindings.findChildViewById(rootView, id);
            if (howTapAndPayWorks == null) {
                break missingId;
            }

            id = R.id.payment_type;
            TextView paymentType = ViewBindings.findChildViewById(rootView, id);
            if (paymentType == null) {
                break missingId;
            }

            id = R.id.payment_type_layout;
            LinearLayout paymentTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeLayout == null) {
                break missingId;
            }

            id = R.id.payment_type_name;
            TextView paymentTypeName = ViewBindings.findChildViewById(rootView, id);
            if (paymentTypeName == null) {
                break missingId;
            }

            id = R.id.preferred_card;
            TextView preferredCard = ViewBindings.findChildViewById(rootView, id);
            if (preferredCard == null) {
                break missingId;
            }

            id = R.id.preferred_card_layout;
            LinearLayout preferredCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (preferredCardLayout == null) {
                break missingId;
            }

            id = R.id.preferred_card_name;
            TextView preferredCardName = ViewBindings.findChildViewById(rootView, id);
            if (preferredCardName == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityTokenisationSettingsBinding((LinearLayout) rootView, addCardLayout,
                    debugClientIdEditText, deleteCard, deleteCardLayout, howTapAndPayWorks,
                    paymentType, paymentTypeLayout, paymentTypeName, preferredCard,
                    preferredCardLayout, preferredCardName);
        }
        // Example: with add_card_layout and debug_client_id_edit_text present but delete_card
        // absent, id still holds R.id.delete_card here, and getResourceName gives its full
        // package:id/delete_card name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
