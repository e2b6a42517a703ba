/*
 * Wraps a plain Flag<Boolean> into a YelloForBusinessOptOutMigrationFlag through
 * YelloForBusinessOptOutMigrationModule.Companion.provideYelloForBusinessOptOutMigrationFlag.
 * get() pulls the raw flag from flagProvider, and the static method applies a non-null check to
 * the wrapped result.
 */
package com.fenletra.yello.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.yello.business.api.flag.YelloForBusinessOptOutMigrationFlag;

public final class YelloForBusinessOptOutMigrationModule_Companion_ProvideYelloForBusinessOptOutMigrationFlagFactory implements Factory<YelloForBusinessOptOutMigrationFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public YelloForBusinessOptOutMigrationModule_Companion_ProvideYelloForBusinessOptOutMigrationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public YelloForBusinessOptOutMigrationFlag get() {
    // flagProvider is asked again on every call, so whether callers share one raw flag depends on
    // that provider, not on this class.
    return provideYelloForBusinessOptOutMigrationFlag(flagProvider.get());
  }

  public static YelloForBusinessOptOutMigrationModule_Companion_ProvideYelloForBusinessOptOutMigrationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new YelloForBusinessOptOutMigrationModule_Companion_ProvideYelloForBusinessOptOutMigrationFlagFactory(flagProvider);
  }

  public static YelloForBusinessOptOutMigrationFlag provideYelloForBusinessOptOutMigrationFlag(
      Flag<Boolean> flag) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than handing null to the consumer of the migration flag.
    return Preconditions.checkNotNullFromProvides(YelloForBusinessOptOutMigrationModule.Companion.provideYelloForBusinessOptOutMigrationFlag(flag));
  }
}
