/*
 * Connects the transaction list fragment to a Hilt dependency graph. Each attach first wraps the
 * host context and then injects the fragment's fields, and injection happens only once per
 * instance. The component is reached through a FragmentComponentManager that is built lazily under
 * a double-checked lock. getContext and onGetLayoutInflater hand out the wrapped context, so
 * lookups made through it see this fragment's component. The default ViewModel factory is routed
 * through Hilt's fragment factory, which lets Hilt-built view models be created for this screen.
 */
package com.fenletra.savings.smartsavings.ui.view.transactions;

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

public abstract class Hilt_TransactionListFragment<
                VS extends ViewState, E extends Event, I extends Intention, VM extends BaseViewModel<VS, E, I>>
        extends BaseMvvmFragment<VS, E, I, VM> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach. After that it is reused by getContext and by both onAttach
     * paths.
     */
    private ContextWrapper componentContext;

    /**
     * Volatile so that a thread skipping the lock in componentManager sees a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Read once, together with the wrapper. When true, getContext keeps returning the wrapper even
     * after super.getContext() has become null.
     */
    private boolean disableGetContextFix;

    /**
     * Both onAttach overloads call inject, and this flag keeps a second call from injecting the
     * fields again.
     */
    private boolean injected = false;

    /**
     * The first null check avoids taking the lock once the manager exists. The second check stops
     * two racing threads from each building a manager.
     */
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

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A repeat attach is accepted only when the cached wrapper was built over this same
        // activity. Otherwise the wrapper would keep pointing at the old host, so the check fails.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The context is wrapped before inject runs, so the component and getContext are ready by
        // the time field injection happens.
        initializeComponentContext();
        inject();
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        // The wrapper is built only on the first call. Later calls, including those from
        // getContext, reuse it.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public Context getContext() {
        // When the fragment is detached and the fix is enabled, this returns null like a plain
        // fragment would, instead of the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a re-entrant call during injection does not
            // inject twice.
            injected = true;
            ((TransactionListFragment_GeneratedInjector) generatedComponent())
                    .injectTransactionListFragment((TransactionListFragment)
                            UnsafeCasts.unsafeCast(this));
        }
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper context, so views inflated for this fragment carry
        // the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
