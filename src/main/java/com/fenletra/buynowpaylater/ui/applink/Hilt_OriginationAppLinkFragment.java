/*
 * Injects this fragment's dependencies when it attaches, and gives it a context that carries its
 * dependency component. Both onAttach overloads run the same two steps in order: build the
 * component context from the host context, then inject once behind a flag. The component manager
 * is created lazily under a lock and backs generatedComponent(), which inject() casts to the
 * fragment's injector interface. getContext() and onGetLayoutInflater() hand out wrappers tied to
 * this fragment. The default view model factory is decorated with this fragment, so view models
 * can draw from the same component.
 */
package com.fenletra.buynowpaylater.ui.applink;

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

import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBaseFragment;
import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBasePresenter;
import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBaseView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_OriginationAppLinkFragment<V extends BuyNowPayLaterBaseView, P extends BuyNowPayLaterBasePresenter<V>> extends BuyNowPayLaterBaseFragment<V, P> implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private final Object componentManagerLock = new Object();
    /**
     * Read from the host context only when the component context is first built. Until then it is
     * false, so getContext() returns null while the base context is null.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    /**
     * Set on the first inject() call and never cleared, so a second onAttach on the same instance
     * does not inject the fields again.
     */
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second null check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            Object componentManagerLock = this.componentManagerLock;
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
        ContextWrapper componentContext = this.componentContext;
        // If a wrapper already exists, it must wrap the activity now being attached. Reattaching
        // this instance to a different activity fails here with an IllegalStateException.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Runs after super.onAttach, so the base context passed here is the host context.
            // Later calls keep this first wrapper.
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
        // With the fix on (disableGetContextFix false), a detached fragment has a null base
        // context and this returns null. With the fix off, the wrapper built at attach is returned
        // even after detach.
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

    /**
     * The cast of generatedComponent() only succeeds when the component implements
     * OriginationAppLinkFragment_GeneratedInjector and this instance is an
     * OriginationAppLinkFragment.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a failed injection is not retried on
            // the next attach.
            injected = true;
            ((OriginationAppLinkFragment_GeneratedInjector) generatedComponent())
                    .injectOriginationAppLinkFragment((OriginationAppLinkFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The cloned inflater works on the component context of this fragment
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
