/*
 * Supplies an ApplicationEventFactory by calling AppModule.provideApplicationEventFactory, which
 * takes no arguments. The class itself is a factory whose product is another factory type.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.events.factory.ApplicationEventFactory;

public final class AppModule_ProvideApplicationEventFactoryFactory implements Factory<ApplicationEventFactory> {
  private final AppModule module;

  public AppModule_ProvideApplicationEventFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApplicationEventFactory get() {
    // Each call goes back to the module; this class caches nothing, so any sharing of instances
    // has to come from the module or from how this factory is wired.
    return provideApplicationEventFactory(module);
  }

  public static AppModule_ProvideApplicationEventFactoryFactory create(AppModule module) {
    return new AppModule_ProvideApplicationEventFactoryFactory(module);
  }

  public static ApplicationEventFactory provideApplicationEventFactory(AppModule instance) {
    // If the module method returns null, the caller gets a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationEventFactory());
  }
}
