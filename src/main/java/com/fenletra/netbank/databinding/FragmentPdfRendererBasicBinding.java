/*
 * Binds the fragment_pdf_renderer_basic layout to typed references: an image and two
 * ButtonActionSubtleCenter buttons, next and previous, under a LinearLayout root. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order and returns a binding
 * holding all three, or throws naming the first absent ID.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.fenletra.honeycomb.button.action.ButtonActionSubtleCenter;
import com.fenletra.netbank.R;

/**
 * View binding for the {@code fragment_pdf_renderer_basic} layout.
 *
 * @see ViewBinding
 */
public final class FragmentPdfRendererBasicBinding implements ViewBinding {

    /**
     * The inflated LinearLayout itself, returned by getRoot; bind casts the supplied view to this
     * type, so a root of any other type fails the cast.
     */
    private final LinearLayout rootView;

    public final ImageView image;

    public final ButtonActionSubtleCenter next;

    public final ButtonActionSubtleCenter previous;

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy.
     */
    public static FragmentPdfRendererBasicBinding inflate(final LayoutInflater inflater) {

        return inflate(inflater, null, false);
    }

    public static FragmentPdfRendererBasicBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
                                                          final boolean attachToParent) {

        // Inflation always passes false for attaching, and the root is added with addView
        // afterwards; a true attachToParent therefore needs a non-null parent.
        final View root = inflater.inflate(R.layout.fragment_pdf_renderer_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentPdfRendererBasicBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView image,
        @NonNull final ButtonActionSubtleCenter next, @NonNull final ButtonActionSubtleCenter previous) {

        this.rootView = rootView;
        this.image = image;
        this.next = next;
        this.previous = previous;
    }

    public static FragmentPdfRendererBasicBinding bind(final View rootView) {
        int viewId;

        // viewId is overwritten before each lookup, so when a check fails it still holds the ID
        // that was not found, which the error below reports.
        viewId = R.id.image;
        final ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, viewId);

        if (image != null) {
            viewId = R.id.next;
            final ButtonActionSubtleCenter next = (ButtonActionSubtleCenter) ViewBindings.findChildViewById(rootView,
                viewId);

            if (next != null) {
                viewId = R.id.previous;
                final ButtonActionSubtleCenter previous = (ButtonActionSubtleCenter) ViewBindings.findChildViewById(
                    rootView, viewId);

                if (previous != null) {

                    return new FragmentPdfRendererBasicBinding((LinearLayout) rootView, image, next, previous);
                }
            }
        }

        // Reached only when a lookup returned null. For example, with image present but next
        // absent, viewId is R.id.next and the message ends with the resource name of next.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
