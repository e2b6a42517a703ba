/*
 * Creates Base64ToFileProviderImpl from an Android Context and a CoroutinesDispatcherProvider. The
 * two providers are kept as fields and read in get(), which forwards the values to newInstance.
 * create() builds the factory from the providers, and newInstance serves callers that already hold
 * both values.
 */
package com.fenletra.netbank.data.file.document;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Base64ToFileProviderImpl_Factory implements Factory<Base64ToFileProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public Base64ToFileProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  @Override
  public Base64ToFileProviderImpl get() {
    // The context and dispatcher provider are resolved on each call, and a new
    // Base64ToFileProviderImpl is constructed every time.
    return newInstance(contextProvider.get(), coroutinesDispatcherProvider.get());
  }

  public static Base64ToFileProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new Base64ToFileProviderImpl_Factory(contextProvider, coroutinesDispatcherProvider);
  }

  public static Base64ToFileProviderImpl newInstance(Context context,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new Base64ToFileProviderImpl(context, coroutinesDispatcherProvider);
  }
}
