/*
 * Binds the international-payment confirmation screen, whose root is a ScrollView, to typed
 * references for its confirmation info views, detail and payee widgets, promo-code input and error
 * label, address-book switch and its layout, terms text and pay button. Both inflate overloads end
 * in bind, which resolves each child by ID in a fixed sequence. The object is built only after the
 * last lookup succeeds, and the first missing child ends the search with an exception naming that
 * ID. Every reference is final and set once by the private constructor, so a binding always refers
 * to the single tree it was bound from.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenletra.honeycomb.base.BaseTextView;
import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.feature.imtmobilepayments.ConfirmationDetailsView;
import com.fenletra.netbank.widget.PayeeView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding object for the layout fragment_pay_international_confirmation.xml
 */
public final class FragmentPayInternationalConfirmationBinding implements ViewBinding {
    /**
     * This is the ScrollView passed to bind. getRoot returns it typed as ScrollView, so callers
     * need no cast.
     */
    private final ScrollView rootView;

    @NonNull
    public final ImageView confirmationInfoImage;

    @NonNull
    public final BaseTextView confirmationInfoMessage;

    @NonNull
    public final LinearLayout confirmationInfoView;

    /**
     * ConfirmationDetailsView, like PayeeView below, is a project widget. The layout must declare
     * that class, or a subclass, under this ID, or the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ConfirmationDetailsView confirmationView;

    @NonNull
    public final ButtonActionEmphasisCenter imtPayButton;

    /**
     * This is the Switch from the com.fenletra.honeycomb.selection package, not
     * android.widget.Switch; the import decides which type findChildViewById must match.
     */
    @NonNull
    public final Switch imtSaveAddressBookSwitch;

    @NonNull
    public final TextView imtTermsConditions;

    @NonNull
    public final PayeeView payeeView;

    /**
     * The promo-code input and its error text are independent views here. Showing an error means
     * updating promoCodeError directly rather than anything on this field.
     */
    @NonNull
    public final TextInputEditText promoCode;

    @NonNull
    public final TextView promoCodeError;

    @NonNull
    public final TextView saveToAddressBookInfo;

    @NonNull
    public final RelativeLayout saveToImtAddressBookSwitchLayout;

    @NonNull
    public static FragmentPayInternationalConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPayInternationalConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. Attachment happens through the explicit
        // addView, so bind always gets the layout root itself.
        View root = inflater.inflate(NetbankResourceIds.layout.fragment_pay_international_confirmation, parent, false);
        // Callers passing attachToParent as true must also pass a non-null parent, since addView
        // is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * The constructor is private, so every instance passes through bind's lookups first.
     */
    private FragmentPayInternationalConfirmationBinding(@NonNull ScrollView rootView,
            @NonNull ImageView confirmationInfoImage, @NonNull BaseTextView confirmationInfoMessage,
            @NonNull LinearLayout confirmationInfoView, @NonNull ConfirmationDetailsView confirmationView,
            @NonNull ButtonActionEmphasisCenter imtPayButton, @NonNull Switch imtSaveAddressBookSwitch,
            @NonNull TextView imtTermsConditions, @NonNull PayeeView payeeView,
            @NonNull TextInputEditText promoCode, @NonNull TextView promoCodeError,
            @NonNull TextView saveToAddressBookInfo, @NonNull RelativeLayout saveToImtAddressBookSwitchLayout) {
        this.rootView = rootView;
        this.confirmationInfoImage = confirmationInfoImage;
        this.confirmationInfoMessage = confirmationInfoMessage;
        this.confirmationInfoView = confirmationInfoView;
        this.confirmationView = confirmationView;
        this.imtPayButton = imtPayButton;
        this.imtSaveAddressBookSwitch = imtSaveAddressBookSwitch;
        this.imtTermsConditions = imtTermsConditions;
        this.payeeView = payeeView;
        this.promoCode = promoCode;
        this.promoCodeError = promoCodeError;
        this.saveToAddressBookInfo = saveToAddressBookInfo;
        this.saveToImtAddressBookSwitchLayout = saveToImtAddressBookSwitchLayout;
    }

    @NonNull
    public static FragmentPayInternationalConfirmationBinding bind(@NonNull View view) {
        int id;
        // Each lookup first stores its ID in id, so a break carries the failing ID to the error
        // path. For example, if promo_code is absent, the eight lookups before it succeed, id is
        // left at promo_code, and the exception names that resource.
        missingId: {
            id = NetbankResourceIds.ViewIdResources.confirmationInfoImage;
            ImageView confirmationInfoImage = ViewBindings.findChildViewById(view, id);
            if (confirmationInfoImage == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.confirmationInfoMessage;
            BaseTextView confirmationInfoMessage = ViewBindings.findChildViewById(view, id);
            if (confirmationInfoMessage == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.confirmationInfoView;
            LinearLayout confirmationInfoView = ViewBindings.findChildViewById(view, id);
            if (confirmationInfoView == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.confirmation_view;
            ConfirmationDetailsView confirmationView = ViewBindings.findChildViewById(view, id);
            if (confirmationView == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.imt_pay_button;
            ButtonActionEmphasisCenter imtPayButton = ViewBindings.findChildViewById(view, id);
            if (imtPayButton == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.imt_save_address_book_switch;
            Switch imtSaveAddressBookSwitch = ViewBindings.findChildViewById(view, id);
            if (imtSaveAddressBookSwitch == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.imt_terms_conditions;
            TextView imtTermsConditions = ViewBindings.findChildViewById(view, id);
            if (imtTermsConditions == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.payee_view;
            PayeeView payeeView = ViewBindings.findChildViewById(view, id);
            if (payeeView == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.promo_code;
            TextInputEditText promoCode = ViewBindings.findChildViewById(view, id);
            if (promoCode == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.promo_code_error;
            TextView promoCodeError = ViewBindings.findChildViewById(view, id);
            if (promoCodeError == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.save_to_address_book_info;
            TextView saveToAddressBookInfo = ViewBindings.findChildViewById(view, id);
            if (saveToAddressBookInfo == null) {
                break missingId;
            }

            id = NetbankResourceIds.ViewIdResources.save_to_imt_address_book_switch_layout;
            RelativeLayout saveToImtAddressBookSwitchLayout = ViewBindings.findChildViewById(view, id);
            if (saveToImtAddressBookSwitchLayout == null) {
                break missingId;
            }

            // This is reached only when every lookup found its view. The cast requires the layout
            // root to be a ScrollView and throws ClassCastException otherwise.
            return new FragmentPayInternationalConfirmationBinding((ScrollView) view, confirmationInfoImage,
                    confirmationInfoMessage, confirmationInfoView, confirmationView, imtPayButton,
                    imtSaveAddressBookSwitch, imtTermsConditions, payeeView, promoCode,
                    promoCodeError, saveToAddressBookInfo, saveToImtAddressBookSwitchLayout);
        }
        // getResourceName resolves the numeric id to its full resource name for the message. It
        // throws Resources.NotFoundException if id is not a known resource.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
