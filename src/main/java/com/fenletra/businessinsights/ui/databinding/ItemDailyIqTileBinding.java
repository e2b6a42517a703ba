package com.fenletra.businessinsights.ui.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.businessinsights.ui.R;
import com.fenletra.honeycomb.common.view.CardView;
import com.fenletra.honeycomb.textstyle.Text14Left;

/**
 * Holds typed references for item_daily_iq_tile: a CardView root, an icon and a text view.
 */
@SuppressWarnings("PMD")
public final class ItemDailyIqTileBinding implements ViewBinding {

    /**
     * The rootView of daily IQ tile.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The daily IQ icon.
     */
    @NonNull
    public final ImageView dailyIqIcon;

    /**
     * The daily IQ Tile text.
     */
    @NonNull
    public final Text14Left dailyIqTileText;

    /**
     * Static constructor.
     *
     * @param layoutInflater The layout inflater for the view.
     * @return The binding.
     */
    @NonNull
    public static ItemDailyIqTileBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach, so the root is returned detached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Static constructor.
     *
     * @param layoutInflater The layout inflater for the view.
     * @param root The root view group for the view.
     * @param attachToRoot Flag to determine whether the view should be attached to root.
     * @return The binding.
     */
    @SuppressLint("VisibleForTests")
    @NonNull
    public static ItemDailyIqTileBinding inflate(
            @NonNull final LayoutInflater layoutInflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot
    ) {
        // Inflation never attaches; the optional attach is done below so bind gets the tile root.
        final View view = layoutInflater.inflate(
                R.layout.item_daily_iq_tile,
                root,
                false
        );

        // Requires a non-null root when attachToRoot is true, otherwise NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    /**
     * Method to return rootView of daily IQ tile.
     *
     * @return The rootView.
     */
    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Private constructor for binding the rootView and the defined fields into binding.
     *
     * @param rootView      The rootView binding.
     * @param dailyIqIcon   The binding daily IQ icon.
     * @param dailyIqText   The binding daily IQ text.
     */
    private ItemDailyIqTileBinding(
            @NonNull final CardView rootView,
            @NonNull final ImageView dailyIqIcon,
            @NonNull final Text14Left dailyIqText
    ) {
        this.rootView = rootView;
        this.dailyIqIcon = dailyIqIcon;
        this.dailyIqTileText = dailyIqText;
    }

    /**
     * Static constructor to bind the Daily IQ tile view.
     *
     * @param rootView The rootView binding.
     * @return The binding.
     */
    @SuppressLint("NullAnnotationGroup")
    @NonNull
    public static ItemDailyIqTileBinding bind(@NonNull final View rootView) {
        final int dailyIqIcon = R.id.dailyIqIcon;
        final ImageView iconView = ViewBindings.findChildViewById(rootView, dailyIqIcon);

        // A missing icon throws before the text is looked up.
        if (iconView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(dailyIqIcon)
            );
        }

        final int dailyIqText = R.id.dailyIqTileText;
        final Text14Left textView = ViewBindings.findChildViewById(rootView, dailyIqText);

        if (textView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: "
                            + rootView.getResources().getResourceName(dailyIqText)
            );
        }
        // The cast requires the layout root to be a CardView and runs only after both children
        // were found.
        return new ItemDailyIqTileBinding((CardView) rootView, iconView, textView);
    }
}
