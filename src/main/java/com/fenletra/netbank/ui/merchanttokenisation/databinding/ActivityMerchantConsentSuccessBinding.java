/*
 * Binds the consent success layout, a ScrollView root containing an OK button, a page container
 * and centred heading and body text. Either inflate overload inflates the layout and hands it to
 * bind. bind looks up four children in order and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first one missing. Its identifiers and
 * view types match the consent failure binding exactly, so a change to one layout's view set
 * usually has to be made in both.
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

public final class ActivityMerchantConsentSuccessBinding implements ViewBinding {
    public final ButtonActionEmphasisCenter btnOk;
    /**
     * Holds the view found under Resources2.Ids.page_container; the field name and the identifier
     * are spelled differently.
     */
    public final LinearLayout pageContainer;
    private final ScrollView rootView;
    public final Text16SecondaryCenter tvBody;
    public final Text20EmphasisCenter tvHeading;

    public static ActivityMerchantConsentSuccessBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so viewGroup only contributes layout parameters. The view
     * is added afterwards only when z is true, which requires a non-null viewGroup.
     */
    public static ActivityMerchantConsentSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(Resources2.layout.activity_merchant_consent_success, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    private ActivityMerchantConsentSuccessBinding(ScrollView scrollView, ButtonActionEmphasisCenter buttonActionEmphasisCenter, LinearLayout linearLayout, Text16SecondaryCenter text16SecondaryCenter, Text20EmphasisCenter text20EmphasisCenter) {
        this.rootView = scrollView;
        this.btnOk = buttonActionEmphasisCenter;
        this.pageContainer = linearLayout;
        this.tvBody = text16SecondaryCenter;
        this.tvHeading = text20EmphasisCenter;
    }

    /**
     * Checks btnOk, page_container, tvBody and tvHeading in that order. id is updated before each
     * lookup so a failure reports the first view not found.
     */
    public static ActivityMerchantConsentSuccessBinding bind(View view) {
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
                        // The unchecked ScrollView cast runs only after all four children are
                        // found, so a layout with another root type throws ClassCastException at
                        // this point.
                        return new ActivityMerchantConsentSuccessBinding((ScrollView) view, buttonActionEmphasisCenter, linearLayout, text16SecondaryCenter, text20EmphasisCenter);
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName converts the saved id into the
        // resource name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
