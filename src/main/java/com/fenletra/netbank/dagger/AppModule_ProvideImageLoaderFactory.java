/*
 * Supplies a Coil ImageLoader that AppModule builds from the Application and an OkHttpClient, both
 * taken from providers each time get() runs. The static method performs the module call and the
 * null check, so it can also be used with instances already at hand.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import coil.ImageLoader;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideImageLoaderFactory(AppModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageLoader get() {
    // Arguments are evaluated left to right, so the Application is fetched first and then the
    // OkHttpClient, both before the module is called.
    return provideImageLoader(module, applicationProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideImageLoaderFactory create(AppModule module,
      Provider<Application> applicationProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideImageLoaderFactory(module, applicationProvider, okHttpClientProvider);
  }

  public static ImageLoader provideImageLoader(AppModule module, Application application,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.provideImageLoader(application, okHttpClient));
  }
}
