/*
 * Gives TransferBetweenAccountsFragment Hilt field injection and a fragment-level context. On
 * attach, the host context is wrapped once into componentContext, and inject() takes the injector
 * from a FragmentComponentManager that componentManager() builds lazily on first use.
 * getContext(), onGetLayoutInflater() and the default ViewModel factory all hand out objects built
 * from this fragment rather than from the bare host. The wrapper and the injected flag persist
 * across later attaches.
 */
package com.fenletra.netbank.feature.payments.transfer.view;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.fenletra.netbank.ui.legacypayments.view.PaymentFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class Hilt_TransferBetweenAccountsFragment extends PaymentFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * volatile so the unlocked check in componentManager() sees a fully built manager;
     * componentManagerLock guards its creation.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Whichever onAttach overload runs, the wrapper is created once and injection runs once,
        // because each step checks its own state first.
        initializeComponentContext();
        inject();
    }

    @NonNull
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the second null test inside the lock stops two threads from each
        // creating a manager.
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
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = componentContext;
        // A wrapper left from an earlier attach must belong to this same Activity, otherwise
        // checkState throws, since injection already ran against the old one and is not repeated.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext() is read instead of getContext(), because this class's
            // getContext() calls back into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // While not attached, report no context unless the getContext fix is disabled.
        if ((super.getContext() == null) && !disableGetContextFix) {
            return null;
        }
        // With the fix disabled this line can run while the fragment is detached, and then the
        // wrapper from an earlier attach is returned.
        initializeComponentContext();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((TransferBetweenAccountsFragment_GeneratedInjector) (generatedComponent())).injectTransferBetweenAccountsFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone see a context wrapper built from this inflater and this
        // fragment instead of the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
