/*
 * Holds the inflated date row of the transactions list and its two text views. inflate creates the
 * view from the view_item_date layout and hands it to bind. bind finds both children by id and
 * throws at once if either is missing.
 */
package com.fenletra.transactions.list.ui.api.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.textstyle.Text14EmphasisLeft;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.transactions.list.ui.api.TransactionsListUiResources;

public final class ViewItemDateBinding implements ViewBinding {
    public final Text14EmphasisLeft dateText;
    public final Text14Left daysAgoText;
    private final ConstraintLayout rootView;

    /**
     * Inflates without attaching, then calls addView itself, so the returned view is the row and
     * not the parent; passing parent still lets it supply layout parameters. attachToParent true
     * with a null parent throws NullPointerException.
     */
    public static ViewItemDateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(TransactionsListUiResources.layout.view_item_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewItemDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override // viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewItemDateBinding(ConstraintLayout rootView, Text14EmphasisLeft dateText, Text14Left daysAgoText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.daysAgoText = daysAgoText;
    }

    /**
     * Requires the root to be a ConstraintLayout, or the cast throws ClassCastException. dateText
     * is checked before daysAgoText, so when both are missing the error names dateText.
     */
    public static ViewItemDateBinding bind(View rootView) {
        int id = TransactionsListUiResources.ViewIds.dateText;
        Text14EmphasisLeft text14EmphasisLeft = (Text14EmphasisLeft) ViewBindings.findChildViewById(rootView, id);
        if (text14EmphasisLeft != null) {
            int id2 = TransactionsListUiResources.ViewIds.daysAgoText;
            Text14Left text14Left = (Text14Left) ViewBindings.findChildViewById(rootView, id2);
            if (text14Left != null) {
                return new ViewItemDateBinding((ConstraintLayout) rootView, text14EmphasisLeft, text14Left);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
