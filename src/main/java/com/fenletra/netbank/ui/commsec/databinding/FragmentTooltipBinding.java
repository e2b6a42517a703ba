/*
 * Gives typed access to the fragment_tooltip layout, whose ConstraintLayout root must contain one
 * TemplateResultPageViewLeftAligned child with the tooltip id. The inflate overloads create the
 * tree and hand its root to bind, which builds the binding or throws when that child is absent.
 */
package com.fenletra.netbank.ui.commsec.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenletra.honeycomb.template.composables.TemplateResultPageViewLeftAligned;
import com.fenletra.netbank.ui.commsec.CommSecResources;

@SuppressWarnings("unused")
public final class FragmentTooltipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TemplateResultPageViewLeftAligned tooltip;

    @NonNull
    public static FragmentTooltipBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentTooltipBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so this returns the layout root itself; the parent, when given,
        // only shapes its layout params.
        View inflate = layoutInflater.inflate(CommSecResources.layout.fragment_tooltip, viewGroup, false);
        if (attachToParent) {
            // Only reached with attachToParent true, which needs a non-null viewGroup or this
            // throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private FragmentTooltipBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TemplateResultPageViewLeftAligned templateResultPageViewLeftAligned) {
        this.rootView = constraintLayout;
        this.tooltip = templateResultPageViewLeftAligned;
    }

    @NonNull
    public static FragmentTooltipBinding bind(@NonNull View view) {
        int i = CommSecResources.ViewIds.tooltip;
        // This is the only required child; if it is missing, i still holds its id, so the message
        // below names the tooltip view.
        TemplateResultPageViewLeftAligned templateResultPageViewLeftAligned = ViewBindings.findChildViewById(view, i);
        if (templateResultPageViewLeftAligned != null) {
            // The unchecked cast throws ClassCastException when the root is of another type.
            return new FragmentTooltipBinding((ConstraintLayout) view, templateResultPageViewLeftAligned);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
