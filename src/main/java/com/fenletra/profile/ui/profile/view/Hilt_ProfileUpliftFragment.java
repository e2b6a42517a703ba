/*
 * Base class for ProfileUpliftFragment that adds Hilt injection on top of BaseComposeFragment. It
 * lazily creates a FragmentComponentManager and wraps the attach context so that lookups through
 * it reach the fragment's component. It injects the fragment once from onAttach. getContext and
 * the layout inflater hand out the wrapped context, and the default view model factory is routed
 * through Hilt.
 */
package com.fenletra.profile.ui.profile.view;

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

import com.fenletra.netbank.base.compose.BaseComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ProfileUpliftFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked locking in componentManager() sees a fully built manager
     * without always taking the lock.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Guards inject() so that repeated onAttach calls, including both overloads for one attach,
     * inject only once.
     */
    private boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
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
        return this.componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        // The wrapper is built only on the first attach, so a re-attach to a different activity
        // would keep a context tied to the old one; that case fails here instead.
        Preconditions.checkState(componentContext == null ||  FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * Runs only while no wrapper exists. Later attaches reuse the first wrapper, and the fix flag
     * is read once from the same base context.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null; only hand out the wrapper when the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper on demand if no attach has built it yet. Once built, it keeps being
        // returned unless the base context is null while the fix is enabled.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context, so views inflated by this fragment can
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles view models registered through the key set and hands other
        // classes to the default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cast assumes this object is a ProfileUpliftFragment, and the component must implement
     * ProfileUpliftFragment_GeneratedInjector.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a reentrant call does nothing and a failed
            // injection is not retried.
            injected = true;
            ((ProfileUpliftFragment_GeneratedInjector) generatedComponent()).injectProfileUpliftFragment((ProfileUpliftFragment) UnsafeCasts.<ProfileUpliftFragment>unsafeCast(this));
        }
    }
}
