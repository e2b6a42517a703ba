/*
 * Binds the error screen layout to typed fields. inflate turns the layout resource into a view
 * tree and passes its root to bind. bind looks up the error template and the toolbar container
 * below the root, binds the toolbar through ViewToolbarBinding, and wraps everything in a holder
 * whose fields are set once. getRoot returns the same root, cast to LinearLayout.
 */
package com.fenletra.businesscashflow.ui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenletra.businesscashflow.ui.AppResources;
import com.fenletra.honeycomb.template.TemplateErrorCenter;

public final class FragmentErrorBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TemplateErrorCenter errorTemplate;

    /**
     * A nested binding rather than a plain View, so the toolbar's own children are reached through
     * it.
     */
    public final ViewToolbarBinding toolbarLayout;

    /**
     * Inflating with no parent means the root's layout_* attributes are not resolved against any
     * container.
     */
    public static FragmentErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself and parent
        // only supplies layout params. Attaching happens by hand below, which needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(AppResources.layout.fragment_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private FragmentErrorBinding(LinearLayout rootView,
                                 TemplateErrorCenter errorTemplate,
                                 ViewToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.errorTemplate = errorTemplate;
        this.toolbarLayout = toolbarLayout;
    }

    public static FragmentErrorBinding bind(View rootView) {
        int id;
        // Every failed lookup jumps to one error path. id keeps the last ID tried, so the message
        // names the exact view that was null. The lookups run in a fixed order, so if both views
        // are absent, errorTemplate is the one reported.
        missingId:{
            id = AppResources.ViewIds.errorTemplate;
            TemplateErrorCenter errorTemplate = (TemplateErrorCenter) ViewBindings.findChildViewById(rootView, id);
            if (errorTemplate == null) {
                break missingId;
            }

            id = AppResources.ViewIds.toolbarLayout;
            View _toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (_toolbarLayout == null) {
                break missingId;
            }
            // The found container is an included layout, so ViewToolbarBinding checks its children
            // itself.
            ViewToolbarBinding toolbarLayout = ViewToolbarBinding.bind(_toolbarLayout);

            return new FragmentErrorBinding((LinearLayout) rootView, errorTemplate, toolbarLayout);
        }
        // getResourceName gives the full package:type/entry form, so the message ends like
        // "<package>:id/toolbarLayout".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
