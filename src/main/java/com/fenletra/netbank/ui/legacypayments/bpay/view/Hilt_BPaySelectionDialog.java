/*
 * Injects the BPay selection dialog, a subclass of the scheduled-transaction selection dialog,
 * when it attaches to an activity. The first attach wraps the host context and records the
 * context-fix flag. Both onAttach overloads then call inject, and the injected flag limits it to
 * one run. Unlike the fragment above, this class keeps no component manager of its own. inject
 * reaches the component by casting itself to GeneratedComponentManagerHolder, so that interface
 * must come from elsewhere in its class hierarchy.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenletra.netbank.ui.legacypayments.scheduled.view.ScheduledTransactionSelectionDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class Hilt_BPaySelectionDialog extends ScheduledTransactionSelectionDialog {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Re-attaching is accepted only from the activity the stored wrapper was made for;
        // otherwise the state check fails.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached dialog reports null unless the fix flag is disabled, in which case the stored
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Overrides the parent's inject. The explicit cast to GeneratedComponentManagerHolder throws
     * ClassCastException here if no class in the hierarchy implements that interface.
     */
    @Override
    protected void inject() {
        if (!injected) {
            // Set first, so the later of the two onAttach calls skips injection.
            injected = true;
            ((BPaySelectionDialog_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this))
                    .generatedComponent())
                    .injectBPaySelectionDialog(UnsafeCasts.<BPaySelectionDialog>unsafeCast(this));
        }
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper tied to this dialog, so the views it inflates can
        // reach the same component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
