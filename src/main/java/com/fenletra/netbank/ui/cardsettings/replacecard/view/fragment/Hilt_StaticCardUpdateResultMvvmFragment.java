/*
 * Supplies field injection for the Compose fragment StaticCardUpdateResultMvvmFragment. On attach,
 * a context wrapper tied to this fragment is created once, and the component from a single shared
 * manager is cast to that fragment's injector to set its fields. Later calls to getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory hand out objects built on that
 * wrapper or component. The order is always wrapper first, then injection, and the fragment must
 * already be attached.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.base.compose.BaseComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_StaticCardUpdateResultMvvmFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Stays false until the wrapper is first built; it chooses between null and the wrapper in
     * getContext after detach.
     */
    private boolean disableGetContextFix;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before inject, because the component manager reaches the
        // activity's component through the attached fragment.
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile field makes a fully built manager visible to other threads; the lock
        // guarantees only one is created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Compares the activity behind the stored wrapper with the new one; a mismatch throws, so
        // a fragment cannot carry a component across two activities.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // The null check makes this idempotent: the wrapper and flag are computed once and
            // kept for the fragment's lifetime.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Detached and flag unset gives null; in every other case the wrapper is returned, created
        // here if onAttach has not yet made it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is tried for injectable view models, with the base fragment's default
        // factory as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Once set, this flag is never cleared, so re-attaching the same instance keeps the
            // fields injected the first time.
            injected = true;
            ((StaticCardUpdateResultMvvmFragment_GeneratedInjector) generatedComponent()).injectStaticCardUpdateResultMvvmFragment((StaticCardUpdateResultMvvmFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's own context is wrapped, not the stored wrapper, so the clone keeps any
        // theming the parent inflater carries.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
}
