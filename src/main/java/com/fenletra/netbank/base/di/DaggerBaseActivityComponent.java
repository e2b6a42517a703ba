/*
 * Builds a BaseActivityComponent from a BaseActivityModule and a BaseActivityEntrypoint. The
 * builder requires both. The component then creates one SwitchingProvider per binding, each
 * wrapped in DoubleCheck, so each object is made on first request and reused for that component's
 * life. Entrypoint values (BaseDialogsUtil, NavigationStateTracker, EventBus, RegistrationModel)
 * are read at creation time and null-checked. The BaseEventBusActionsImpl binding reuses the
 * cached BaseMvpViewDelegate instead of building its own.
 */
package com.fenletra.netbank.base.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.adobenalytics.ActivityLifecycleAnalytics;
import com.fenletra.netbank.base.BaseEventBusActionsImpl;
import com.fenletra.netbank.base.BaseEventBusActionsListener;
import com.fenletra.netbank.base.BaseMvpViewDelegate;
import com.fenletra.netbank.base.UnregisterEventHandler;

public final class DaggerBaseActivityComponent {
  /**
   * Only the static builder() creates components, so the outer class is never instantiated.
   */
  private DaggerBaseActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BaseActivityModule baseActivityModule;

    private BaseActivityEntrypoint baseActivityEntrypoint;

    private Builder() {
    }

    public Builder baseActivityModule(BaseActivityModule baseActivityModule) {
      // Fails fast on null, so a later build() can fail only when a setter was never called.
      this.baseActivityModule = Preconditions.checkNotNull(baseActivityModule);
      return this;
    }

    public Builder baseActivityEntrypoint(BaseActivityEntrypoint baseActivityEntrypoint) {
      this.baseActivityEntrypoint = Preconditions.checkNotNull(baseActivityEntrypoint);
      return this;
    }

    public BaseActivityComponent build() {
      // Both setters are mandatory; if one is missing, build() throws an IllegalStateException
      // naming the absent class.
      Preconditions.checkBuilderRequirement(baseActivityModule, BaseActivityModule.class);
      Preconditions.checkBuilderRequirement(baseActivityEntrypoint, BaseActivityEntrypoint.class);
      return new BaseActivityComponentImpl(baseActivityModule, baseActivityEntrypoint);
    }
  }

  private static final class BaseActivityComponentImpl implements BaseActivityComponent {
    /**
     * A self-reference handed to each SwitchingProvider so it can reach the module, the entrypoint
     * and sibling providers.
     */
    private final BaseActivityComponentImpl baseActivityComponentImpl = this;

    private final BaseActivityModule baseActivityModule;

    private final BaseActivityEntrypoint baseActivityEntrypoint;

    Provider<BaseMvpViewDelegate<?>> provideBaseMvpViewDelegateProvider;

    Provider<BaseEventBusActionsImpl> provideBaseEventBusActionsImplProvider;

    Provider<BaseEventBusActionsListener> provideBaseEventBusActionsListenerProvider;

    Provider<ActivityLifecycleAnalytics> provideActivityLifecycleAnalyticsProvider;

    Provider<UnregisterEventHandler> provideUnregisterEventHandlerProvider;

    BaseActivityComponentImpl(BaseActivityModule baseActivityModuleParam,
        BaseActivityEntrypoint baseActivityEntrypointParam) {
      this.baseActivityModule = baseActivityModuleParam;
      this.baseActivityEntrypoint = baseActivityEntrypointParam;
      // The providers are created only after both final fields are set, though none resolves
      // anything until its first get().
      initialize(baseActivityModuleParam, baseActivityEntrypointParam);
    }

    private BaseActivityEntrypoint getBaseActivityEntrypoint() {
      return baseActivityEntrypoint;
    }

    private BaseActivityModule getBaseActivityModule() {
      return baseActivityModule;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseActivityModule baseActivityModuleParam,
        final BaseActivityEntrypoint baseActivityEntrypointParam) {
      // DoubleCheck gives thread-safe, once-only creation, so repeated getBaseMvpViewDelegate
      // calls return one delegate per component. The numeric ids must match the cases in
      // SwitchingProvider.get.
      this.provideBaseMvpViewDelegateProvider = DoubleCheck.provider(new SwitchingProvider<BaseMvpViewDelegate<?>>(baseActivityComponentImpl, 0));
      // Case 1 reads the delegate provider field when it resolves. Resolution is lazy, so the
      // order here does not matter as long as every field is set before the first get().
      this.provideBaseEventBusActionsImplProvider = DoubleCheck.provider(new SwitchingProvider<BaseEventBusActionsImpl>(baseActivityComponentImpl, 1));
      this.provideBaseEventBusActionsListenerProvider = DoubleCheck.provider(new SwitchingProvider<BaseEventBusActionsListener>(baseActivityComponentImpl, 2));
      this.provideActivityLifecycleAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<ActivityLifecycleAnalytics>(baseActivityComponentImpl, 3));
      this.provideUnregisterEventHandlerProvider = DoubleCheck.provider(new SwitchingProvider<UnregisterEventHandler>(baseActivityComponentImpl, 4));
    }

    @Override
    public BaseMvpViewDelegate<?> getBaseMvpViewDelegate() {
      // Returns the same instance on every call, and that is also the instance passed into
      // BaseEventBusActionsImpl.
      return provideBaseMvpViewDelegateProvider.get();
    }

    @Override
    public BaseEventBusActionsImpl getBaseEventBusActionsImpl() {
      return provideBaseEventBusActionsImplProvider.get();
    }

    @Override
    public BaseEventBusActionsListener getBaseEventBusActionsListener() {
      return provideBaseEventBusActionsListenerProvider.get();
    }

    @Override
    public ActivityLifecycleAnalytics getActivityLifecycleAnalytics() {
      return provideActivityLifecycleAnalyticsProvider.get();
    }

    @Override
    public UnregisterEventHandler getUnregisterEventHandler() {
      return provideUnregisterEventHandlerProvider.get();
    }

    /**
     * Lets one Provider class serve all five bindings by switching on id. An id outside 0 to 4
     * throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final BaseActivityComponentImpl baseActivityComponentImpl;

      private final int id;

      SwitchingProvider(BaseActivityComponentImpl baseActivityComponentImpl, int id) {
        this.baseActivityComponentImpl = baseActivityComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.fenletra.netbank.base.BaseMvpViewDelegate<?>
          // Each entrypoint getter is null-checked, so a null BaseDialogsUtil,
          // NavigationStateTracker or EventBus throws a NullPointerException when the delegate is
          // first requested.
          return (T) BaseActivityModule_ProvideBaseMvpViewDelegateFactory.provideBaseMvpViewDelegate(baseActivityComponentImpl.getBaseActivityModule(), Preconditions.checkNotNullFromComponent(baseActivityComponentImpl.getBaseActivityEntrypoint().getBaseDialogsUtil()), Preconditions.checkNotNullFromComponent(baseActivityComponentImpl.getBaseActivityEntrypoint().getNavigationStateTracker()), Preconditions.checkNotNullFromComponent(baseActivityComponentImpl.getBaseActivityEntrypoint().getEventBus()));
          case 1: // com.fenletra.netbank.base.BaseEventBusActionsImpl
          // Takes the delegate from the cached provider instead of building a new one, so the
          // actions impl and getBaseMvpViewDelegate share one instance. If the impl is requested
          // first, this call also creates the delegate.
          return (T) BaseActivityModule_ProvideBaseEventBusActionsImplFactory.provideBaseEventBusActionsImpl(baseActivityComponentImpl.getBaseActivityModule(), Preconditions.checkNotNullFromComponent(baseActivityComponentImpl.getBaseActivityEntrypoint().getBaseDialogsUtil()), baseActivityComponentImpl.provideBaseMvpViewDelegateProvider.get());
          case 2: // com.fenletra.netbank.base.BaseEventBusActionsListener
          // The handler is built straight from the module and has no provider of its own. Because
          // the listener is cached, the handler is made only once, when the listener is first
          // built.
          return (T) BaseActivityModule_ProvideBaseEventBusActionsListenerFactory.provideBaseEventBusActionsListener(baseActivityComponentImpl.getBaseActivityModule(), BaseActivityModule_ProvideBaseEventBusActionsHandler$base_releaseFactory.provideBaseEventBusActionsHandler$base_release(baseActivityComponentImpl.getBaseActivityModule()), Preconditions.checkNotNullFromComponent(baseActivityComponentImpl.getBaseActivityEntrypoint().getEventBus()));
          case 3: // com.fenletra.netbank.analytics.adobenalytics.ActivityLifecycleAnalytics
          // Needs nothing but the module.
          return (T) BaseActivityModule_ProvideActivityLifecycleAnalyticsFactory.provideActivityLifecycleAnalytics(baseActivityComponentImpl.getBaseActivityModule());
          case 4: // com.fenletra.netbank.base.UnregisterEventHandler
          // The RegistrationModel comes from the entrypoint and is null-checked before the module
          // sees it.
          return (T) BaseActivityModule_ProvideUnregisterEventHandlerFactory.provideUnregisterEventHandler(baseActivityComponentImpl.getBaseActivityModule(), Preconditions.checkNotNullFromComponent(baseActivityComponentImpl.getBaseActivityEntrypoint().getRegistrationModel()));
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
