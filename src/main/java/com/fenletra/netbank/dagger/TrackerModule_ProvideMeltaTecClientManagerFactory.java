/*
 * Builds a MeltaTecClientManager by passing the Application, a server String and a customer id
 * String to the held module's provideMeltaTecClientManager. The customer id input has the same
 * String type as the output of the customer id factory in this package, and since both String
 * providers are typed alike, only their position in the constructor separates them.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.netbank.business.meltatec.MeltaTecClientManager;

/**
 * Supplies the MeltaTecClientManager from the Application and two String values, the WUP server
 * and the customer id.
 */
public final class TrackerModule_ProvideMeltaTecClientManagerFactory implements Factory<MeltaTecClientManager> {
  private final TrackerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<String> wupServerProvider;

  private final Provider<String> customerIdProvider;

  /**
   * The two String providers share a type, so the compiler cannot catch them being passed in
   * swapped order; keep the server before the customer id.
   */
  public TrackerModule_ProvideMeltaTecClientManagerFactory(TrackerModule module,
      Provider<Application> applicationProvider, Provider<String> wupServerProvider,
      Provider<String> customerIdProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.wupServerProvider = wupServerProvider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public MeltaTecClientManager get() {
    // Providers are read in order Application, server, customer id, each again on every call.
    return provideMeltaTecClientManager(module, applicationProvider.get(), wupServerProvider.get(), customerIdProvider.get());
  }

  public static TrackerModule_ProvideMeltaTecClientManagerFactory create(TrackerModule module,
      Provider<Application> applicationProvider, Provider<String> wupServerProvider,
      Provider<String> customerIdProvider) {
    return new TrackerModule_ProvideMeltaTecClientManagerFactory(module, applicationProvider, wupServerProvider, customerIdProvider);
  }

  public static MeltaTecClientManager provideMeltaTecClientManager(TrackerModule instance,
      Application application, String wupServer, String customerId) {
    return Preconditions.checkNotNull(instance.provideMeltaTecClientManager(application, wupServer, customerId));
  }
}
