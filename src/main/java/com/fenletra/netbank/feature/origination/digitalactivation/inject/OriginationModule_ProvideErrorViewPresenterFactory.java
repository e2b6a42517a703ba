/*
 * Supplies ErrorViewPresenter instances by passing auth tools to
 * OriginationModule.provideErrorViewPresenter. The instance form resolves its auth tools provider
 * on each get(), while the static method, used directly by DaggerOriginationComponent, takes an
 * already obtained value.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.origination.digitalactivation.presenter.ErrorViewPresenter;
import com.fenletra.netbank.utils.AuthTools;

public final class OriginationModule_ProvideErrorViewPresenterFactory implements Factory<ErrorViewPresenter> {
  private final OriginationModule module;

  private final Provider<AuthTools> authToolsProvider;

  public OriginationModule_ProvideErrorViewPresenterFactory(OriginationModule module,
      Provider<AuthTools> authToolsProvider) {
    this.module = module;
    this.authToolsProvider = authToolsProvider;
  }

  /**
   * The provider is queried anew on every call, so the presenter gets whatever auth tools the
   * provider returns at that moment.
   */
  @Override
  public ErrorViewPresenter get() {
    return provideErrorViewPresenter(module, authToolsProvider.get());
  }

  public static OriginationModule_ProvideErrorViewPresenterFactory create(OriginationModule module,
      Provider<AuthTools> authToolsProvider) {
    return new OriginationModule_ProvideErrorViewPresenterFactory(module, authToolsProvider);
  }

  /**
   * Fails with NullPointerException if the module returns null; a null authTools argument is not
   * checked here.
   */
  public static ErrorViewPresenter provideErrorViewPresenter(OriginationModule module,
      AuthTools authTools) {
    return Preconditions.checkNotNullFromProvides(module.provideErrorViewPresenter(authTools));
  }
}
