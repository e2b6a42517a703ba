/*
 * Binds the fragment_inactive_only_hub layout: a NestedScrollView root containing a centred
 * default action button, a centred emphasis title and an image. inflate builds the view and hands
 * it to bind. bind resolves each child by id in turn and returns a binding whose fields are all
 * non-null, or throws a NullPointerException naming the first id it could not resolve.
 */
package com.fenletra.paymentmandates.ui.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.fenletra.honeycomb.button.action.ButtonActionDefaultCenter;
import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;
import com.fenletra.paymentmandates.ui.R;

public final class FragmentInactiveOnlyHubBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ButtonActionDefaultCenter inactiveOnlyHubButton;

    @NonNull
    public final NestedScrollView inactiveOnlyHubScrollView;

    @NonNull
    public final Text20EmphasisCenter inactiveOnlyHubTitle;

    @NonNull
    public final AppCompatImageView payToLogo;

    private FragmentInactiveOnlyHubBinding(
            @NonNull final NestedScrollView rootView,
            @NonNull final ButtonActionDefaultCenter inactiveOnlyHubButton,
            @NonNull final NestedScrollView inactiveOnlyHubScrollView,
            @NonNull final Text20EmphasisCenter inactiveOnlyHubTitle,
            @NonNull final AppCompatImageView payToLogo) {
        this.rootView = rootView;
        this.inactiveOnlyHubButton = inactiveOnlyHubButton;
        this.inactiveOnlyHubScrollView = inactiveOnlyHubScrollView;
        this.inactiveOnlyHubTitle = inactiveOnlyHubTitle;
        this.payToLogo = payToLogo;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @SuppressWarnings("unused")
    @NonNull
    public static FragmentInactiveOnlyHubBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent is passed, so the view is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInactiveOnlyHubBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // With false, the inflater returns the layout root unattached, and the addView below
        // attaches it when asked. Otherwise parent only shapes the layout params.
        final View view = inflater.inflate(R.layout.fragment_inactive_only_hub, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentInactiveOnlyHubBinding bind(@NonNull final View rootView) {
        int id;
        // No statement breaks out early. A failed lookup skips the remaining checks and drops to
        // the throw, with id set to the view that was not found. The order is button, title, logo.
        missingId:
        {
            id = R.id.inactiveOnlyHubButton;
            final ButtonActionDefaultCenter inactiveOnlyHubButton =
                    (ButtonActionDefaultCenter) ViewBindings.findChildViewById(rootView, id);
            if (inactiveOnlyHubButton != null) {
                // The root doubles as the scroll view field. Casting here throws
                // ClassCastException if the root is not a NestedScrollView, but only after the
                // button lookup has succeeded.
                final NestedScrollView inactiveOnlyHubScrollView = (NestedScrollView) rootView;
                id = R.id.inactiveOnlyHubTitle;
                final Text20EmphasisCenter inactiveOnlyHubTitle =
                        (Text20EmphasisCenter) ViewBindings.findChildViewById(rootView, id);
                if (inactiveOnlyHubTitle != null) {
                    id = R.id.payToLogo;
                    final AppCompatImageView payToLogo =
                            (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (payToLogo != null) {
                        return new FragmentInactiveOnlyHubBinding(
                                inactiveOnlyHubScrollView,
                                inactiveOnlyHubButton,
                                inactiveOnlyHubScrollView,
                                inactiveOnlyHubTitle,
                                payToLogo);
                    }
                }
            }
        }
        // For example, with the button and title present but no logo, id equals R.id.payToLogo.
        // The exception text then ends with that resource's full name.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
