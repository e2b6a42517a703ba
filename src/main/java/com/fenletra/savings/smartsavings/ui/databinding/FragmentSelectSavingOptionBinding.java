/*
 * Binds the fragment_select_saving_option layout, rooted at a LinearLayout, to seventeen typed
 * child references: a toolbar, a ScrollView, two guidelines, three dividers, two inner
 * LinearLayouts, seven text views and a result view. inflate creates the tree from the layout
 * resource and hands the root to bind. bind resolves all seventeen children by ID in the order the
 * fields are declared. It either builds the holder through the private constructor or throws a
 * NullPointerException naming the first ID that could not be found. After construction the
 * references never change, and the root is reached through getRoot.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;
import com.fenletra.honeycomb.textstyle.Text12SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.savings.smartsavings.ui.AppResources;

public final class FragmentSelectSavingOptionBinding implements ViewBinding {

    /**
     * rootView of layout
     */
    private final LinearLayout rootView;

    /**
     * autoRootView in layout
     */
    public final LinearLayout autoRootView;

    /**
     * automaticDetails in layout
     */
    public final Text14SecondaryLeft automaticDetails;

    /**
     * description in layout
     */
    public final Text12SecondaryLeft description;

    /**
     * disclaimer in layout
     */
    public final Text12SecondaryLeft disclaimer;

    /**
     * divider in layout
     */
    public final Divider divider;

    /**
     * errorView in layout
     */
    public final TemplateResultViewAbstractView errorView;

    /**
     * leftGuideline in layout
     */
    public final Guideline leftGuideline;

    /**
     * manualDetails in layout
     */
    public final Text14SecondaryLeft manualDetails;

    /**
     * manualRootView in layout
     */
    public final LinearLayout manualRootView;

    /**
     * moreDivider in layout
     */
    public final Divider moreDivider;

    /**
     * rightGuideline in layout
     */
    public final Guideline rightGuideline;

    /**
     * savingOptionTitle in layout
     */
    public final Text24EmphasisLeft savingOptionTitle;

    /**
     * scrollRootView in layout
     */
    public final ScrollView scrollRootView;

    /**
     * styleDivider in layout
     */
    public final Divider styleDivider;

    /**
     * titleAutomatic in layout
     */
    public final Text16EmphasisLeft titleAutomatic;

    /**
     * titleManually in layout
     */
    public final Text16EmphasisLeft titleManually;

    /**
     * toolbar in layout
     */
    public final Toolbar toolbar;

    public static FragmentSelectSavingOptionBinding inflate(LayoutInflater inflater) {
        // Shortcut for inflating with no parent. The result is detached, and the root's layout_
        // attributes are not applied because there is no container to read them against.
        return inflate(inflater, null, false);
    }

    public static FragmentSelectSavingOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the new LinearLayout itself; parent
        // is passed only so layout params can be generated for the root. Attaching through addView
        // afterwards gives the same tree while keeping bind's argument the root.
        View root = inflater.inflate(AppResources.layout.fragment_select_saving_option, parent, false);
        // When attachToParent is true, parent must be non-null; the root is appended as the last
        // child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * the constructors for this class
     *
     * @param rootView             rootView Of Layout
     * @param autoRootView         LinearLayout
     * @param automaticDetails     Text14SecondaryLeft
     * @param description          Text12SecondaryLeft
     * @param disclaimer           Text12SecondaryLeft
     * @param divider              Divider
     * @param errorView            TemplateResultViewAbstractView
     * @param leftGuideline        Guideline
     * @param manualDetails        Text14SecondaryLeft
     * @param manualRootView       LinearLayout
     * @param moreDivider          Divider
     * @param rightGuideline       Guideline
     * @param savingOptionTitle    Text24EmphasisLeft
     * @param scrollRootView       ScrollView
     * @param styleDivider         Divider
     * @param titleAutomatic       Text16EmphasisLeft
     * @param titleManually        Text16EmphasisLeft
     * @param toolbar              Toolbar
     */
    private FragmentSelectSavingOptionBinding(LinearLayout rootView, LinearLayout autoRootView,
                                              Text14SecondaryLeft automaticDetails, Text12SecondaryLeft description,
                                              Text12SecondaryLeft disclaimer, Divider divider,
                                              TemplateResultViewAbstractView errorView, Guideline leftGuideline,
                                              Text14SecondaryLeft manualDetails, LinearLayout manualRootView,
                                              Divider moreDivider, Guideline rightGuideline,
                                              Text24EmphasisLeft savingOptionTitle, ScrollView scrollRootView,
                                              Divider styleDivider, Text16EmphasisLeft titleAutomatic,
                                              Text16EmphasisLeft titleManually, Toolbar toolbar) {
        // Only stores references and changes no view, so each view keeps the state it was inflated
        // with.
        this.rootView = rootView;
        this.autoRootView = autoRootView;
        this.automaticDetails = automaticDetails;
        this.description = description;
        this.disclaimer = disclaimer;
        this.divider = divider;
        this.errorView = errorView;
        this.leftGuideline = leftGuideline;
        this.manualDetails = manualDetails;
        this.manualRootView = manualRootView;
        this.moreDivider = moreDivider;
        this.rightGuideline = rightGuideline;
        this.savingOptionTitle = savingOptionTitle;
        this.scrollRootView = scrollRootView;
        this.styleDivider = styleDivider;
        this.titleAutomatic = titleAutomatic;
        this.titleManually = titleManually;
        this.toolbar = toolbar;
    }

    /**
     * bind layout file by View
     *
     * @param rootView view
     * @return FragmentSelectSavingOptionBinding
     */
    public static FragmentSelectSavingOptionBinding bind(View rootView) {
        int id;
        // The labeled block is an early-exit scope: each null lookup breaks to the code after it
        // and skips the constructor call. Because id is overwritten just before each lookup, at
        // the break it still holds the ID that failed. No later lookup runs, so only the first
        // missing view is reported even when several are absent.
        missingId:
        {
            id = AppResources.ViewIds.autoRootView;
            // findChildViewById searches below rootView for the ID and returns null when nothing
            // matches. A match of another class makes this assignment throw ClassCastException
            // rather than reaching the null check.
            LinearLayout autoRootView = ViewBindings.findChildViewById(rootView, id);
            if (autoRootView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.automaticDetails;
            Text14SecondaryLeft automaticDetails = ViewBindings.findChildViewById(rootView, id);
            if (automaticDetails == null) {
                break missingId;
            }

            id = AppResources.ViewIds.description;
            Text12SecondaryLeft description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = AppResources.ViewIds.disclaimer;
            Text12SecondaryLeft disclaimer = ViewBindings.findChildViewById(rootView, id);
            if (disclaimer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.divider;
            Divider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.errorView;
            TemplateResultViewAbstractView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.leftGuideline;
            // Guidelines are required like the visible views; a layout without leftGuideline makes
            // bind throw here with that ID.
            Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = AppResources.ViewIds.manualDetails;
            Text14SecondaryLeft manualDetails = ViewBindings.findChildViewById(rootView, id);
            if (manualDetails == null) {
                break missingId;
            }

            id = AppResources.ViewIds.manualRootView;
            LinearLayout manualRootView = ViewBindings.findChildViewById(rootView, id);
            if (manualRootView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.moreDivider;
            Divider moreDivider = ViewBindings.findChildViewById(rootView, id);
            if (moreDivider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = AppResources.ViewIds.savingOptionTitle;
            Text24EmphasisLeft savingOptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (savingOptionTitle == null) {
                break missingId;
            }

            id = AppResources.ViewIds.scrollRootView;
            // scrollRootView is a ScrollView found inside the root and is distinct from rootView,
            // the LinearLayout returned by getRoot.
            ScrollView scrollRootView = ViewBindings.findChildViewById(rootView, id);
            if (scrollRootView == null) {
                break missingId;
            }

            id = AppResources.ViewIds.styleDivider;
            Divider styleDivider = ViewBindings.findChildViewById(rootView, id);
            if (styleDivider == null) {
                break missingId;
            }

            id = AppResources.ViewIds.titleAutomatic;
            Text16EmphasisLeft titleAutomatic = ViewBindings.findChildViewById(rootView, id);
            if (titleAutomatic == null) {
                break missingId;
            }

            id = AppResources.ViewIds.titleManually;
            Text16EmphasisLeft titleManually = ViewBindings.findChildViewById(rootView, id);
            if (titleManually == null) {
                break missingId;
            }

            id = AppResources.ViewIds.toolbar;
            // Last of the seventeen checks. Example: with every other view present but toolbar
            // absent, the checks reach here with id set to AppResources.ViewIds.toolbar, break,
            // and the exception message names that resource.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Runs only after all seventeen lookups succeed, and the root must be a LinearLayout
            // or the cast throws. Arguments must follow the constructor's parameter order: several
            // parameters share a type, so a swapped pair would still compile but bind the wrong
            // views.
            return new FragmentSelectSavingOptionBinding((LinearLayout) rootView, autoRootView, automaticDetails, description, disclaimer, divider, errorView, leftGuideline, manualDetails, manualRootView, moreDivider, rightGuideline, savingOptionTitle, scrollRootView, styleDivider, titleAutomatic, titleManually, toolbar);
        }
        // Converts the failing numeric ID into its resource name so the message is readable.
        // getResourceName throws Resources.NotFoundException if the ID is unknown to rootView's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers receive this exception from both inflate overloads as well as from bind
        // directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
