/*
 * Adds Hilt injection to the host fragment on top of BaseMvvmFragment. When the fragment attaches,
 * onAttach builds a context wrapper once and then injects the fragment once, using the component
 * held by FragmentComponentManager. getContext returns that same wrapper, and the layout inflater
 * is cloned onto a wrapper too, so callers and inflated views get a context bound to this
 * fragment. The default ViewModel factory is wrapped so that Hilt can build the view models
 * registered with it.
 */
package com.fenletra.businesscashflow.ui.period.host.view;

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

import com.fenletra.core.viewmodel.BaseMvvmFragment;
import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_BusinessCashFlowPeriodHostFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>>
        extends BaseMvvmFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    /**
     * Volatile, so another thread that skips the lock still sees a fully built manager once it has
     * been published under the lock.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private boolean disableGetContextFix;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
        // inside the lock stops two racing threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Called by componentManager at most once per fragment instance; a subclass may override it to
     * supply another manager.
     */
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
        ContextWrapper wrappedActivity = componentContext;
        // If an earlier attach already built a wrapper, the activity it wraps must be this one;
        // otherwise an IllegalStateException is thrown, as when one instance is attached to a
        // second activity.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag; later calls, including those
        // from the second onAttach overload, reuse both.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Once detached, report no context unless the fix is disabled.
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper around the inflater's own context, so views inflated through
        // it can reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * AndroidX can run both onAttach overloads for a single attach, and each one calls this, so
     * the injected flag keeps injection to one pass.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BusinessCashFlowPeriodHostFragment_GeneratedInjector) generatedComponent())
                    .injectBusinessCashFlowPeriodHostFragment((BusinessCashFlowPeriodHostFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
