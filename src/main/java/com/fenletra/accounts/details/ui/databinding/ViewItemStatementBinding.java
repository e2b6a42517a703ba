/*
 * Binds the view_item_statement layout: a FrameLayout root that contains one required
 * StatementView. inflate creates the root and passes it to bind. bind finds the StatementView and
 * stores it with the root in a new instance. If the StatementView is absent, bind throws a
 * NullPointerException that names its resource ID.
 */
package com.fenletra.accounts.details.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenletra.accounts.details.ui.R;
import com.fenletra.accounts.details.ui.customview.StatementView;

/**
 * DataBinding class for interacting with view_item_statement.xml
 */
public final class ViewItemStatementBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StatementView statementView;

    @NonNull
    public static ViewItemStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewItemStatementBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates unattached so that the new root is returned rather than the parent, then
        // attaches it with addView; attachToParent true needs a non-null parent.
        View root = inflater.inflate(com.fenletra.accounts.details.ui.R.layout.view_item_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ViewItemStatementBinding(
            @NonNull FrameLayout rootView,
            @NonNull StatementView statementView
    ) {
        this.rootView = rootView;
        this.statementView = statementView;
    }

    @NonNull
    public static ViewItemStatementBinding bind(@NonNull View rootView) {
        // With a single child there is no labeled block, so the lookup and its failure path sit
        // inline. A root that is not a FrameLayout fails at the cast below.
        int id = R.id.statementView;
        StatementView statementView = ViewBindings.findChildViewById(rootView, id);
        if (statementView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ViewItemStatementBinding((FrameLayout) rootView, statementView);
    }
}
