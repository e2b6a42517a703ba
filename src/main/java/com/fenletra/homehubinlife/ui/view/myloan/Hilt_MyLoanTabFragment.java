package com.fenletra.homehubinlife.ui.view.myloan;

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

import com.fenletra.core.viewmodel.BaseMvvmFragment;
import com.fenletra.core.viewmodel.BaseViewModel;
import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_MyLoanTabFragment<VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS,E,I>> extends BaseMvvmFragment<VS,E,I,VM> implements GeneratedComponentManagerHolder {
    // ContextWrapper for componentContext/getContext custom Context management logic.
    private ContextWrapper componentContext;

    /**
     * Volatile, so a manager published by the double-checked lock in componentManager is seen
     * whole by other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Stops a second attach, through either onAttach overload, from injecting the fields again.
     */
    private boolean injected = false;

    /**
     * Captured when the wrapper is first built. If true, getContext returns the stored wrapper
     * even once the host context is null.
     */
    private boolean disableGetContextFix;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The wrapper is created before injection, so getContext already answers with it while
        // fields are filled.
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // Only the first pass creates the wrapper and reads the flag. Later attaches reuse them,
        // and onAttach(Activity) compares against that first wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Invoked at most once per instance from componentManager. It is protected so that subclasses
     * can swap in another manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(/* fragment = */ this);
    }

    // Generated Component methods for injection.
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked read avoids synchronization after setup. The locked re-read ensures only
        // one of two racing threads creates the manager.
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
        // True when no wrapper exists yet or the wrapper's activity equals the attaching one. A
        // false value makes checkState throw, for example when this instance is attached again to
        // a different activity.
        boolean error = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
        Preconditions.checkState(
                error,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    // Custom context for maintaining Hilt Fragment Context propagation.
    @Override
    public Context getContext() {
        // Detached with the fix active, this returns null as a plain fragment would. With the fix
        // disabled, it returns the previously built wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt as the delegate for its fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // Marked before the injector runs, so a throwing injection is not attempted again on a
            // later attach.
            injected = true;
            // The generic base is cast unchecked to the concrete MyLoanTabFragment that the
            // injector method takes.
            MyLoanTabFragment_GeneratedInjector injector = ((MyLoanTabFragment_GeneratedInjector) generatedComponent());
            MyLoanTabFragment UnsafeCasted = (MyLoanTabFragment) UnsafeCasts.unsafeCast(this);

            injector.injectMyLoanTabFragment(UnsafeCasted);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater wraps the base inflater for this fragment, so inflated views get a
        // fragment-tied context rather than the raw one.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
