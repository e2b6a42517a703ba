/*
 * Base fragment that gives the rule fragment a component-backed context and injects its members
 * when it attaches. Either onAttach overload creates the context wrapper once and then runs
 * inject. inject casts the lazily built component to the injector interface and runs it at most
 * once. getContext and onGetLayoutInflater both hand out wrappers, so code and views inflated by
 * the fragment see the component context.
 */
package com.fenletra.netbank.feature.accountnotifications.transactionnotification.fragment;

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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_TransactionNotificationRuleFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and reused afterwards, which is why onAttach(Activity) can check
     * it against the new activity.
     */
    private ContextWrapper componentContext;

    /**
     * Read together with the wrapper's creation. When true, getContext keeps returning the wrapper
     * even while the fragment is detached.
     */
    private boolean disableGetContextFix;

    /**
     * AndroidX's onAttach(Context) also calls the deprecated onAttach(Activity) when the host has
     * an activity, so both overrides can run during one attach. This flag keeps injection to the
     * first call.
     */
    private boolean injected = false;

    /**
     * volatile so the double-checked lazy setup in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    Hilt_TransactionNotificationRuleFragment() {
        super();
    }

    Hilt_TransactionNotificationRuleFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A fragment reattached to a different activity fails here, because the stored wrapper
        // still refers to the old activity.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        if (componentContext == null) {
            // Uses super.getContext() rather than getContext(); calling the override would
            // re-enter this method through getContext's own call to it.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, report no context unless the get-context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // A second null check inside the lock stops two threads from both creating a manager
            // after passing the first check.
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the superclass's default factory to DefaultViewModelFactories,
        // which returns the factory used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Injects this fragment's members, only once.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before the injection call. The cast throws ClassCastException if the
            // component does not implement the injector interface.
            injected = true;
            ((TransactionNotificationRuleFragment_GeneratedInjector) generatedComponent()).injectTransactionNotificationRuleFragment((TransactionNotificationRuleFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns a clone of the inflater that uses the component context wrapper.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is built around the inflater's own context, so each inflater clone gets a
        // new wrapper rather than reusing componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onPause() {
        com.appdynamics.eumagent.runtime.c.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        com.appdynamics.eumagent.runtime.c.n(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        com.appdynamics.eumagent.runtime.c.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        com.appdynamics.eumagent.runtime.c.t(this);
        super.onStop();
    }
}
