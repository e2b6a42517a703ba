/*
 * Binds the consent failure layout, a ScrollView root containing an OK button, a page container
 * and centred heading and body text. Either inflate overload inflates the layout and calls bind.
 * bind looks up four children in order and builds the binding only when all of them are present. A
 * missing child throws a NullPointerException naming it. The consent success binding requires
 * exactly the same identifiers and view types, so both layouts have to keep them in step.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryCenter;
import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;
import com.fenletra.netbank.ui.merchanttokenisation.Resources2;

public final class ActivityMerchantConsentFailureBinding implements ViewBinding {
    public final ButtonActionEmphasisCenter btnOk;
    /**
     * Filled from the view whose identifier is Resources2.Ids.page_container, despite the
     * differing spelling of the field name.
     */
    public final LinearLayout pageContainer;
    private final ScrollView rootView;
    public final Text16SecondaryCenter tvBody;
    public final Text20EmphasisCenter tvHeading;

    public static ActivityMerchantConsentFailureBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * attachToRoot is always false during inflation so the view is added at most once, explicitly,
     * when z is true; that case needs a non-null viewGroup.
     */
    public static ActivityMerchantConsentFailureBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(Resources2.layout.activity_merchant_consent_failure, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    private ActivityMerchantConsentFailureBinding(ScrollView scrollView, ButtonActionEmphasisCenter buttonActionEmphasisCenter, LinearLayout linearLayout, Text16SecondaryCenter text16SecondaryCenter, Text20EmphasisCenter text20EmphasisCenter) {
        this.rootView = scrollView;
        this.btnOk = buttonActionEmphasisCenter;
        this.pageContainer = linearLayout;
        this.tvBody = text16SecondaryCenter;
        this.tvHeading = text20EmphasisCenter;
    }

    /**
     * Checks btnOk, page_container, tvBody and tvHeading in that order, updating id before each
     * one, so the exception always names the first view that was not found.
     */
    public static ActivityMerchantConsentFailureBinding bind(View view) {
        int id = Resources2.Ids.btnOk;
        ButtonActionEmphasisCenter buttonActionEmphasisCenter = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(view, id);
        if (buttonActionEmphasisCenter != null) {
            id = Resources2.Ids.page_container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = Resources2.Ids.tvBody;
                Text16SecondaryCenter text16SecondaryCenter = (Text16SecondaryCenter) ViewBindings.findChildViewById(view, id);
                if (text16SecondaryCenter != null) {
                    id = Resources2.Ids.tvHeading;
                    Text20EmphasisCenter text20EmphasisCenter = (Text20EmphasisCenter) ViewBindings.findChildViewById(view, id);
                    if (text20EmphasisCenter != null) {
                        // The root is cast to ScrollView only after every child is found, so a
                        // wrong root type surfaces as ClassCastException rather than as the
                        // missing-view exception.
                        return new ActivityMerchantConsentFailureBinding((ScrollView) view, buttonActionEmphasisCenter, linearLayout, text16SecondaryCenter, text20EmphasisCenter);
                    }
                }
            }
        }
        // Reached when any lookup returned null; the message is the fixed prefix followed by the
        // resource name for the saved id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
