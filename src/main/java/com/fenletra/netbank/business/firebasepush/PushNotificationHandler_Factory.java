/*
 * Dagger factory for PushNotificationHandler, which needs an Android Context, a list of
 * AndroidNotificationAdapter, a PushNotificationEventsImpl, a CoroutineScope and a
 * TokenisationManager. The five providers are stored at construction. get reads each provider once
 * and forwards the values to newInstance, which calls the handler's constructor in the same order.
 * create is a plain static alias for the constructor and keeps no shared instance.
 */
package com.fenletra.netbank.business.firebasepush;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.feature.tokenisation.TokenisationManager;
import com.fenletra.pushnotifications.data.api.AndroidNotificationAdapter;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class PushNotificationHandler_Factory implements Factory<PushNotificationHandler> {
  private final Provider<Context> contextProvider;

  /**
   * The whole adapter list comes from one provider, so which adapters the handler receives is
   * decided by that binding, not here.
   */
  private final Provider<List<AndroidNotificationAdapter>> notificationAdaptersProvider;

  private final Provider<PushNotificationEventsImpl> pushNotificationEventsProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<TokenisationManager> tokenisationManagerProvider;

  public PushNotificationHandler_Factory(Provider<Context> contextProvider,
      Provider<List<AndroidNotificationAdapter>> notificationAdaptersProvider,
      Provider<PushNotificationEventsImpl> pushNotificationEventsProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<TokenisationManager> tokenisationManagerProvider) {
    this.contextProvider = contextProvider;
    this.notificationAdaptersProvider = notificationAdaptersProvider;
    this.pushNotificationEventsProvider = pushNotificationEventsProvider;
    this.scopeProvider = scopeProvider;
    this.tokenisationManagerProvider = tokenisationManagerProvider;
  }

  @Override
  public PushNotificationHandler get() {
    // A new handler is built on every get. Whether the context, events object and scope are shared
    // between handlers depends on how their providers are scoped.
    return newInstance(contextProvider.get(), notificationAdaptersProvider.get(), pushNotificationEventsProvider.get(), scopeProvider.get(), tokenisationManagerProvider.get());
  }

  public static PushNotificationHandler_Factory create(Provider<Context> contextProvider,
      Provider<List<AndroidNotificationAdapter>> notificationAdaptersProvider,
      Provider<PushNotificationEventsImpl> pushNotificationEventsProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<TokenisationManager> tokenisationManagerProvider) {
    return new PushNotificationHandler_Factory(contextProvider, notificationAdaptersProvider, pushNotificationEventsProvider, scopeProvider, tokenisationManagerProvider);
  }

  /**
   * This is static, so callers that already hold the values can build a handler without wrapping
   * them in providers.
   */
  public static PushNotificationHandler newInstance(Context context,
      List<AndroidNotificationAdapter> notificationAdapters,
      PushNotificationEventsImpl pushNotificationEvents, CoroutineScope scope,
      TokenisationManager tokenisationManager) {
    return new PushNotificationHandler(context, notificationAdapters, pushNotificationEvents, scope, tokenisationManager);
  }
}
