/*
 * Injects the TMC error fragment through Hilt on top of TmcReissueFragment, using that ancestor's
 * component instead of a manager of its own. Both onAttach overloads first call the superclass's
 * onAttach, then build this class's context wrapper once and inject once. getContext and the
 * layout inflater return wrappers bound to this fragment.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class Hilt_TmcErrorFragment extends TmcReissueFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * A separate flag from the ancestor's, so this class's inject runs its injector only once.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    /**
     * Passes on the first attach because the wrapper is null. A reattach to another activity
     * throws IllegalStateException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    /**
     * Private to this class, so the wrapper is built here independently of any ancestor's wrapper,
     * and only while componentContext is null.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    /**
     * When super returns null, the result is null if the flag is false, or the cached wrapper if
     * it is true.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    /**
     * Overrides the ancestor's inject. The component comes from casting this to
     * GeneratedComponentManagerHolder, which the ancestor implements, so that cast must hold at
     * runtime.
     */
    @Override
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TmcErrorFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTmcErrorFragment((TmcErrorFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    /**
     * Wraps a copy of the inflater so views inflated here see this fragment's component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
