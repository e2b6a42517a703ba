/*
 * Creates SuperGuaranteeNotificationHandler objects. get() obtains the Application and an
 * AuthTools from the stored providers and passes them to newInstance, which constructs the handler
 * with them; create wraps the two providers.
 */
package com.fenletra.netbank.application.navigation.handlers;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import com.fenletra.netbank.utils.AuthTools;

public final class SuperGuaranteeNotificationHandler_Factory implements Factory<SuperGuaranteeNotificationHandler> {
  /**
   * Named contextProvider but typed as Application, so the handler always receives the
   * application-wide context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<AuthTools> authToolsProvider;

  public SuperGuaranteeNotificationHandler_Factory(Provider<Application> contextProvider,
      Provider<AuthTools> authToolsProvider) {
    this.contextProvider = contextProvider;
    this.authToolsProvider = authToolsProvider;
  }

  @Override
  public SuperGuaranteeNotificationHandler get() {
    return newInstance(contextProvider.get(), authToolsProvider.get());
  }

  public static SuperGuaranteeNotificationHandler_Factory create(
      Provider<Application> contextProvider, Provider<AuthTools> authToolsProvider) {
    return new SuperGuaranteeNotificationHandler_Factory(contextProvider, authToolsProvider);
  }

  public static SuperGuaranteeNotificationHandler newInstance(Application context,
      AuthTools authTools) {
    return new SuperGuaranteeNotificationHandler(context, authTools);
  }
}
