/*
 * Fills the two @Inject fields of SupportHubActivity from Dagger providers. create only wraps the
 * providers. injectMembers asks each provider for an instance, presenter first, and assigns it
 * straight to the activity field. That works because this class shares the activity's package and
 * the fields are not private.
 */
package com.fenletra.netbank.feature.supporthub.activity;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.feature.supporthub.SupportHubPresenter;

public final class SupportHubActivity_MembersInjector implements MembersInjector<SupportHubActivity> {
  private final Provider<SupportHubPresenter> mPresenterProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public SupportHubActivity_MembersInjector(Provider<SupportHubPresenter> mPresenterProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  public static MembersInjector<SupportHubActivity> create(
      Provider<SupportHubPresenter> mPresenterProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new SupportHubActivity_MembersInjector(mPresenterProvider, switchbladeManagerProvider);
  }

  @Override
  public void injectMembers(SupportHubActivity instance) {
    // Each get may return a new or a shared instance, depending on how the component scopes the
    // binding.
    injectMPresenter(instance, mPresenterProvider.get());
    injectSwitchbladeManager(instance, switchbladeManagerProvider.get());
  }

  public static void injectMPresenter(SupportHubActivity instance,
      SupportHubPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectSwitchbladeManager(SupportHubActivity instance,
      SwitchbladeManager switchbladeManager) {
    instance.switchbladeManager = switchbladeManager;
  }
}
