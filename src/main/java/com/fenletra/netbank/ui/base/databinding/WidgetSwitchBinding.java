/*
 * Wraps an inflated switch widget layout in typed references to its seven child views and its
 * root. Callers either go through inflate, which builds the tree from
 * BaseResources.layout.widget_switch and then calls bind, or hand an existing tree straight to
 * bind. bind looks up the children by id in a fixed order. It constructs the binding only when all
 * seven are found, and the first missing one ends the call with a NullPointerException naming that
 * id's resource. The fields are final and set once in the private constructor, so one binding
 * always refers to one view tree.
 */
package com.fenletra.netbank.ui.base.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.selection.Switch;
import com.fenletra.honeycomb.textstyle.Text14Left;
import com.fenletra.honeycomb.textstyle.Text16Left;
import com.fenletra.netbank.ui.base.BaseResources;

public final class WidgetSwitchBinding implements ViewBinding {

    public final Text16Left description;

    public final Text14Left disabled;

    public final ImageView error;

    public final Text16Left label;

    public final ProgressBar loader;

    public final com.fenletra.honeycomb.selection.Switch switchCompat;

    public final RelativeLayout switchState;

    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     */
    public static WidgetSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetSwitchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching is wanted and adds the root by hand below. Passing
        // parent still lets the inflater build layout params from it. When attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(BaseResources.layout.widget_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private WidgetSwitchBinding(ConstraintLayout rootView,
            Text16Left description, Text14Left disabled, ImageView error,
            Text16Left label, ProgressBar loader,
            Switch switchCompat, RelativeLayout switchState) {
        this.rootView = rootView;
        this.description = description;
        this.disabled = disabled;
        this.error = error;
        this.label = label;
        this.loader = loader;
        this.switchCompat = switchCompat;
        this.switchState = switchState;
    }

    /**
     * The root must be a ConstraintLayout, or the cast below throws ClassCastException. id is
     * reassigned before each lookup, so on failure it holds the id that failed. For example, if
     * description and disabled are found but error is not, id is BaseResources.id.error and the
     * message names that resource.
     */
    public static WidgetSwitchBinding bind(View rootView) {
        int id;
        missingId: {
            id = BaseResources.id.description;
            Text16Left description = ViewBindings.findChildViewById(rootView, id);
            if (description != null) {
                id = BaseResources.id.disabled;
                Text14Left disabled = ViewBindings.findChildViewById(rootView, id);
                if (disabled != null) {
                    id = BaseResources.id.error;
                    ImageView error = ViewBindings.findChildViewById(rootView, id);
                    if (error != null) {
                        id = BaseResources.id.label;
                        Text16Left label = ViewBindings.findChildViewById(rootView, id);
                        if (label != null) {
                            id = BaseResources.id.loader;
                            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
                            if (loader != null) {
                                id = BaseResources.id.switch_compat;
                                Switch switchCompat = ViewBindings.findChildViewById(rootView, id);
                                if (switchCompat != null) {
                                    id = BaseResources.id.switch_state;
                                    RelativeLayout switchState = ViewBindings.findChildViewById(rootView, id);
                                    if (switchState != null) {
                                        return new WidgetSwitchBinding((ConstraintLayout) rootView,
                                                description, disabled, error, label, loader,
                                                switchCompat, switchState);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null. Leaving the labelled block falls
            // through to the error path instead of returning.
            break missingId;
        }
        // Turns the failing numeric id into its resource name for the message. This call can
        // itself throw if the resources do not know the id.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
