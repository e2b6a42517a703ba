/*
 * Connects the cardless cash fragment to Hilt dependency injection. On attach, it wraps the host
 * context in a wrapper tied to this fragment and injects the fragment through the fragment
 * component, only once per instance. The component manager is created lazily with double-checked
 * locking and backs generatedComponent(), which inject() casts to the fragment's injector.
 * getContext() and the layout inflater both return wrappers bound to this fragment. View models
 * get Hilt's default factory layered over the parent's factory.
 */
package com.fenletra.netbank.feature.cardlesscash.fragments;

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

import com.fenletra.netbank.ui.legacypayments.view.PaymentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class Hilt_CardlessCashFragment extends PaymentFragment implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so that a thread reading it outside the lock sees a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    // Context provided by the getContext() method.
    private ContextWrapper componentContext;

    // Whether getContext() returns the wrapper even when the fragment's own context is null.
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject(), and this flag keeps the second call from injecting
     * again.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked once without the lock for speed, then again inside it, so two racing threads
        // cannot build two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // The first attach passes because the wrapper is still null. A later attach to a different
        // activity fails, because the wrapper built on the first attach is kept.
        Preconditions.checkArgument( wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper. Later calls reuse it, so it stays bound to the
        // context of the first attach.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // This cast works only if the fragment's component implements the injector interface
            // for CardlessCashFragment.
            CardlessCashFragment_GeneratedInjector injector = (CardlessCashFragment_GeneratedInjector) generatedComponent();
            CardlessCashFragment fragment = (CardlessCashFragment) UnsafeCasts.unsafeCast(this);
            injector.injectCardlessCashFragment(fragment);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper lets views inflated by this fragment reach its
        // component through their context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
