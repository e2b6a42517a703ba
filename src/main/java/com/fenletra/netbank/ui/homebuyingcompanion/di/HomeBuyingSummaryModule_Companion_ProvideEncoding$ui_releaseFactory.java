/*
 * Hands out an Encoding obtained from HomeBuyingSummaryModule.Companion. It has no dependencies
 * and no per-instance state, so one shared factory instance serves every caller.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.encryption.encoding.Encoding;

public final class HomeBuyingSummaryModule_Companion_ProvideEncoding$ui_releaseFactory implements Factory<Encoding> {
  @Override
  public Encoding get() {
    return provideEncoding$ui_release();
  }

  public static HomeBuyingSummaryModule_Companion_ProvideEncoding$ui_releaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Encoding provideEncoding$ui_release() {
    return Preconditions.checkNotNull(HomeBuyingSummaryModule.Companion.provideEncoding$ui_release());
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final HomeBuyingSummaryModule_Companion_ProvideEncoding$ui_releaseFactory INSTANCE = new HomeBuyingSummaryModule_Companion_ProvideEncoding$ui_releaseFactory();
  }
}
