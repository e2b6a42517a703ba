/*
 * Adds Hilt injection to a Compose-based fragment. On attach the host context is wrapped in a
 * component context and fields are injected once, through the component of a
 * FragmentComponentManager built lazily under a lock. getContext and onGetLayoutInflater hand out
 * contexts tied to this fragment, and the default view model factory is wrapped for Hilt view
 * models. The wrapper is kept across attaches.
 */
package com.fenletra.yello.ui.view.uplift;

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

import com.fenletra.netbank.base.compose.BaseComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_UpliftFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Created on first attach and kept, so every later getContext returns this same wrapper.
     */
    private ContextWrapper componentContext;

    /**
     * Stays false until the first attach reads it from the base context.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Skips the lock once the manager exists; the inner check covers two threads racing to
        // create it.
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
        return componentManager().generatedComponent();
    }

    private void initializeComponentContext() {
        // A repeat attach leaves both fields as they are, which is why onAttach(Activity) first
        // compares activities.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // While detached with the fix on, getContext returns the kept wrapper instead of null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A kept wrapper from a different activity means the fragment was reused across
        // activities, and the check fails.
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned rather than changed, with a wrapper tied to this fragment as its
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    protected void inject() {
        // Guards against injecting twice from the two onAttach overloads or a re-attach; the flag
        // is set before the call, so a thrown failure is not retried.
        if (!injected) {
            injected = true;
            ((UpliftFragment_GeneratedInjector) generatedComponent()).injectUpliftFragment(UnsafeCasts.unsafeCast(this));
        }
    }
}
