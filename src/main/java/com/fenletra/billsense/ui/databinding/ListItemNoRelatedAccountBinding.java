package com.fenletra.billsense.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.billsense.ui.R;
import com.fenletra.honeycomb.divider.Divider;
import com.fenletra.potentialhoneycomb.tile.TileRadioButtonDescription;

/**
 * A class that holds a reference to a no related account list item layout.
 */
public final class ListItemNoRelatedAccountBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Divider divider;
    @NonNull
    public final TileRadioButtonDescription noRelatedAccountInfo;

    /**
     * Returns the root view of the inflated layout, which is the no related account layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemNoRelatedAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places the returned root.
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
    public static ListItemNoRelatedAccountBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the returned view the layout root so bind can cast it to
        // ConstraintLayout.
        View view = inflater.inflate(R.layout.list_item_no_related_account, parent, false);

        // attachToParent true with a null parent throws a NullPointerException from addView.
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
    private ListItemNoRelatedAccountBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Divider divider,
            @NonNull TileRadioButtonDescription noRelatedAccountInfo
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.noRelatedAccountInfo = noRelatedAccountInfo;
    }

    /**
     * Binds the inflated layout to this class.
     *
     * @throws NullPointerException if one or more expected view is missing from the parent layout.
     */
    @NonNull
    public static ListItemNoRelatedAccountBinding bind(@NonNull View view) {

        int id;
        // The divider is checked before the tile, so if both are missing only the divider ID is
        // reported.
        missingId:
        {
            id = R.id.divider;
            Divider divider = (Divider) ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }

            // The cast requires this view to be a TileRadioButtonDescription; another type throws
            // ClassCastException rather than the missing-view exception.
            id = R.id.noRelatedAccountInfo;
            TileRadioButtonDescription noRelatedAccountInfo =
                    (TileRadioButtonDescription) ViewBindings.findChildViewById(view, id);
            if (noRelatedAccountInfo == null) {
                break missingId;
            }

            // Reached only when both children are found; the root must be a ConstraintLayout or
            // the cast fails.
            return new ListItemNoRelatedAccountBinding((ConstraintLayout) view,
                                                       divider,
                                                       noRelatedAccountInfo);
        }

        // Reached only through a break, so id is assigned and names the first missing view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
