/*
 * Package-private Hilt base for the compose-based portfolio IA fragment. Attaching wraps the host
 * context around a lazily created FragmentComponentManager, then injects the subclass once through
 * the component's injector interface. getContext and the layout inflater expose the wrapped
 * context, and view models come from Hilt's fragment factory.
 */
package com.fenletra.investinghub.ui.view.fragment;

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

import com.fenletra.netbank.base.compose.BaseComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class Hilt_InvestingHubPortfolioIAFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Taken from the host context when the wrapper is first built, and false until then.
     */
    private boolean disableGetContextFix;

    /**
     * Built once and never reset, so later attaches and getContext calls reuse it.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so a thread that skips the lock still sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
        // The lock plus a second null check make createComponentManager run at most once per
        // fragment.
        synchronized (componentManagerLock) {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }
      }
        }
        return componentManager;
    }

    @SuppressWarnings("MissingSuperCall")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A null wrapper means first attach and passes; otherwise the wrapper's activity must be
        // the one now attaching, or the check fails with this message.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Both values come from the plain base context, because this class's getContext
            // returns the wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Override this method if your FragmentComponentManager isn't constructed as part of lazily
     * initializing {@link Hilt_InvestingHubPortfolioIAFragment#componentManager()}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null only when detached with the fix enabled; with it disabled, a detached fragment
        // still gets its old wrapper.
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
            // Raising the flag first makes the second onAttach overload, or any later attach, skip
            // injection; the cast expects this object to be an InvestingHubPortfolioIAFragment.
            injected = true;
        ((InvestingHubPortfolioIAFragment_GeneratedInjector) generatedComponent()).injectInvestingHubPortfolioIAFragment((InvestingHubPortfolioIAFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Clones the inflater into a context that carries this fragment's component.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
