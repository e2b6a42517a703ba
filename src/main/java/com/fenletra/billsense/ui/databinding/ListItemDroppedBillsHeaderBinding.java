package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.fenletra.billsense.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.honeycomb.textstyle.Text16SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text24EmphasisLeft;

/**
 * A class that holds a reference to a dropped bills header layout.
 */
public final class ListItemDroppedBillsHeaderBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Guideline guidelineVerticalStart;
    @NonNull
    public final ImageView imageInfo;
    @NonNull
    public final Text24EmphasisLeft textViewHeader;
    @NonNull
    public final Text16SecondaryLeft textViewInfo;
    @NonNull
    public final Divider viewDivider;

    /**
     * Returns the root view of the inflated layout, which is the dropped bills header layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemDroppedBillsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, adds it to the parent if asked to do so, and then binds the inflated
     * layout to this class.
     *
     * @param inflater use to inflate layout
     * @param parent the parent the layout is added to when attaching
     * @param attachToParent to add the inflated layout to the parent
     */
    @NonNull
    public static ListItemDroppedBillsHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches here; the view is added afterwards so the layout root, not the
        // parent, is what bind receives.
        View view = inflater.inflate(R.layout.list_item_dropped_bills_header, parent, false);

        // attachToParent true requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Initializes this class with a {@link ConstraintLayout} from the inflated layout.
     *
     * @param rootView the inflated layout
     */
    private ListItemDroppedBillsHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Guideline guidelineVerticalStart,
            @NonNull ImageView imageInfo,
            @NonNull Text24EmphasisLeft textViewHeader,
            @NonNull Text16SecondaryLeft textViewInfo,
            @NonNull Divider viewDivider
    ) {
        this.rootView = rootView;
        this.guidelineVerticalStart = guidelineVerticalStart;
        this.imageInfo = imageInfo;
        this.textViewHeader = textViewHeader;
        this.textViewInfo = textViewInfo;
        this.viewDivider = viewDivider;
    }

    /**
     * Binds the inflated layout to this class.
     *
     * @throws NullPointerException if one or more expected view is missing from the parent layout.
     */
    @NonNull
    public static ListItemDroppedBillsHeaderBinding bind(@NonNull View view) {

        int id;
        // IDs are checked in this order and the first one not found is the one named in the
        // exception.
        missingId:
        {
            id = R.id.guidelineVerticalStart;
            Guideline guidelineVerticalStart = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guidelineVerticalStart == null) {
                break missingId;
            }

            id = R.id.imageInfo;
            ImageView imageInfo = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageInfo == null) {
                break missingId;
            }

            id = R.id.textViewHeader;
            Text24EmphasisLeft textViewHeader = (Text24EmphasisLeft) ViewBindings.findChildViewById(view, id);
            if (textViewHeader == null) {
                break missingId;
            }

            id = R.id.textViewInfo;
            Text16SecondaryLeft textViewInfo = (Text16SecondaryLeft) ViewBindings.findChildViewById(view, id);
            if (textViewInfo == null) {
                break missingId;
            }

            // The cast requires the view under this ID to be a Divider; a different type throws
            // ClassCastException, not the missing-view error.
            id = R.id.viewDivider;
            Divider viewDivider = (Divider) ViewBindings.findChildViewById(view, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only after all five children are found; the root cast requires a
            // ConstraintLayout.
            return new ListItemDroppedBillsHeaderBinding((ConstraintLayout) view,
                                                         guidelineVerticalStart,
                                                         imageInfo,
                                                         textViewHeader,
                                                         textViewInfo,
                                                         viewDivider);
        }

        // Reached only through a break, so id is always assigned and names the missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
