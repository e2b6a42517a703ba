/*
 * Gives the card settings call-us fragment its Hilt dependencies and a fragment-bound context
 * before the subclass uses them. Either onAttach overload first builds the context wrapper once,
 * then injects once. Injection takes its component from a FragmentComponentManager that is built
 * lazily and shared by later calls. Afterwards getContext and onGetLayoutInflater hand out
 * wrappers tied to this fragment, and view model factories are routed through Hilt's defaults.
 */
package com.fenletra.netbank.ui.legacycardsettings.fragments;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.BaseMvpFragment;
import com.fenletra.netbank.base.BaseMvpPresenter;
import com.fenletra.netbank.base.BaseMvpView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class Hilt_CardSettingsCallUsFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpFragment<V, P> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so that a manager built under the lock is seen fully constructed by threads that
     * read it without taking the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so the two onAttach paths cannot inject twice.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }


    /**
     * Double-checked locking: the outer null test skips the lock once the manager exists. The
     * inner test stops a thread that waited on the lock from replacing the manager another thread
     * just built.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }


    /**
     * A first attach passes the check because no wrapper exists yet. On a later attach the stored
     * wrapper's activity must be this same activity, or checkState throws IllegalStateException.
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
     * Uses super.getContext() rather than getContext(), because the override below calls this
     * method and would otherwise recurse. The body runs only while no wrapper is stored.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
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


    /**
     * After detach super returns null. With the flag false the result is null; with it true the
     * earlier wrapper is still returned.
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
     * Wraps the superclass factory so that Hilt-aware view models can be created for this
     * fragment.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The casts rely on the runtime object being a CardSettingsCallUsFragment and on its component
     * implementing the matching injector.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((CardSettingsCallUsFragment_GeneratedInjector) this.generatedComponent()).injectCardSettingsCallUsFragment((CardSettingsCallUsFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    /**
     * Clones the inflater onto a fragment-bound wrapper, so views inflated here resolve this
     * fragment's component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
