package com.fenletra.betterbusinessloan.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.betterbusinessloan.ui.AppResources;
import com.fenletra.honeycomb.template.TemplateErrorCenter;

/**
 * View binder for {@code fragment_manage_error.xml}.
 */
public final class FragmentManageErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The error layout.
     */
    @NonNull
    public final TemplateErrorCenter error;

    /**
     * The toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static FragmentManageErrorBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentManageErrorBinding.inflate(inflater, null, false);
    }

    /**
     * Inflate the view and returns the bound view.
     *
     * @param inflater Inflater used to inflate the views.
     * @param parent The parent that the view will be attached to.
     * @param attachToParent Option to attach the inflated view to the given parent view.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static FragmentManageErrorBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup parent,
        final boolean attachToParent
    ) {
        // Always inflated with attachToParent false, so a null parent is allowed. The root is
        // added to parent afterwards only when asked.
        View root = inflater.inflate(AppResources.layout.fragment_manage_error, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return FragmentManageErrorBinding.bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private FragmentManageErrorBinding(@NonNull final ConstraintLayout rootView,
        @NonNull final TemplateErrorCenter error, @NonNull final Toolbar toolbar) {
        this.rootView = rootView;
        this.error = error;
        this.toolbar = toolbar;
    }

    /**
     * Bind view to the binding.
     *
     * @param view View to bind to the view binding.
     *
     * @return New instance of the bound view.
     */
    @NonNull
    public static FragmentManageErrorBinding bind(@NonNull final View view) {
        // The error view is looked up before the toolbar. The exception names only the first
        // required view that is absent.
        int idError = AppResources.ViewIds.error;
        TemplateErrorCenter error = (TemplateErrorCenter) ViewBindings.findChildViewById(view, idError);
        if (error != null) {
            int idToolbar = AppResources.ViewIds.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, idToolbar);
            if (toolbar != null) {
                return new FragmentManageErrorBinding((ConstraintLayout) view, error, toolbar);
            }
            // The error view exists but the toolbar does not, so the toolbar id is reported
            // instead.
            idError = idToolbar;
        }
        String missingId = view.getResources().getResourceName(idError);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
