/*
 * Assembles LDClientProvider instances for injection from four dependencies: an enablement
 * callback, the Android application, a mobile key provider and an LDContext builder. get() pulls
 * one value from each provider in that order and routes them through newInstance. newInstance
 * calls the constructor with the same argument order. No instance is cached, so each get() yields
 * a new LDClientProvider.
 */
package com.fenletra.core.flag.internal.di;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.core.flag.LDContextBuilder;
import com.fenletra.core.flag.MobileKeyProvider;

public final class LDClientProvider_Factory implements Factory<LDClientProvider> {
  /**
   * Supplies a Function0 that returns a Boolean. This is a no-argument callback passed as-is to
   * the built LDClientProvider, not a fixed boolean value.
   */
  private final Provider<Function0<Boolean>> enabledProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<MobileKeyProvider> mobileKeyProvider;

  private final Provider<LDContextBuilder> ldContextBuilderProvider;

  public LDClientProvider_Factory(Provider<Function0<Boolean>> enabledProvider,
      Provider<Application> applicationProvider, Provider<MobileKeyProvider> mobileKeyProvider,
      Provider<LDContextBuilder> ldContextBuilderProvider) {
    this.enabledProvider = enabledProvider;
    this.applicationProvider = applicationProvider;
    this.mobileKeyProvider = mobileKeyProvider;
    this.ldContextBuilderProvider = ldContextBuilderProvider;
  }

  @Override
  public LDClientProvider get() {
    return newInstance(enabledProvider.get(), applicationProvider.get(), mobileKeyProvider.get(), ldContextBuilderProvider.get());
  }

  public static LDClientProvider_Factory create(Provider<Function0<Boolean>> enabledProvider,
      Provider<Application> applicationProvider, Provider<MobileKeyProvider> mobileKeyProvider,
      Provider<LDContextBuilder> ldContextBuilderProvider) {
    return new LDClientProvider_Factory(enabledProvider, applicationProvider, mobileKeyProvider, ldContextBuilderProvider);
  }

  public static LDClientProvider newInstance(Function0<Boolean> enabledProvider,
      Application application, MobileKeyProvider mobileKeyProvider,
      LDContextBuilder ldContextBuilder) {
    // The argument order must match the LDClientProvider constructor. The four parameters have
    // distinct types, so a swap would fail to compile.
    return new LDClientProvider(enabledProvider, application, mobileKeyProvider, ldContextBuilder);
  }
}
