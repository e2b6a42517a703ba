/*
 * Inflates or wraps the fragment_learn_redraw layout, whose root is a ScrollView, and holds typed
 * references to its views. Either inflate overload ends in bind, which looks up every required
 * child by id and casts it to its declared class. For the three sections that use the redraw item
 * layout, bind builds a nested LayoutRedrawItemBinding over that subtree. The constructor is
 * called only from bind, so a finished instance has every field set, and a missing child stops
 * bind with a NullPointerException that names that child's resource.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.button.action.ButtonActionSmallSubtleLeft;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;

public final class FragmentLearnRedrawBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot. bind casts the view it is given, so a root of
     * another class fails with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each of the three section fields wraps a different subtree with its own
     * LayoutRedrawItemBinding instance, so their titleText, subTitleText and valueText are
     * separate views even though the names match.
     */
    @NonNull
    public final LayoutRedrawItemBinding additionalRepaymentsSection;

    @NonNull
    public final LayoutRedrawItemBinding availableToRedrawSection;

    @NonNull
    public final Divider dividerForAvailableToRedraw;

    @NonNull
    public final Divider dividerForTellMeMore;

    @NonNull
    public final LayoutRedrawItemBinding reservedSection;

    @NonNull
    public final Text14SecondaryLeft subTitleForTellMeMore;

    @NonNull
    public final ButtonActionSmallSubtleLeft tellMeMoreButton;

    @NonNull
    public final LinearLayout tellMeMoreSection;

    @NonNull
    public final Text16EmphasisLeft titleForTellMeMore;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private FragmentLearnRedrawBinding(@NonNull ScrollView rootView,
            @NonNull LayoutRedrawItemBinding additionalRepaymentsSection,
            @NonNull LayoutRedrawItemBinding availableToRedrawSection,
            @NonNull Divider dividerForAvailableToRedraw, @NonNull Divider dividerForTellMeMore,
            @NonNull LayoutRedrawItemBinding reservedSection,
            @NonNull Text14SecondaryLeft subTitleForTellMeMore,
            @NonNull ButtonActionSmallSubtleLeft tellMeMoreButton,
            @NonNull LinearLayout tellMeMoreSection, @NonNull Text16EmphasisLeft titleForTellMeMore) {
        this.rootView = rootView;
        this.additionalRepaymentsSection = additionalRepaymentsSection;
        this.availableToRedrawSection = availableToRedrawSection;
        this.dividerForAvailableToRedraw = dividerForAvailableToRedraw;
        this.dividerForTellMeMore = dividerForTellMeMore;
        this.reservedSection = reservedSection;
        this.subTitleForTellMeMore = subTitleForTellMeMore;
        this.tellMeMoreButton = tellMeMoreButton;
        this.tellMeMoreSection = tellMeMoreSection;
        this.titleForTellMeMore = titleForTellMeMore;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached to anything.
     */
    @NonNull
    public static FragmentLearnRedrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the root is added with addView afterwards
     * only when attachToParent is true. That path needs a non-null parent, or it throws
     * NullPointerException. A non-null parent with attachToParent false only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentLearnRedrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_learn_redraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearnRedrawBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error lines below. id is
        // assigned before each lookup, so on a break it still holds the id that was not found.
        // Example: if dividerForTellMeMore is absent, the three earlier lookups succeed, id equals
        // R.id.dividerForTellMeMore when the block is left, and that name goes into the message.
        missingId: {
            id = R.id.additionalRepaymentsSection;
            View additionalRepaymentsSection = ViewBindings.findChildViewById(rootView, id);
            if (additionalRepaymentsSection == null) {
                break missingId;
            }
            // The included section is bound at once. If the section lacks one of its own children,
            // LayoutRedrawItemBinding.bind throws and names that inner view rather than an id of
            // this layout.
            LayoutRedrawItemBinding binding_additionalRepaymentsSection = LayoutRedrawItemBinding.bind(additionalRepaymentsSection);

            id = R.id.availableToRedrawSection;
            View availableToRedrawSection = ViewBindings.findChildViewById(rootView, id);
            if (availableToRedrawSection == null) {
                break missingId;
            }
            LayoutRedrawItemBinding binding_availableToRedrawSection = LayoutRedrawItemBinding.bind(availableToRedrawSection);

            id = R.id.dividerForAvailableToRedraw;
            Divider dividerForAvailableToRedraw = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (dividerForAvailableToRedraw == null) {
                break missingId;
            }

            id = R.id.dividerForTellMeMore;
            Divider dividerForTellMeMore = (Divider) ViewBindings.findChildViewById(rootView, id);
            if (dividerForTellMeMore == null) {
                break missingId;
            }

            id = R.id.reservedSection;
            View reservedSection = ViewBindings.findChildViewById(rootView, id);
            if (reservedSection == null) {
                break missingId;
            }
            LayoutRedrawItemBinding binding_reservedSection = LayoutRedrawItemBinding.bind(reservedSection);

            id = R.id.subTitleForTellMeMore;
            Text14SecondaryLeft subTitleForTellMeMore = (Text14SecondaryLeft) ViewBindings.findChildViewById(rootView, id);
            if (subTitleForTellMeMore == null) {
                break missingId;
            }

            id = R.id.tellMeMoreButton;
            ButtonActionSmallSubtleLeft tellMeMoreButton = (ButtonActionSmallSubtleLeft) ViewBindings.findChildViewById(rootView, id);
            if (tellMeMoreButton == null) {
                break missingId;
            }

            id = R.id.tellMeMoreSection;
            LinearLayout tellMeMoreSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tellMeMoreSection == null) {
                break missingId;
            }

            id = R.id.titleForTellMeMore;
            Text16EmphasisLeft titleForTellMeMore = (Text16EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
            if (titleForTellMeMore == null) {
                break missingId;
            }

            // Reached only once all nine lookups have succeeded. The root cast requires the view
            // passed in to be a ScrollView.
            return new FragmentLearnRedrawBinding((ScrollView) rootView, binding_additionalRepaymentsSection,
                    binding_availableToRedrawSection, dividerForAvailableToRedraw,
                    dividerForTellMeMore, binding_reservedSection, subTitleForTellMeMore,
                    tellMeMoreButton, tellMeMoreSection, titleForTellMeMore);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
