package com.fenletra.netbank.dagger;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

import android.app.Application;

import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;

/**
 * Factory for Picasso; the application and OkHttpClient are resolved on each get() before the
 * module builds the instance.
 */
public final class AppModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final AppModule module;

  private final Provider2<Application> applicationProvider;

  private final Provider2<OkHttpClient> okHttpClientProvider;

  public AppModule_ProvidePicassoFactory(AppModule module,
      Provider2<Application> applicationProvider, Provider2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(module, applicationProvider.get(), okHttpClientProvider.get());
  }

  public static AppModule_ProvidePicassoFactory create(AppModule module,
      Provider2<Application> applicationProvider, Provider2<OkHttpClient> okHttpClientProvider) {
    return new AppModule_ProvidePicassoFactory(module, applicationProvider, okHttpClientProvider);
  }

  /**
   * A null Picasso from the module throws here.
   */
  public static Picasso providePicasso(AppModule module, Application application,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(module.providePicasso(application, okHttpClient));
  }
}
