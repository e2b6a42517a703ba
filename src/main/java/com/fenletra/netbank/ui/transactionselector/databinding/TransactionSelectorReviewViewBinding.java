/*
 * Wraps the inflated transaction_selector_review_view layout and exposes each of its required
 * child views as a typed final field. Callers either inflate the layout through inflate,
 * optionally attaching it to a parent, or pass an existing view to bind. Both paths end in bind,
 * which looks up every child once and fails at once if any is missing. getRoot returns the outer
 * ConstraintLayout, which is also exposed as transactionsSelectionPage.
 */
package com.fenletra.netbank.ui.transactionselector.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.fenletra.honeycomb.button.action.ButtonActionSmallEmphasisCenter;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text14SecondaryLeft;
import com.fenletra.honeycomb.textstyle.Text16EmphasisLeft;
import com.fenletra.netbank.ui.transactionselector.R;

public final class TransactionSelectorReviewViewBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot. bind sets both this field and
     * transactionsSelectionPage to the same view object.
     */
    private final ConstraintLayout rootView;

    public final ImageButton cancelButton;

    public final Guideline guideline;

    public final Guideline guideline1;

    public final Text14Left infoTransactionSelectText;

    public final Text14SecondaryLeft infoTransactionSelectWarning;

    public final ButtonActionSmallEmphasisCenter reviewButton;

    public final Text16EmphasisLeft title;

    public final RecyclerView transactionList;

    public final ConstraintLayout transactionsSelectionPage;

    /**
     * Passes no parent and no attachment, so the root's layout params are not resolved against any
     * container.
     */
    public static TransactionSelectorReviewViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static TransactionSelectorReviewViewBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot set to false and adds the view itself afterwards. This way
        // inflate returns the layout root rather than the parent, and bind needs that root to cast
        // it to ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.transaction_selector_review_view, viewGroup, false);
        // When attachToParent is true, viewGroup must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    private TransactionSelectorReviewViewBinding(ConstraintLayout rootView, ImageButton cancelButton, Guideline guideline, Guideline guideline1, Text14Left infoTransactionSelectText, Text14SecondaryLeft infoTransactionSelectWarning, ButtonActionSmallEmphasisCenter reviewButton, Text16EmphasisLeft title, RecyclerView transactionList, ConstraintLayout transactionsSelectionPage) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.infoTransactionSelectText = infoTransactionSelectText;
        this.infoTransactionSelectWarning = infoTransactionSelectWarning;
        this.reviewButton = reviewButton;
        this.title = title;
        this.transactionList = transactionList;
        this.transactionsSelectionPage = transactionsSelectionPage;
    }

    /**
     * Looks up the eight children in a fixed order and returns only when every lookup succeeds;
     * the first null result ends the chain. The passed view must be the layout's ConstraintLayout
     * root, because it is cast at the end and a different type throws ClassCastException.
     */
    public static TransactionSelectorReviewViewBinding bind(View view) {
        // i holds the id of the view being looked up, so a missing one can be reported by name
        int i = R.id.cancel_button;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
        if (imageButton != null) {
            i = R.id.guideline;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
            if (guideline2 != null) {
                i = R.id.guideline1;
                Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, i);
                if (guideline3 != null) {
                    i = R.id.info_transaction_select_text;
                    Text14Left text14Left = (Text14Left) ViewBindings.findChildViewById(view, i);
                    if (text14Left != null) {
                        i = R.id.info_transaction_select_warning;
                        Text14SecondaryLeft text14SecondaryLeft = (Text14SecondaryLeft) ViewBindings.findChildViewById(view, i);
                        if (text14SecondaryLeft != null) {
                            i = R.id.review_button;
                            ButtonActionSmallEmphasisCenter buttonActionSmallEmphasisCenter = (ButtonActionSmallEmphasisCenter) ViewBindings.findChildViewById(view, i);
                            if (buttonActionSmallEmphasisCenter != null) {
                                i = R.id.title;
                                Text16EmphasisLeft text16EmphasisLeft = (Text16EmphasisLeft) ViewBindings.findChildViewById(view, i);
                                if (text16EmphasisLeft != null) {
                                    i = R.id.transaction_list;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                    if (recyclerView != null) {
                                        // The root itself serves as transactionsSelectionPage, so
                                        // that id is never searched for among the children.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        return new TransactionSelectorReviewViewBinding((ConstraintLayout) view, imageButton, guideline2, guideline3, text14Left, text14SecondaryLeft, buttonActionSmallEmphasisCenter, text16EmphasisLeft, recyclerView, constraintLayout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returns null, and i still holds that id. For example, if
        // title is absent, i equals R.id.title and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
