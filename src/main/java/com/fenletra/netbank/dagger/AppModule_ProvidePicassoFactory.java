/*
 * Supplies a Picasso instance that AppModule builds from the Application and an OkHttpClient, each
 * taken from its own provider on every get(). The static method holds the module call and null
 * check and can be used directly with instances already at hand.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;

public final class AppModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvidePicassoFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    // Left-to-right evaluation fetches the Application before the OkHttpClient, and both are
    // resolved before the module method is called.
    return providePicasso(module, applicationProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvidePicassoFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvidePicassoFactory(module, applicationProvider, okHttpClientProvider);
  }

  public static Picasso providePicasso(AppModule module, Application application,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.providePicasso(application, okHttpClient));
  }
}
