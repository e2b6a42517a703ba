/*
 * Binds the transaction-info layout, a ConstraintLayout with an icon, two guidelines and five text
 * views, and holds all eight children in typed final fields. inflate always inflates detached,
 * attaches by addView only when asked, then calls bind. bind checks the eight ids in a fixed
 * nested order and casts the root only after all are found. If any lookup returns null, bind
 * throws with the resource name of the first missing id.
 */
package com.fenletra.savings.smartsavings.ui.databinding;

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

import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisRight;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.savings.smartsavings.ui.R;

public final class LayoutTransactionInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconTransfer;

    /**
     * Guideline views are positioning helpers inside a ConstraintLayout. They are still required
     * here, so a layout without leftGuideLine or rightGuideLine fails bind.
     */
    @NonNull
    public final Guideline leftGuideLine;

    @NonNull
    public final Guideline rightGuideLine;

    @NonNull
    public final Text16Left txtDaysAgo;

    @NonNull
    public final Text14SecondaryLeft txtTransDesc;

    @NonNull
    public final Text16EmphasisLeft txtTransactionDate;

    @NonNull
    public final Text16EmphasisRight txtTransferAmount;

    @NonNull
    public final Text16Left txtTransferFrom;

    @NonNull
    public static LayoutTransactionInfoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Creates the view without a parent and does not attach it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutTransactionInfoBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                       @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The third argument is false, so the result is the transaction-info root rather than the
        // parent. The parent only supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.layout_transaction_info, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null for addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The constructor is private, so only bind creates instances after every child is found. Two
     * parameters share the type Text16Left: the first goes to txtDaysAgo and the last to
     * txtTransferFrom. Swapping them at a call site would still compile but bind the wrong views.
     */
    private LayoutTransactionInfoBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView,
                                         @NonNull Guideline guideline,
                                         @NonNull Guideline guideline2,
                                         @NonNull Text16Left text16Left,
                                         @NonNull Text14SecondaryLeft text14SecondaryLeft,
                                         @NonNull Text16EmphasisLeft text16EmphasisLeft,
                                         @NonNull Text16EmphasisRight text16EmphasisRight,
                                         @NonNull Text16Left text16Left2) {
        this.rootView = constraintLayout;
        this.iconTransfer = imageView;
        this.leftGuideLine = guideline;
        this.rightGuideLine = guideline2;
        this.txtDaysAgo = text16Left;
        this.txtTransDesc = text14SecondaryLeft;
        this.txtTransactionDate = text16EmphasisLeft;
        this.txtTransferAmount = text16EmphasisRight;
        this.txtTransferFrom = text16Left2;
    }

    @NonNull
    public static LayoutTransactionInfoBinding bind(@NonNull View view) {
        // Before each lookup, id is set to the child being sought. For example, if the first seven
        // children exist but txtTransferFrom does not, id is R.id.txtTransferFrom when the chain
        // falls through, and the message names that view.
        int id = R.id.iconTransfer;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.leftGuideLine;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = R.id.rightGuideLine;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline2 != null) {
                    id = R.id.txtDaysAgo;
                    Text16Left text16Left = (Text16Left) ViewBindings.findChildViewById(view, id);
                    if (text16Left != null) {
                        id = R.id.txtTransDesc;
                        Text14SecondaryLeft text14SecondaryLeft = (Text14SecondaryLeft) ViewBindings.findChildViewById(view, id);
                        if (text14SecondaryLeft != null) {
                            id = R.id.txtTransactionDate;
                            Text16EmphasisLeft text16EmphasisLeft = (Text16EmphasisLeft) ViewBindings.findChildViewById(view, id);
                            if (text16EmphasisLeft != null) {
                                id = R.id.txtTransferAmount;
                                Text16EmphasisRight text16EmphasisRight = (Text16EmphasisRight) ViewBindings.findChildViewById(view, id);
                                if (text16EmphasisRight != null) {
                                    id = R.id.txtTransferFrom;
                                    Text16Left text16Left2 = (Text16Left) ViewBindings.findChildViewById(view, id);
                                    if (text16Left2 != null) {
                                        // The root cast happens only here, after all eight lookups
                                        // succeed. A root that is not a ConstraintLayout raises
                                        // ClassCastException instead of a missing-view error.
                                        return new LayoutTransactionInfoBinding((ConstraintLayout) view, imageView, guideline, guideline2, text16Left, text14SecondaryLeft, text16EmphasisLeft, text16EmphasisRight, text16Left2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null. getResourceName turns the
        // saved id into its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
