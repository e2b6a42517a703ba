/*
 * Supplies CeeNotificationHandler objects through Dagger's Factory interface. get() pulls an
 * AuthTools from the stored provider and hands it to newInstance, which constructs the handler;
 * the static create method builds the factory itself.
 */
package com.fenletra.netbank.application.navigation.handlers;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.utils.AuthTools;

public final class CeeNotificationHandler_Factory implements Factory<CeeNotificationHandler> {
  private final Provider<AuthTools> authToolsProvider;

  public CeeNotificationHandler_Factory(Provider<AuthTools> authToolsProvider) {
    this.authToolsProvider = authToolsProvider;
  }

  @Override
  public CeeNotificationHandler get() {
    return newInstance(authToolsProvider.get());
  }

  public static CeeNotificationHandler_Factory create(Provider<AuthTools> authToolsProvider) {
    return new CeeNotificationHandler_Factory(authToolsProvider);
  }

  public static CeeNotificationHandler newInstance(AuthTools authTools) {
    return new CeeNotificationHandler(authTools);
  }
}
