package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.content.Context;

import androidx.work.v_2;

/**
 * Provides the androidx.work type v_2 from a Context. The result comes from the module method and
 * is passed through the g_2.f call.
 */
public final class AppModule_ProvideWorkManagerFactory implements d_2<v_2> {
  private final AppModule module;

  private final h_2<Context> contextProvider;

  public AppModule_ProvideWorkManagerFactory(AppModule module, h_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public v_2 get() {
    // The Context is resolved on each call, not captured when the factory is constructed.
    return provideWorkManager(module, contextProvider.get());
  }

  public static AppModule_ProvideWorkManagerFactory create(AppModule module,
      h_2<Context> contextProvider) {
    return new AppModule_ProvideWorkManagerFactory(module, contextProvider);
  }

  public static v_2 provideWorkManager(AppModule instance, Context context) {
    return g_2.f(instance.provideWorkManager(context));
  }
}
