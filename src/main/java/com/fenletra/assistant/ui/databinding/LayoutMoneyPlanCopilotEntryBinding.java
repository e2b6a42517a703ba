/*
 * Wraps a layout whose root is a single ComposeView and gives typed access to it. Both inflate
 * overloads build the view, then hand it to bind, which checks the root and casts it.
 */
package com.fenletra.assistant.ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.fenletra.assistant.ui.UiResources;

public final class LayoutMoneyPlanCopilotEntryBinding implements ViewBinding {
    private final ComposeView rootView;
    public final ComposeView coPilotEntryPoint;

    public static LayoutMoneyPlanCopilotEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutMoneyPlanCopilotEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching it, so the attachToParent flag below alone
        // decides attachment. When that flag is true, parent must be non-null or addView fails.
        View root = inflater.inflate(UiResources.layout.layout_money_plan_copilot_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ComposeView getRoot() {
        return this.rootView;
    }

    private LayoutMoneyPlanCopilotEntryBinding(ComposeView rootView, ComposeView coPilotEntryPoint) {
        this.rootView = rootView;
        this.coPilotEntryPoint = coPilotEntryPoint;
    }

    public static LayoutMoneyPlanCopilotEntryBinding bind(View rootView) {
        if (rootView != null) {
            // The layout root is itself the entry point, so the same ComposeView fills both
            // fields. A root of any other view type throws ClassCastException.
            ComposeView composeView = (ComposeView) rootView;
            return new LayoutMoneyPlanCopilotEntryBinding(composeView, composeView);
        }
        throw new NullPointerException("rootView");
    }
}
