/*
 * Adds dependency injection to a NavHostFragment for NavHostFragmentWithDefaultTransitions. Each
 * onAttach overload first wraps the host context once into componentContext and then calls inject.
 * inject casts the lazily built component to
 * NavHostFragmentWithDefaultTransitions_GeneratedInjector and injects this fragment at most once.
 * getContext and onGetLayoutInflater hand out contexts wrapped with this fragment, and the default
 * ViewModel factory passes through DefaultViewModelFactories.
 */
package com.fenletra.netbank.navigation;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_NavHostFragmentWithDefaultTransitions extends NavHostFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Built on first use by componentManager; volatile so that a thread which skips the lock still
     * sees a fully set reference.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, so this flag keeps injection to one run per instance.
     */
    private boolean injected = false;

    private boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A re-attach must come from the same activity that the stored wrapper resolves to; on the
        // first attach the wrapper is null and the check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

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
        // Returns null while the superclass has no context, unless the fix is disabled, in which
        // case it falls through to the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }

        initializeComponentContext();
        return componentContext;
    }

    protected FragmentComponentManager createComponentManager() { return new FragmentComponentManager(this); }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call, so any later call does nothing, even if
            // this injection throws.
            injected = true;
            ((NavHostFragmentWithDefaultTransitions_GeneratedInjector) generatedComponent()).injectNavHostFragmentWithDefaultTransitions(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapper around this fragment, so views it inflates get a
        // context that wraps this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Each of the four lifecycle overrides makes its static call before the superclass runs the
     * same callback.
     */
    @Override
    public void onResume() {
        com.appdynamics.eumagent.runtime.c.n(this);
        super.onResume();
    }

    @Override
    public void onStop() {
        com.appdynamics.eumagent.runtime.c.t(this);
        super.onStop();
    }

    @Override
    public void onStart() {
        com.appdynamics.eumagent.runtime.c.q(this);
        super.onStart();
    }

    @Override
    public void onPause() {
        com.appdynamics.eumagent.runtime.c.k(this);
        super.onPause();
    }
}
