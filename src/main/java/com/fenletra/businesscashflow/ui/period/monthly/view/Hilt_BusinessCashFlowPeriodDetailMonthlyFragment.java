/*
 * Adds Hilt injection to the monthly detail fragment on top of BaseMvvmStateFragment. When the
 * fragment attaches, a context wrapper is built once and the fragment is injected once, using the
 * component from FragmentComponentManager. getContext returns that wrapper, and the layout
 * inflater is cloned onto a wrapper as well, so code and views reached through either get a
 * context bound to this fragment. The default ViewModel factory is wrapped so that Hilt builds the
 * view models registered with it.
 */
package com.fenletra.businesscashflow.ui.period.monthly.view;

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

import com.fenletra.core.viewmodel.BaseMvvmStateFragment;
import com.fenletra.core.viewmodel.BaseStateViewModel;
import com.fenletra.core.viewmodel.BaseUiEvent;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_BusinessCashFlowPeriodDetailMonthlyFragment<VS extends ViewState, E extends BaseUiEvent, VM extends BaseStateViewModel<VS, E>>
    extends BaseMvvmStateFragment<VS, E, VM> implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    /**
     * Guards the first creation of componentManager; it is a private object, so no outside code
     * can hold the same monitor.
     */
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private boolean disableGetContextFix;

    @Override
    public final FragmentComponentManager componentManager() {
        // Checked once without the lock and once inside it, so only one manager is ever created
        // and later calls take no lock.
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

    /**
     * Creates the manager on first use; the component it returns is the object that inject casts
     * to the fragment's injector interface.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // An earlier attach leaves componentContext set; if that wrapper's activity differs from
        // this one, the check throws IllegalStateException instead of reusing a stale wrapper.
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
        // Built only once per instance, so both the wrapper and the flag reflect the context
        // present at the first attach.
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

    /**
     * Wraps the default factory so that Hilt builds the view models registered with it, while all
     * others fall back to the wrapped factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Sets injected before injecting, so a second onAttach for the same attach does nothing; the
     * unsafeCast assumes this object is a BusinessCashFlowPeriodDetailMonthlyFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((BusinessCashFlowPeriodDetailMonthlyFragment_GeneratedInjector) generatedComponent())
                    .injectBusinessCashFlowPeriodDetailMonthlyFragment((BusinessCashFlowPeriodDetailMonthlyFragment) UnsafeCasts
                            .unsafeCast(this));
        }
    }
}
