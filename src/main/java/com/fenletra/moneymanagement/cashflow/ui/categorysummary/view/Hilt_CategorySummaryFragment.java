/*
 * On attach, the fragment wraps its host context in a component context once, then injects its
 * members through the component, at most once per instance. The component comes from a lazily
 * created FragmentComponentManager and is cast to CategorySummaryFragment_GeneratedInjector for
 * injection. getContext and onGetLayoutInflater hand out wrapped contexts, so this fragment and
 * its views can reach the component, and the default view model factory is wrapped the same way.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view;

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

import androidx.viewbinding.ViewBinding;

import com.fenletra.core.viewmodel.Event;
import com.fenletra.core.viewmodel.Intention;
import com.fenletra.core.viewmodel.ViewState;
import com.fenletra.honeycomb.HoneyCombFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base for the category summary fragment that wires it into its Hilt component on attach; the type
 * parameters pass straight through to HoneyCombFragment.
 */
public abstract class Hilt_CategorySummaryFragment<VB extends ViewBinding, I extends Intention, E extends Event, VS extends ViewState> extends HoneyCombFragment<VB, I, E, VS> implements GeneratedComponentManagerHolder {

	/**
	 * Volatile so that the unlocked null test in componentManager sees a manager stored by another
	 * thread.
	 */
	private volatile FragmentComponentManager componentManager;
	private ContextWrapper componentContext;
	private boolean disableGetContextFix;
	private final Object componentManagerLock = new Object();
	/**
	 * Set before the injector runs, so repeated attaches do not inject twice.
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
		// The outer test skips the lock once a manager exists; the inner one stops two threads
		// from each creating one.
		if(componentManager == null) {
			synchronized(componentManagerLock) {
				if(componentManager == null) {
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrappedActivity = componentContext;
		// Passes on the first attach, when there is no wrapper yet, or when the stored wrapper
		// belongs to this same activity; a different activity fails the state check.
		Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}

	private void initializeComponentContext() {
		// Built only once, so later attaches keep the first wrapper and flag.
		if(componentContext == null) {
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
		// Returns null while the fragment has no context of its own, unless the fix is disabled.
		if(super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	protected void inject() {
		if(!injected) {
			injected = true;
			((CategorySummaryFragment_GeneratedInjector)generatedComponent()).injectCategorySummaryFragment((CategorySummaryFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
		return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
	}
}
