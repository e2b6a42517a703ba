/*
 * Supplies AsyncMessageHelper by calling AppModule.provideAsyncMessageHelper, which takes no
 * arguments. AsyncMessageHelper is also one of the three inputs that the async message model
 * factory takes from a provider.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageHelper;

public final class AppModule_ProvideAsyncMessageHelperFactory implements Factory<AsyncMessageHelper> {
  private final AppModule module;

  public AppModule_ProvideAsyncMessageHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AsyncMessageHelper get() {
    // The module method runs on every call, with no caching here.
    return provideAsyncMessageHelper(module);
  }

  public static AppModule_ProvideAsyncMessageHelperFactory create(AppModule module) {
    return new AppModule_ProvideAsyncMessageHelperFactory(module);
  }

  public static AsyncMessageHelper provideAsyncMessageHelper(AppModule instance) {
    // A null helper from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAsyncMessageHelper());
  }
}
