/*
 * Binds a date heading item whose root ConstraintLayout doubles as dateContainer. bind casts the
 * root first. It then resolves the date text, its LinearLayoutCompat container, the day text and
 * four guidelines, in that order. The holder it returns has rootView and dateContainer pointing to
 * the same object. inflate builds the view tree and then goes through bind, so both paths apply
 * the same checks.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;

public final class ItemDateHeadingBinding implements ViewBinding {
    /**
     * The same instance as dateContainer, kept separately so getRoot can return it.
     */
    private final ConstraintLayout rootView;

    /**
     * Taken from the root rather than searched for, because findChildViewById looks only below the
     * root and cannot match the root's own ID.
     */
    public final ConstraintLayout dateContainer;

    public final Text14EmphasisLeft dateHeading;

    /**
     * Found from the root like the two headings, not from inside this container.
     */
    public final LinearLayoutCompat dateHeadingContainer;

    public final Text14SecondaryLeft dayHeading;

    public final Guideline guidelineBottom;

    public final Guideline guidelineEnd;

    public final Guideline guidelineStart;

    public final Guideline guidelineTop;

    public static ItemDateHeadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; with false, parent only shapes the root's
     * layout params.
     */
    public static ItemDateHeadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.item_date_heading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ItemDateHeadingBinding(ConstraintLayout rootView, ConstraintLayout dateContainer,
                                   Text14EmphasisLeft dateHeading,
                                   LinearLayoutCompat dateHeadingContainer,
                                   Text14SecondaryLeft dayHeading, Guideline guidelineBottom,
                                   Guideline guidelineEnd, Guideline guidelineStart,
                                   Guideline guidelineTop) {
        this.rootView = rootView;
        this.dateContainer = dateContainer;
        this.dateHeading = dateHeading;
        this.dateHeadingContainer = dateHeadingContainer;
        this.dayHeading = dayHeading;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
    }

    public static ItemDateHeadingBinding bind(View rootView) {
        // This cast runs before any lookup. A root of another type fails with ClassCastException
        // before any missing child could be reported.
        ConstraintLayout dateContainer = (ConstraintLayout) rootView;

        int id;
        // There are seven lookups with one exit, and id always holds the one being tried. If only
        // guidelineTop is missing, the first six pass and the message names guidelineTop.
        missingId:{
            id = AppResources.ViewIds.dateHeading;
            Text14EmphasisLeft dateHeading = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (dateHeading == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dateHeadingContainer;
            LinearLayoutCompat dateHeadingContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (dateHeadingContainer == null) {
                break missingId;
            }

            id = AppResources.ViewIds.dayHeading;
            Text14SecondaryLeft dayHeading = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (dayHeading == null) {
                break missingId;
            }

            id = AppResources.ViewIds.guidelineBottom;
            // The four guidelines are required like the text views. A layout missing any one of
            // them cannot be bound, even though the text views are all present.
            Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = AppResources.ViewIds.guidelineEnd;
            Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineEnd == null) {
                break missingId;
            }

            id = AppResources.ViewIds.guidelineStart;
            Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = AppResources.ViewIds.guidelineTop;
            Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidelineTop == null) {
                break missingId;
            }

            // dateContainer is passed twice, once as the root and once as the dateContainer field.
            return new ItemDateHeadingBinding(dateContainer, dateContainer, dateHeading, dateHeadingContainer,
                    dayHeading, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop);
        }
        // The message carries the full resource name of the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
