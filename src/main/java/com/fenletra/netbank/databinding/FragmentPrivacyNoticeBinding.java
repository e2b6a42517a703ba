/*
 * Binds the fragment_privacy_notice layout. Its ScrollView root contains an HtmlNativeContentView,
 * a Spinner, a ConstraintLayout Group, a ButtonActionSmallEmphasisCenter and an inner
 * ConstraintLayout. inflate produces the view tree and passes it to bind, which resolves five IDs
 * in a fixed nested order and throws naming the first one not found. The binding exists only when
 * all five resolve.
 */
package com.fenletra.netbank.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.htmlcontent.composables.HtmlNativeContentView;
import com.fenletra.honeycomb.spinner.Spinner;
import com.fenletra.netbank.R;

/**
 * View binding for the {@code fragment_privacy_notice} layout.
 *
 * @see ViewBinding
 */
public final class FragmentPrivacyNoticeBinding implements ViewBinding {

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final HtmlNativeContentView htmlContentView;

    @NonNull
    public final Spinner loadingSpinner;

    /**
     * A ConstraintLayout Group is a helper that references other views by ID rather than
     * containing them, so it is looked up like any child but is not a parent of the content.
     */
    @NonNull
    public final Group pageContent;

    @NonNull
    public final ButtonActionSmallEmphasisCenter primaryCta;

    /**
     * An inner ConstraintLayout found by ID beneath the ScrollView root; it is not the object
     * returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout privacyNoticePageRoot;

    @NonNull
    public static FragmentPrivacyNoticeBinding inflate(@NonNull final LayoutInflater inflater) {

        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true, since the root is added with addView
     * after inflating unattached.
     */
    @NonNull
    public static FragmentPrivacyNoticeBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup parent,
                                                       final boolean attachToParent) {

        final View root = inflater.inflate(R.layout.fragment_privacy_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    private FragmentPrivacyNoticeBinding(@NonNull final ScrollView rootView,
                                         @NonNull final HtmlNativeContentView htmlContentView,
                                         @NonNull final Spinner loadingSpinner, @NonNull final Group pageContent,
                                         @NonNull final ButtonActionSmallEmphasisCenter primaryCta,
                                         @NonNull final ConstraintLayout privacyNoticePageRoot) {

        this.rootView = rootView;
        this.htmlContentView = htmlContentView;
        this.loadingSpinner = loadingSpinner;
        this.pageContent = pageContent;
        this.primaryCta = primaryCta;
        this.privacyNoticePageRoot = privacyNoticePageRoot;
    }

    @NonNull
    public static FragmentPrivacyNoticeBinding bind(@NonNull final View rootView) {
        int viewId;

        // viewId is reassigned before every lookup, so a failure leaves it pointing at the missing
        // view.
        viewId = R.id.htmlContentView;
        final HtmlNativeContentView htmlContentView = (HtmlNativeContentView) ViewBindings.findChildViewById(rootView,
            viewId);

        if (htmlContentView != null) {
            viewId = R.id.loadingSpinner;
            final Spinner loadingSpinner = (Spinner) ViewBindings.findChildViewById(rootView, viewId);

            if (loadingSpinner != null) {
                viewId = R.id.pageContent;
                final Group pageContent = (Group) ViewBindings.findChildViewById(rootView, viewId);

                if (pageContent != null) {
                    viewId = R.id.primaryCta;
                    final ButtonActionSmallEmphasisCenter primaryCta = (ButtonActionSmallEmphasisCenter)
                        ViewBindings.findChildViewById(rootView, viewId);

                    if (primaryCta != null) {
                        viewId = R.id.privacyNoticePageRoot;
                        final ConstraintLayout privacyNoticePageRoot = (ConstraintLayout)
                            ViewBindings.findChildViewById(rootView, viewId);

                        if (privacyNoticePageRoot != null) {

                            // All five lookups succeeded; the root is cast to ScrollView here, so
                            // a layout with a differently typed root would throw.
                            return new FragmentPrivacyNoticeBinding((ScrollView) rootView, htmlContentView,
                                loadingSpinner, pageContent, primaryCta, privacyNoticePageRoot);
                        }
                    }
                }
            }
        }

        // Example: if htmlContentView and loadingSpinner are found but pageContent is not, viewId
        // is R.id.pageContent and the exception message ends with that resource name.
        final String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
