package com.fenletra.netbank.data.file.document;

import Wc.d_2;
import Wc.h_2;

import android.content.Context;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Base64ToFileProviderImpl_Factory implements d_2<Base64ToFileProviderImpl> {
  private final h_2<Context> contextProvider;

  private final h_2<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public Base64ToFileProviderImpl_Factory(h_2<Context> contextProvider,
      h_2<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  @Override
  public Base64ToFileProviderImpl get() {
    // Resolves both providers on every call, so each call returns a new instance.
    return newInstance(contextProvider.get(), coroutinesDispatcherProvider.get());
  }

  public static Base64ToFileProviderImpl_Factory create(h_2<Context> contextProvider,
      h_2<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new Base64ToFileProviderImpl_Factory(contextProvider, coroutinesDispatcherProvider);
  }

  public static Base64ToFileProviderImpl newInstance(Context context,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new Base64ToFileProviderImpl(context, coroutinesDispatcherProvider);
  }
}
