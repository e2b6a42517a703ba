/*
 * Base fragment that wires AccountDetailsFragment into its Hilt fragment component. On attach it
 * wraps the host context in a component-aware ContextWrapper and then injects fields, with the
 * injected flag keeping that to a single run. getContext and onGetLayoutInflater hand out that
 * wrapper, so views and lookups made through the fragment resolve against its component. The
 * component manager is built lazily with double-checked locking, and the default view-model
 * factory is wrapped for Hilt view models.
 */
package com.fenletra.buynowpaylater.ui.accountdetails;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.fenletra.accounts.details.ui.api.AccountDetailsBaseFragment;
import com.fenletra.accounts.details.ui.api.AccountDetailsBasePresenter;
import com.fenletra.accounts.details.ui.api.AccountDetailsBaseView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_AccountDetailsFragment<V extends AccountDetailsBaseView, P extends AccountDetailsBasePresenter<V>> extends AccountDetailsBaseFragment<V, P> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read from FragmentGetContextFix when componentContext is first built. While false,
     * getContext returns null once the fragment's own context is gone.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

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

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * While detached, this returns null unless the fix is disabled; in that case the wrapper
     * cached by an earlier attach is returned.
     */
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((AccountDetailsFragment_GeneratedInjector) generatedComponent()).injectAccountDetailsFragment((AccountDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the component wrapper makes views inflated for this fragment
        // see the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * androidx calls this overload from onAttach(Context) when the host is an activity, so inject
     * can be reached twice in one attach; the injected flag makes the second call do nothing. The
     * check fails if the fragment is attached again to a different activity, because the cached
     * wrapper belongs to the first one.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Built only once per fragment instance, so every later attach reuses the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the unwrapped host context, not from the new wrapper.
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
