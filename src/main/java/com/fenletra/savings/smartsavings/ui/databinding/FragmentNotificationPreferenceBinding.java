/*
 * Gives typed access to the notification preference screen. Its layout is a ConstraintLayout root
 * with eleven required children: a confirm button, a disclaimer, an error view, two guidelines, a
 * TileSwitchDescription, an icon, a title, a scroll view, an inner success-content layout and a
 * toolbar. Both inflate methods hand the new root to bind, which is also the entry point for a
 * root inflated elsewhere. bind looks up every child by ID and builds the binding only after all
 * eleven are found, so any field a caller reads is already set and final.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.template.composables.TemplateResultViewAbstractView;
import com.fenletra.honeycomb.textstyle.Text12SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;
import com.fenletra.honeycomb.tile.TileSwitchDescription;
import com.fenletra.savings.smartsavings.ui.AppResources;

/**
 * The Binding class of the view fragment_notification_preference
 */
public final class FragmentNotificationPreferenceBinding implements ViewBinding {
    /**
     * Private and returned by getRoot; this is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonActionDefaultCenter confirmButton;

    @NonNull
    public final Text12SecondaryLeft disclaimer;

    @NonNull
    public final TemplateResultViewAbstractView errorView;

    /**
     * A ConstraintLayout Guideline only positions other views and is not drawn. bind still
     * requires it, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline leftGuideline;

    @NonNull
    public final TileSwitchDescription notificationDetails;

    @NonNull
    public final ImageView notificationIcon;

    @NonNull
    public final Text24EmphasisLeft notificationTitle;

    /**
     * Required in the same way as leftGuideline, even though it draws nothing.
     */
    @NonNull
    public final Guideline rightGuideline;

    @NonNull
    public final ScrollView scrollView;

    /**
     * A second ConstraintLayout nested below the root and separate from rootView; bind finds it by
     * its own ID, not by its position.
     */
    @NonNull
    public final ConstraintLayout successContent;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Inflate static method
     *
     * @return instance of FragmentNotificationPreferenceBinding
     */
    @NonNull
    public static FragmentNotificationPreferenceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent the root stays detached and gets no layout parameters from a container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflate static method
     *
     * @return instance of FragmentNotificationPreferenceBinding
     */
    @NonNull
    public static FragmentNotificationPreferenceBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given with attach set to false so the root is sized for that container,
        // while the next line decides whether to attach. Attaching calls addView on parent, so
        // attachToParent true needs a non-null parent.
        View root = layoutInflater.inflate(AppResources.layout.fragment_notification_preference, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so a binding can only be created by bind after it has checked every view.
     */
    private FragmentNotificationPreferenceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ButtonActionDefaultCenter confirmButton,
            @NonNull Text12SecondaryLeft disclaimer,
            @NonNull TemplateResultViewAbstractView errorView, @NonNull Guideline leftGuideline,
            @NonNull TileSwitchDescription notificationDetails, @NonNull ImageView notificationIcon,
            @NonNull Text24EmphasisLeft notificationTitle, @NonNull Guideline rightGuideline,
            @NonNull ScrollView scrollView, @NonNull ConstraintLayout successContent,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.disclaimer = disclaimer;
        this.errorView = errorView;
        this.leftGuideline = leftGuideline;
        this.notificationDetails = notificationDetails;
        this.notificationIcon = notificationIcon;
        this.notificationTitle = notificationTitle;
        this.rightGuideline = rightGuideline;
        this.scrollView = scrollView;
        this.successContent = successContent;
        this.toolbar = toolbar;
    }

    /**
     * Bind static method
     *
     * @return instance of FragmentNotificationPreferenceBinding
     */
    @NonNull
    public static FragmentNotificationPreferenceBinding bind(@NonNull View root) {
        int id;
        // This labeled block is used as an early exit. Each lookup first records its ID, so a
        // break leaves id holding the ID that failed and skips the remaining lookups. Lookups
        // follow the alphabetical order of the ID names, so if both disclaimer and toolbar were
        // missing, only disclaimer would be reported.
        missing: {
            id = AppResources.ViewIds.confirmButton;
            ButtonActionDefaultCenter confirmButton = ViewBindings.findChildViewById(root, id);
            if (confirmButton == null) break missing;
            id = AppResources.ViewIds.disclaimer;
            Text12SecondaryLeft disclaimer = ViewBindings.findChildViewById(root, id);
            if (disclaimer == null) break missing;
            id = AppResources.ViewIds.errorView;
            TemplateResultViewAbstractView errorView = ViewBindings.findChildViewById(root, id);
            if (errorView == null) break missing;
            id = AppResources.ViewIds.leftGuideline;
            Guideline leftGuideline = ViewBindings.findChildViewById(root, id);
            if (leftGuideline == null) break missing;
            id = AppResources.ViewIds.notificationDetails;
            TileSwitchDescription notificationDetails = ViewBindings.findChildViewById(root, id);
            if (notificationDetails == null) break missing;
            id = AppResources.ViewIds.notificationIcon;
            ImageView notificationIcon = ViewBindings.findChildViewById(root, id);
            if (notificationIcon == null) break missing;
            id = AppResources.ViewIds.notificationTitle;
            Text24EmphasisLeft notificationTitle = ViewBindings.findChildViewById(root, id);
            if (notificationTitle == null) break missing;
            id = AppResources.ViewIds.rightGuideline;
            Guideline rightGuideline = ViewBindings.findChildViewById(root, id);
            if (rightGuideline == null) break missing;
            id = AppResources.ViewIds.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(root, id);
            if (scrollView == null) break missing;
            id = AppResources.ViewIds.successContent;
            ConstraintLayout successContent = ViewBindings.findChildViewById(root, id);
            if (successContent == null) break missing;
            id = AppResources.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) break missing;
            // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
            // root is not a ConstraintLayout.
            return new FragmentNotificationPreferenceBinding((ConstraintLayout) root, confirmButton, disclaimer, errorView, leftGuideline, notificationDetails, notificationIcon, notificationTitle, rightGuideline, scrollView, successContent, toolbar);
        }
        // The failed ID's resource name, in package:type/entry form, is added to the message of
        // the NullPointerException that is thrown instead of returning a binding.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
