/*
 * Base fragment that adds Hilt injection to an MVP fragment. Either onAttach overload wraps the
 * host context once in a component-aware ContextWrapper and then injects once. getContext and
 * onGetLayoutInflater hand out that wrapper, so lookups and inflated views reach the fragment's
 * component. componentManager() lazily creates a single FragmentComponentManager behind a
 * double-checked lock, and generatedComponent() reads through it.
 */
package com.fenletra.dashboard.ui.feature.movedfeatures.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MovedFeaturesFragment<V extends BaseMvpView, P extends BaseMvpPresenter<V>>
        extends BaseMvpFragment<V, P> implements GeneratedComponentManagerHolder {
    /**
     * Built once and then reused. onAttach(Activity) also uses it to detect that the fragment has
     * been attached to a different activity.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read from the host context when the wrapper is first built. When true, getContext keeps
     * returning the wrapper even after super.getContext() has become null.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // Both onAttach overloads run these two calls. The null check and the injected flag turn
        // the second run into a no-op.
        inject();
    }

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

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A fragment that is reattached to a new activity would keep a wrapper and component bound
        // to the old one. This check throws IllegalStateException in that case.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls keep both values
        // unchanged.
        if (componentContext == null) {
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
        // After detachment super.getContext() is null. With the fix enabled, this returns null, as
        // a plain fragment would, instead of handing out the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Covers a getContext call that arrives before onAttach has built the wrapper.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so repeated onAttach calls or re-entrant calls do
            // not inject twice.
            injected = true;
            ((MovedFeaturesFragment_GeneratedInjector) generatedComponent())
                    .injectMovedFeaturesFragment(UnsafeCasts.<MovedFeaturesFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper around itself, so views inflated by this fragment can
        // reach the fragment's component through their context.
        return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
    }
}
