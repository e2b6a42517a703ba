/*
 * Binds the consent_fragment layout to typed view fields. inflate loads
 * UiResources.layout.consent_fragment and passes the result to bind. bind finds each required
 * descendant by its ViewIds entry and stops at the first one absent; if all are found, it builds
 * the binding with the root cast to ScrollView. The found views are held in final fields, and
 * getRoot hands back the ScrollView.
 */
package com.fenletra.partnerships.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.button.action.ButtonActionEmphasisCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSecondaryCenter;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.template.TemplateErrorCenter;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.partnerships.ui.UiResources;
import com.fenletra.productcatalogue.commonui.module.text.CopyModule;

public final class ConsentFragmentBinding implements ViewBinding {

    @NonNull
    public final ButtonActionEmphasisCenter buttonPrimary;

    @NonNull
    public final ButtonActionSecondaryCenter buttonSecondary;

    @NonNull
    public final ImageView cbaLogo;

    @NonNull
    public final CopyModule copyModuleDetail;

    @NonNull
    public final CopyModule copyModuleShare;

    /**
     * The first parameter is the ScrollView layout root, stored in the private scrollRoot.
     * rootView2 is the ConstraintLayout child found by ViewIds.rootView, and it is what the public
     * rootView field holds. The field named rootView is therefore not what getRoot returns.
     */
    private ConsentFragmentBinding(@NonNull ScrollView rootView,
                                   @NonNull ButtonActionEmphasisCenter buttonPrimary,
                                   @NonNull ButtonActionSecondaryCenter buttonSecondary,
                                   @NonNull ImageView cbaLogo,
                                   @NonNull CopyModule copyModuleDetail,
                                   @NonNull CopyModule copyModuleShare,
                                   @NonNull Divider divider,
                                   @NonNull TemplateErrorCenter errorView,
                                   @NonNull ImageView externalPartyLogo,
                                   @NonNull ImageView iconShare,
                                   @NonNull ButtonActionSmallSubtleLeft linkNotice,
                                   @NonNull ButtonActionSmallSubtleLeft linkPolicy,
                                   @NonNull ConstraintLayout rootView2,
                                   @NonNull Text24EmphasisLeft shareTitle) {
        this.scrollRoot = rootView;
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.cbaLogo = cbaLogo;
        this.copyModuleDetail = copyModuleDetail;
        this.copyModuleShare = copyModuleShare;
        this.divider = divider;
        this.errorView = errorView;
        this.externalPartyLogo = externalPartyLogo;
        this.iconShare = iconShare;
        this.linkNotice = linkNotice;
        this.linkPolicy = linkPolicy;
        this.rootView = rootView2;
        this.shareTitle = shareTitle;
    }

    /**
     * Kept private so callers reach the layout root only through getRoot.
     */
    @NonNull
    private final ScrollView scrollRoot;

    @NonNull
    public final Divider divider;

    @NonNull
    public final TemplateErrorCenter errorView;

    @NonNull
    public final ImageView externalPartyLogo;

    @NonNull
    public final ImageView iconShare;

    @NonNull
    public final ButtonActionSmallSubtleLeft linkNotice;

    @NonNull
    public final ButtonActionSmallSubtleLeft linkPolicy;

    /**
     * A descendant ConstraintLayout with ID ViewIds.rootView, not the layout root; scrollRoot
     * holds that.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Text24EmphasisLeft shareTitle;

    /**
     * Inflates with no parent, so no layout parameters are generated for the root from a parent
     * and nothing is attached.
     */
    @NonNull
    public static ConsentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsentFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, inflate returns the inflated view itself rather than the
        // parent, which bind needs. The parent, when given, is still used to create the root's
        // layout parameters.
        android.view.View root2 =
                inflater.inflate(UiResources.layout.consent_fragment, root, false);
        // Attaching is done by hand after inflation, so root must be non-null whenever
        // attachToRoot is true, because addView is called on it directly.
        if (attachToRoot) {
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static ConsentFragmentBinding bind(@NonNull android.view.View rootView) {
        // id is set before each lookup. When a lookup returns null and the break leaves the
        // labelled block, id still holds the identifier of the view that was missing.
        int id;
        missingId:
        {
            // Lookups run in a fixed order and stop at the first miss. For example, if every
            // earlier view is present but linkNotice is absent, id is ViewIds.linkNotice
            // (2131365723) when the break runs. The error then names that resource, and
            // linkPolicy, rootView and shareTitle are never searched.
            id = UiResources.ViewIds.buttonPrimary;
            ButtonActionEmphasisCenter buttonPrimary =
                    ViewBindings.findChildViewById(rootView, id);
            if (buttonPrimary == null) {
                break missingId;
            }

            id = UiResources.ViewIds.buttonSecondary;
            ButtonActionSecondaryCenter buttonSecondary =
                    ViewBindings.findChildViewById(rootView, id);
            if (buttonSecondary == null) {
                break missingId;
            }

            id = UiResources.ViewIds.cbaLogo;
            ImageView cbaLogo = ViewBindings.findChildViewById(rootView, id);
            if (cbaLogo == null) {
                break missingId;
            }

            id = UiResources.ViewIds.copyModuleDetail;
            CopyModule copyModuleDetail = ViewBindings.findChildViewById(rootView, id);
            if (copyModuleDetail == null) {
                break missingId;
            }

            id = UiResources.ViewIds.copyModuleShare;
            CopyModule copyModuleShare = ViewBindings.findChildViewById(rootView, id);
            if (copyModuleShare == null) {
                break missingId;
            }

            id = UiResources.ViewIds.divider;
            Divider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = UiResources.ViewIds.errorView;
            TemplateErrorCenter errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = UiResources.ViewIds.externalPartyLogo;
            ImageView externalPartyLogo = ViewBindings.findChildViewById(rootView, id);
            if (externalPartyLogo == null) {
                break missingId;
            }

            id = UiResources.ViewIds.iconShare;
            ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
            if (iconShare == null) {
                break missingId;
            }

            id = UiResources.ViewIds.linkNotice;
            ButtonActionSmallSubtleLeft linkNotice = ViewBindings.findChildViewById(rootView, id);
            if (linkNotice == null) {
                break missingId;
            }

            id = UiResources.ViewIds.linkPolicy;
            ButtonActionSmallSubtleLeft linkPolicy = ViewBindings.findChildViewById(rootView, id);
            if (linkPolicy == null) {
                break missingId;
            }

            // This finds a ConstraintLayout child by ViewIds.rootView. It is unrelated to the
            // rootView parameter, which is the layout root being searched.
            id = UiResources.ViewIds.rootView;
            ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
            if (rootView2 == null) {
                break missingId;
            }

            id = UiResources.ViewIds.shareTitle;
            Text24EmphasisLeft shareTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareTitle == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds. A root that is not a ScrollView
            // throws ClassCastException here rather than the missing-view error.
            return new ConsentFragmentBinding((ScrollView) rootView, buttonPrimary, buttonSecondary,
                    cbaLogo, copyModuleDetail, copyModuleShare, divider, errorView, externalPartyLogo,
                    iconShare, linkNotice, linkPolicy, rootView2, shareTitle);
        }
        // Reached only through a break. getResourceName turns the stored identifier back into a
        // resource name so the exception says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        // Returns the ScrollView passed as the first constructor argument, not the public rootView
        // field.
        return scrollRoot;
    }
}
