/*
 * Gives a BaseOnboardingFragment subclass its injection hooks. When attached, the fragment wraps
 * its host context once and asks a lazily built FragmentComponentManager for its component. It
 * then passes itself, as a ControlInfoFragment, to ControlInfoFragment_GeneratedInjector. The
 * injected flag keeps this to a single pass however many onAttach calls arrive. Views and
 * ViewModels reach the component through the overridden getContext, the layout inflater and the
 * ViewModel factory.
 */
package com.fenletra.savings.smartsavings.ui.view.onboarding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ControlInfoFragment extends BaseOnboardingFragment implements GeneratedComponentManagerHolder {
    /**
     * Taken from the host context when the wrapper is created. If set, getContext still returns
     * the wrapper after detach.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;
    /**
     * Published through double-checked locking in componentManager(); volatile makes the unlocked
     * read safe.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stays non-null after the first attach. Later attaches compare its activity with the new one.
     */
    private ContextWrapper componentContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on a first attach (no wrapper yet) or when re-attaching to the same
        // activity. A different activity fails it, so stale injected state is never reused.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // The guard makes this a one-time step, so the wrapper and flag keep the values from
            // the first context seen.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is null and the fix is enabled. Otherwise it
        // returns the wrapper, building it if it does not exist yet.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // Guards against double injection, since both attach paths end here.
        if (!injected) {
            this.injected = true;
            ((ControlInfoFragment_GeneratedInjector)this.generatedComponent()).injectControlInfoFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get a context wrapped around this fragment.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }
}
