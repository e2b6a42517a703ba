/*
 * Binds the loan statement error-status layout, whose root is a LinearLayout, to an icon and a
 * title text. inflate builds the tree from the layout resource and passes it to bind. bind looks
 * up both children by id and throws on the first one missing.
 */
package com.fenletra.accounts.details.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.honeycomb.textstyle.Text14Left;

public final class ViewItemLoanStatementErrorStatusBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView icon;

    public final Text14Left statementErrorTitle;

    private ViewItemLoanStatementErrorStatusBinding(LinearLayout rootView,
            ImageView icon, Text14Left statementErrorTitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.statementErrorTitle = statementErrorTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewItemLoanStatementErrorStatusBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewItemLoanStatementErrorStatusBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout root reaches bind; when attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.view_item_loan_statement_error_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, or the cast in the return throws ClassCastException.
     */
    public static ViewItemLoanStatementErrorStatusBinding bind(View rootView) {
        // A missing view breaks out with its id for the error message below.
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The layout id is statement_error_title, while the field it fills is named
            // statementErrorTitle.
            id = R.id.statement_error_title;
            Text14Left statementErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (statementErrorTitle == null) {
                break missingId;
            }

            // Both lookups have succeeded by this point.
            return new ViewItemLoanStatementErrorStatusBinding((LinearLayout) rootView, icon,
                    statementErrorTitle);
        }
        // After a break, id still holds the failed lookup's id, for example R.id.icon if the icon
        // is absent, and its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
