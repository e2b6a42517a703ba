/*
 * Wires dependency injection into the thanks-for-agreeing fragment using Hilt's
 * FragmentComponentManager. When attached, it builds a component-aware ContextWrapper around the
 * host context once, then fills the concrete ThanksForAgreeingFragment's members through the
 * component's injector at most once. getContext returns that wrapper, and onGetLayoutInflater
 * clones the inflater with one, so both code and inflated views resolve the fragment's component.
 * The view-model factory goes through Hilt's defaults. A single lazily made component manager
 * backs all of this.
 */
package com.fenletra.promisetopay.ui.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.promisetopay.ui.presenter.BaseContentManagedPresenter;
import com.fenletra.promisetopay.ui.view.contracts.BaseContentManagedView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ThanksForAgreeingFragment<V extends BaseContentManagedView<T>, P extends BaseContentManagedPresenter<V, T, T>, T> extends BasePromiseToPayFragment<V, P, T> implements GeneratedComponentManagerHolder {
    /**
     * Built on first use by componentManager(). The volatile keyword makes the unlocked read in
     * its double-checked pattern safe.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Either onAttach overload may call inject(), possibly both for one attach. This flag lets
     * only the first call inject.
     */
    private boolean injected = false;

    private ContextWrapper componentContext;

    /**
     * Captured together with componentContext. While true, getContext returns the wrapper even
     * when the fragment is detached.
     */
    private boolean disableGetContextFix;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked check keeps later calls lock-free. The locked check stops two threads from
        // each creating a manager.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;

        // The check fails when a previously built wrapper belongs to another activity, since the
        // wrapper is never rebuilt for a new host.
        Preconditions.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper and the flag are set only on the first call. Every later attach reuses the
        // same wrapper.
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

    @Override
    public Context getContext() {
        // While detached, report no context unless the get-context fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // The wrapper is built on demand so callers receive the component-aware context, not the
        // bare host context.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        // The flag is raised before injecting, so a nested inject() call made during injection
        // returns at once.
        if (!injected) {
            injected = true;
            ((ThanksForAgreeingFragment_GeneratedInjector) generatedComponent()).injectThanksForAgreeingFragment(UnsafeCasts.<ThanksForAgreeingFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a wrapped context, through which they can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
