/*
 * Sets up dependency injection for the BPay payment fragment. When the fragment attaches, it wraps
 * its host context once, then injects the concrete BPayFragment through the component its
 * component manager supplies. The manager is built lazily and shared by generatedComponent and
 * inject, so both reach the same component. getContext and onGetLayoutInflater hand out a wrapper
 * tied to this fragment rather than the raw context, so code and inflated views reach that same
 * component. Both onAttach overloads call inject, but the injected flag limits it to one run per
 * instance.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.view;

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

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.ui.legacypayments.view.PaymentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class Hilt_BPayFragment extends PaymentFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, built on the first attach and kept afterwards; getContext
     * returns it.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked lazy creation in componentManager publishes a fully
     * built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two racing threads from each building one.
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
    @CallSuper
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // A second attach is accepted only from the activity the stored wrapper was built on. A
        // different activity would leave the wrapper and the injected fields tied to the old one,
        // so the state check fails instead.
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
            // Read once, together with the wrapper. In getContext it decides whether a detached
            // fragment reports null.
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
        // With no host context this returns null, as a plain fragment does, unless the fix flag is
        // disabled; in that case the call falls through to the stored wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the fragment's own default factory to the library, which uses it as the base
        // factory for view models.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated call, such as the second onAttach
            // overload, does nothing.
            injected = true;
            ((BPayFragment_GeneratedInjector)generatedComponent())
                    .injectBPayFragment(UnsafeCasts.<BPayFragment>unsafeCast(this));
        }
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context that wraps the inflater's own
        // context and is tied to this fragment, so they can reach the same component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
