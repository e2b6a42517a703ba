package com.fenletra.netbank.dagger;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

import android.app.Application;

import coil.ImageLoader;

import okhttp3.OkHttpClient;

/**
 * Factory for the Coil ImageLoader; the application and OkHttpClient are each resolved per get()
 * before the module builds the loader.
 */
public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;

  private final Provider2<Application> applicationProvider;

  private final Provider2<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvideImageLoaderFactory(AppModule module,
      Provider2<Application> applicationProvider, Provider2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ImageLoader get() {
    return provideImageLoader(module, applicationProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvideImageLoaderFactory create(AppModule module,
      Provider2<Application> applicationProvider, Provider2<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvideImageLoaderFactory(module, applicationProvider, okHttpClientProvider);
  }

  /**
   * Static builder; a null loader from the module fails here.
   */
  public static ImageLoader provideImageLoader(AppModule module, Application application,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(module.provideImageLoader(application, okHttpClient));
  }
}
