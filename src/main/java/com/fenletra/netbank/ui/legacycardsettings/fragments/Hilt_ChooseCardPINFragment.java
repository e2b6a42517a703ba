/*
 * Wires Hilt injection and a fragment-scoped context into the card PIN selection fragment. Each
 * attach builds a context wrapper the first time only and then injects at most once. The component
 * used for injection comes from a FragmentComponentManager that is created lazily behind a lock.
 * getContext and the layout inflater expose wrappers bound to this fragment, and view model
 * creation goes through Hilt's default factory.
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

abstract class Hilt_ChooseCardPINFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>> extends BaseMvpFragment<V, P> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile field paired with the lock, so a manager published by one thread is seen whole by
     * others.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped to true before the injector call, so repeated onAttach calls skip injection.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    /**
     * Builds the manager at most once. A second null check inside the lock covers two threads that
     * both saw null outside it.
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
     * A null wrapper means this is the first attach and the check passes. Otherwise the wrapper
     * must resolve to this activity, or IllegalStateException is thrown.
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
     * Reads super.getContext() to avoid recursing through the getContext override. Does nothing
     * once a wrapper exists.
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
     * When super has no context, the result is null with the flag false, or the cached wrapper
     * with the flag true.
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
     * Wraps the superclass's factory so view models can receive Hilt bindings.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Relies on this object being a ChooseCardPINFragment at runtime and on its component
     * implementing the matching injector.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ChooseCardPINFragment_GeneratedInjector) this.generatedComponent()).injectChooseCardPINFragment((ChooseCardPINFragment) UnsafeCasts.unsafeCast(this));
        }

    }

    /**
     * Inflates through a copy bound to a fragment wrapper, so views can look up this fragment's
     * component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
