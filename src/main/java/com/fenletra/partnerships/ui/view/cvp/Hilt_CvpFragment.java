/*
 * Wires the CVP screen's fragment, an MVVM fragment using the shared Intention type, into
 * dependency injection. Either attach callback wraps the host context once and then injects the
 * CvpFragment subclass through CvpFragment_GeneratedInjector. The injector comes from the
 * component that componentManager() creates lazily. The wrapped context is returned by
 * getContext() and given to the layout inflater, and the view model factory is wrapped too, so
 * lookups from views and view models reach this fragment's component. The host context must exist
 * before wrapping, which is why every attach path calls super first.
 */
package com.fenletra.partnerships.ui.view.cvp;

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
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.partnerships.ui.viewmodel.cvp.CvpEvent;
import com.fenletra.partnerships.ui.viewmodel.cvp.CvpViewModel;
import com.fenletra.partnerships.ui.viewmodel.cvp.CvpViewState;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CvpFragment extends BaseMvvmFragment<CvpViewState, CvpEvent, Intention, CvpViewModel> implements GeneratedComponentManagerHolder {
    
    /**
     * Null until the first initialisation; once set it is reused for every later getContext() and
     * attach call.
     */
    private ContextWrapper componentContext;
    
    private final Object componentManagerLock = new Object();
    
    /**
     * Marked volatile so that a manager published by one thread inside the lock is seen fully
     * built by other threads.
     */
    private volatile FragmentComponentManager componentManager;
    
    /**
     * Taken from the host context when the wrapper is made; it decides whether getContext()
     * returns null for a detached fragment.
     */
    private boolean disableGetContextFix;
    
    private boolean injected = false;
    
    @Override
    public void onAttach(Context context){
        // Must come before wrapping, because initializeComponentContext() reads
        // super.getContext().
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
    
    @Override
    public final FragmentComponentManager componentManager(){
        // The null check is repeated inside the lock so that concurrent first calls still create a
        // single manager.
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
    public void onAttach(Activity activity){
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails with IllegalStateException if the wrapper was made for another activity, which is
        // how reattaching this same instance to a new host shows up.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
    
    private void initializeComponentContext(){
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    /**
     * Called by componentManager() at most once per fragment; subclasses can override it to supply
     * a different manager.
     */
    protected FragmentComponentManager createComponentManager(){
        return new FragmentComponentManager(this);
    }
    
    @Override
    public final Object generatedComponent(){
        return componentManager().generatedComponent();
    }
    
    @Override
    public Context getContext(){
        // Not attached yet: report no context unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        // The default factory is wrapped so that view models for this fragment can be built with
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    protected void inject(){
        if (!injected) {
            // Setting the flag first means the second attach callback finds it true and injects
            // nothing.
            injected = true;
            ((CvpFragment_GeneratedInjector) generatedComponent()).injectCvpFragment((CvpFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this clone see a context tied to the fragment, so they can look up
        // its component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
