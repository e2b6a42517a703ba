package com.fenletra.netbank.dagger;

import di.Factory;
import di.Preconditions;
import di.Provider2;

import android.content.Context;

import androidx.work.WorkManager;

import com.fenletra.netbank.feature.membershipcards.utils.UiMembershipCardsUtils;

/**
 * Factory for UiMembershipCardsUtils, delegating to AppModule.providesMembershipCardsUtils. It
 * holds no instance, so every get() builds a fresh value.
 */
public final class AppModule_ProvidesMembershipCardsUtilsFactory implements Factory<UiMembershipCardsUtils> {
  private final AppModule module;

  private final Provider2<Context> contextProvider;

  private final Provider2<WorkManager> workManagerProvider;

  public AppModule_ProvidesMembershipCardsUtilsFactory(AppModule module,
      Provider2<Context> contextProvider, Provider2<WorkManager> workManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public UiMembershipCardsUtils get() {
    // Both providers are resolved on each call, in argument order: context first, then the
    // WorkManager.
    return providesMembershipCardsUtils(module, contextProvider.get(), workManagerProvider.get());
  }

  public static AppModule_ProvidesMembershipCardsUtilsFactory create(AppModule module,
      Provider2<Context> contextProvider, Provider2<WorkManager> workManagerProvider) {
    return new AppModule_ProvidesMembershipCardsUtilsFactory(module, contextProvider, workManagerProvider);
  }

  /**
   * Static entry point, so callers holding the dependencies can skip the providers. A null from
   * the module method fails here.
   */
  public static UiMembershipCardsUtils providesMembershipCardsUtils(AppModule instance,
      Context context, WorkManager workManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesMembershipCardsUtils(context, workManager));
  }
}
