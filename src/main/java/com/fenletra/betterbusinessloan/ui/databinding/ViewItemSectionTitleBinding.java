package com.fenletra.betterbusinessloan.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.betterbusinessloan.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

/**
 * View binder for {@code view_item_section_title.xml}.
 */
public final class ViewItemSectionTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The extra message text.
     */
    @NonNull
    public final Text14SecondaryLeft extraMessageText;

    /**
     * The layout containing section texts.
     */
    @NonNull
    public final LinearLayout sectionLayout;

    /**
     * The title text.
     */
    @NonNull
    public final Text16EmphasisLeft titleText;

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewItemSectionTitleBinding inflate(@NonNull final LayoutInflater inflater) {
        return ViewItemSectionTitleBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     * @param parent The parent that the view will be attached to.
     * @param attachToParent Option to attach the inflated view to the given parent view.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewItemSectionTitleBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Inflated detached. Attaching requires a non-null parent.
        View root = inflater.inflate(AppResources.layout.view_item_section_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ViewItemSectionTitleBinding.bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ViewItemSectionTitleBinding(@NonNull final LinearLayout rootView,
        @NonNull final Text14SecondaryLeft extraMessageText,
        @NonNull final LinearLayout sectionLayout, @NonNull final Text16EmphasisLeft titleText) {
        this.rootView = rootView;
        this.extraMessageText = extraMessageText;
        this.sectionLayout = sectionLayout;
        this.titleText = titleText;
    }

    /**
     * Bind view to the binding.
     *
     * @param view View to bind to the view binding.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static ViewItemSectionTitleBinding bind(@NonNull final View view) {
        // The extra message is checked first and then the title. The first one missing is
        // reported.
        int idExtraMessageText = AppResources.ViewIds.extraMessageText;
        Text14SecondaryLeft extraMessageText = (Text14SecondaryLeft) ViewBindings.findChildViewById(view, idExtraMessageText);
        if (extraMessageText != null) {
            // sectionLayout is the root itself, so it needs no lookup and cannot be missing. A
            // non-LinearLayout root throws ClassCastException here.
            LinearLayout sectionLayout = (LinearLayout) view;
            int idTitleText = AppResources.ViewIds.titleText;
            Text16EmphasisLeft titleText = (Text16EmphasisLeft) ViewBindings.findChildViewById(view, idTitleText);
            if (titleText != null) {
                return new ViewItemSectionTitleBinding((LinearLayout) view, extraMessageText,
                    sectionLayout, titleText);
            }
            // The extra message exists, so the title id is the one reported missing.
            idExtraMessageText = idTitleText;
        }
        String missingId = view.getResources().getResourceName(idExtraMessageText);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
