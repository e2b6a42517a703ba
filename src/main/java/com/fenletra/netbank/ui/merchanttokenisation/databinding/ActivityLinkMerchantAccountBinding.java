/*
 * Inflates the link merchant account layout and returns typed references to its ScrollView root
 * and five child views, so screen code can use them without doing its own lookups. Both inflate
 * overloads build the view tree and then call bind. bind searches for each required child in a
 * fixed order and constructs the binding only when all five are found. The first missing child
 * stops the search and raises a NullPointerException naming that resource, so a layout edit that
 * drops or renames one of these views fails at inflation time.
 */
package com.fenletra.netbank.ui.merchanttokenisation.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisLeft;
import com.fenletra.netbank.ui.merchanttokenisation.Resources2;

public final class ActivityLinkMerchantAccountBinding implements ViewBinding {
    private final ScrollView rootView;
    public final ButtonActionEmphasisCenter btnContinue;
    public final LinearLayout container;
    public final ImageView ivMerchantLogo;
    public final Text16SecondaryLeft tvBody;
    public final Text20EmphasisLeft tvHeading;

    /**
     * Inflates with no parent and no attachment, so the caller must attach getRoot() itself, for
     * example through setContentView.
     */
    public static ActivityLinkMerchantAccountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so viewGroup supplies layout
     * parameters without the view being added. When z is true the view is then added explicitly,
     * which requires viewGroup to be non-null.
     */
    public static ActivityLinkMerchantAccountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        View inflate = layoutInflater.inflate(Resources2.layout.activity_link_merchant_account, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Private, so a binding can only come from bind, which guarantees every argument is non-null.
     */
    private ActivityLinkMerchantAccountBinding(ScrollView scrollView, ButtonActionEmphasisCenter buttonActionEmphasisCenter,
            LinearLayout linearLayout, ImageView imageView, Text16SecondaryLeft text16SecondaryLeft, Text20EmphasisLeft text20EmphasisLeft) {
        this.rootView = scrollView;
        this.btnContinue = buttonActionEmphasisCenter;
        this.container = linearLayout;
        this.ivMerchantLogo = imageView;
        this.tvBody = text16SecondaryLeft;
        this.tvHeading = text20EmphasisLeft;
    }

    public static ActivityLinkMerchantAccountBinding bind(View view) {
        // id is reassigned before each lookup so the exception can name the view that failed. For
        // example, if ivMerchantLogo is absent, id still holds Resources2.Ids.ivMerchantLogo when
        // the throw runs.
        int id = Resources2.Ids.btnContinue;
        ButtonActionEmphasisCenter buttonActionEmphasisCenter = (ButtonActionEmphasisCenter) ViewBindings.findChildViewById(view, id);
        if (buttonActionEmphasisCenter != null) {
            id = Resources2.Ids.container;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {
                id = Resources2.Ids.ivMerchantLogo;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = Resources2.Ids.tvBody;
                    Text16SecondaryLeft text16SecondaryLeft = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, id);
                    if (text16SecondaryLeft != null) {
                        id = Resources2.Ids.tvHeading;
                        Text20EmphasisLeft text20EmphasisLeft = (Text20EmphasisLeft) ViewBindings.findChildViewById(view, id);
                        if (text20EmphasisLeft != null) {
                            // The root is cast to ScrollView without a check, so binding a view
                            // with any other root type throws ClassCastException after all five
                            // children are found.
                            return new ActivityLinkMerchantAccountBinding((ScrollView) view, buttonActionEmphasisCenter, linearLayout, imageView, text16SecondaryLeft, text20EmphasisLeft);
                        }
                    }
                }
            }
        }
        // Reached whenever any nested lookup returned null. getResourceName turns the saved id
        // into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
