/*
 * Abstract base for SetPinFragment that connects it to Hilt's fragment component. On attach, it
 * wraps the host context and then injects the fragment's fields through
 * SetPinFragment_GeneratedInjector. The component manager is created lazily under a lock, and
 * generatedComponent reads through it. initializeComponentContext runs before inject in both
 * onAttach overloads. getContext and onGetLayoutInflater hand out the wrapped context instead of
 * the raw host context. The injected flag keeps injection to a single pass even when both onAttach
 * overloads run.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.setpin.fragment;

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

import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBaseFragment;
import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBasePresenter;
import com.fenletra.buynowpaylater.ui.onboarding.main.base.BuyNowPayLaterBaseView;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SetPinFragment<V extends BuyNowPayLaterBaseView, P extends BuyNowPayLaterBasePresenter<V>>
                extends BuyNowPayLaterBaseFragment<V, P> implements GeneratedComponentManagerHolder {
            /**
             * Wrapper around the host context. It stays null until the first attach or getContext
             * call and is then kept and reused.
             */
            private ContextWrapper componentContext;

            /**
             * Captured together with componentContext. When true, getContext keeps returning the
             * wrapper even after super.getContext() has become null.
             */
            private boolean disableGetContextFix;

            @Override
            public void onAttach(Context context) {
              // The superclass runs first so the base fragment has its host context before it gets
              // wrapped.
              super.onAttach(context);
              initializeComponentContext();
              inject();
            }

            /**
             * volatile so that the unlocked null check in componentManager sees a fully built
             * manager written by another thread.
             */
            private volatile FragmentComponentManager componentManager;

            private final Object componentManagerLock = new Object();

            @Override
            public final FragmentComponentManager componentManager() {
              // Double-checked locking. The outer check skips the lock once the manager is set.
              // The inner check stops two threads that both saw null from building two managers.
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
             * Protected so a subclass can supply its own manager. componentManager calls it at
             * most once.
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
              // The check passes on a first attach, when no wrapper exists yet, or on a re-attach
              // to the same activity. Attaching to a different activity fails, because the cached
              // wrapper and injected fields belong to the earlier one.
              Preconditions.checkState(wrappedActivity == null
                  || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                  "onAttach called multiple times with different Context! Hilt Fragments"
                  + " should not be retained.");
              initializeComponentContext();
              inject();
            }

            @Override
            public Context getContext() {
              // When the fragment has no host context and the fix is not disabled, this returns
              // null, as a plain fragment would, instead of the cached wrapper.
              if (super.getContext() == null && !disableGetContextFix) {
                return null;
              }
              initializeComponentContext();
              return componentContext;
            }

            private void initializeComponentContext() {
              // Only the first call builds the wrapper and reads the flag. Later calls, including
              // after a re-attach, reuse both.
              if (componentContext == null) {
                componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
              }
            }

            @Override
            public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
              // Leaves the choice of ViewModel factory to DefaultViewModelFactories, passing this
              // fragment and the superclass default.
              return DefaultViewModelFactories.getFragmentFactory(this,
                  super.getDefaultViewModelProviderFactory());
            }

            /**
             * Guards inject so the injector runs at most once per fragment instance.
             */
            private boolean injected = false;

            protected void inject() {
              if (!injected) {
                // The flag is set before the injector call. If injection throws, a later onAttach
                // will not retry it.
                injected = true;
                ((SetPinFragment_GeneratedInjector) generatedComponent()).injectSetPinFragment(((SetPinFragment) UnsafeCasts.unsafeCast(this)));
              }
            }

            @Override
            public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
              LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
              // The inflater is cloned around a context wrapped with this fragment, so views it
              // inflates get that wrapper instead of the plain base context.
              return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
            }
          }
