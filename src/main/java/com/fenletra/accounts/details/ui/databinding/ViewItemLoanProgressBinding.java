/*
 * Binds the loan-progress layout, whose root is a FrameLayout, to typed fields for its six named
 * children: a container, a percentage text, a ProgressBar and three text views. inflate builds the
 * tree from the layout resource and then calls bind, which finds each child by id in alphabetical
 * order. bind throws on the first one missing, naming its resource in the exception.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text20EmphasisCenter;

public final class ViewItemLoanProgressBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a FrameLayout.
     */
    private final FrameLayout rootView;

    public final ConstraintLayout loanProgressLayout;

    public final Text20EmphasisCenter percentText;

    public final ProgressBar progressBar;

    public final Text16EmphasisLeft progressLabel;

    public final Text14EmphasisLeft progressText;

    public final Text14Left totalPaidLabel;

    /**
     * Reached only from bind once all six lookups have succeeded; each public field is then set
     * once and never reassigned.
     */
    private ViewItemLoanProgressBinding(FrameLayout rootView,
            ConstraintLayout loanProgressLayout,
            Text20EmphasisCenter percentText, ProgressBar progressBar,
            Text16EmphasisLeft progressLabel,
            Text14EmphasisLeft progressText,
            Text14Left totalPaidLabel) {
        this.rootView = rootView;
        this.loanProgressLayout = loanProgressLayout;
        this.percentText = percentText;
        this.progressBar = progressBar;
        this.progressLabel = progressLabel;
        this.progressText = progressText;
        this.totalPaidLabel = totalPaidLabel;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ViewItemLoanProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewItemLoanProgressBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached so the returned view is the layout root itself. It is
        // attached by hand only when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.view_item_loan_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout root of this layout, or the final cast throws
     * ClassCastException after all six lookups have passed.
     */
    public static ViewItemLoanProgressBinding bind(View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        missingId: {
            // The id is stored before each lookup, so a break leaves it naming the child that was
            // absent. For example, a tree lacking progressBar stops with id equal to
            // R.id.progressBar, and the remaining three lookups are skipped.
            id = R.id.loanProgressLayout;
            ConstraintLayout loanProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (loanProgressLayout == null) {
                break missingId;
            }

            id = R.id.percentText;
            Text20EmphasisCenter percentText = ViewBindings.findChildViewById(rootView, id);
            if (percentText == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressLabel;
            Text16EmphasisLeft progressLabel = ViewBindings.findChildViewById(rootView, id);
            if (progressLabel == null) {
                break missingId;
            }

            id = R.id.progressText;
            Text14EmphasisLeft progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.totalPaidLabel;
            Text14Left totalPaidLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalPaidLabel == null) {
                break missingId;
            }

            // Every lookup has returned non-null by this point, so the binding is complete.
            return new ViewItemLoanProgressBinding((FrameLayout) rootView, loanProgressLayout,
                    percentText, progressBar, progressLabel, progressText, totalPaidLabel);
        }
        // Converts the failing id into its resource name for the exception text; only the first
        // missing child is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
