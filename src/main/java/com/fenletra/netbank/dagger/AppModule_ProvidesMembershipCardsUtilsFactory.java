/*
 * Builds a UiMembershipCardsUtils for Dagger by asking two providers for a Context and a
 * WorkManager and passing both to AppModule.providesMembershipCardsUtils. Only the module and the
 * providers are stored, so each get() resolves both dependencies and calls the module method
 * again, with no result kept.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import androidx.work.WorkManager;

import com.fenletra.netbank.feature.membershipcards.utils.UiMembershipCardsUtils;

public final class AppModule_ProvidesMembershipCardsUtilsFactory implements Factory<UiMembershipCardsUtils> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<WorkManager> workManagerProvider;

  public AppModule_ProvidesMembershipCardsUtilsFactory(AppModule module,
      Provider<Context> contextProvider, Provider<WorkManager> workManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public UiMembershipCardsUtils get() {
    // Java evaluates arguments left to right, so the Context provider is asked before the
    // WorkManager provider.
    return providesMembershipCardsUtils(module, contextProvider.get(), workManagerProvider.get());
  }

  public static AppModule_ProvidesMembershipCardsUtilsFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<WorkManager> workManagerProvider) {
    return new AppModule_ProvidesMembershipCardsUtilsFactory(module, contextProvider, workManagerProvider);
  }

  /**
   * Static path for callers that already hold both dependencies; checkNotNullFromProvides turns a
   * null module result into a NullPointerException.
   */
  public static UiMembershipCardsUtils providesMembershipCardsUtils(AppModule instance,
      Context context, WorkManager workManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesMembershipCardsUtils(context, workManager));
  }
}
