/*
 * Dagger members injector that fills the automateEmergencyFundPresenter field of an
 * AutomateEmergencyFundActivity. injectMembers fetches a presenter from the stored provider. It
 * hands that presenter to the static setter, which assigns it directly to the field.
 */
package com.fenletra.savings.goaltracker.ui.automation.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.savings.goaltracker.ui.automation.presenter.AutomateEmergencyFundPresenter;

public final class AutomateEmergencyFundActivity_MembersInjector implements MembersInjector<AutomateEmergencyFundActivity> {
  private final Provider<AutomateEmergencyFundPresenter> automateEmergencyFundPresenterProvider;

  public AutomateEmergencyFundActivity_MembersInjector(
      Provider<AutomateEmergencyFundPresenter> automateEmergencyFundPresenterProvider) {
    this.automateEmergencyFundPresenterProvider = automateEmergencyFundPresenterProvider;
  }

  public static MembersInjector<AutomateEmergencyFundActivity> create(
      Provider<AutomateEmergencyFundPresenter> automateEmergencyFundPresenterProvider) {
    return new AutomateEmergencyFundActivity_MembersInjector(automateEmergencyFundPresenterProvider);
  }

  @Override
  public void injectMembers(AutomateEmergencyFundActivity instance) {
    // Looks up the provider again on each call, so injecting the same activity twice replaces the
    // presenter with whatever the provider returns at that moment.
    injectAutomateEmergencyFundPresenter(instance, automateEmergencyFundPresenterProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the field cannot be private and
   * must stay reachable from this package.
   */
  @InjectedFieldSignature("com.fenletra.savings.goaltracker.ui.automation.view.AutomateEmergencyFundActivity.automateEmergencyFundPresenter")
  public static void injectAutomateEmergencyFundPresenter(
      AutomateEmergencyFundActivity instance,
      AutomateEmergencyFundPresenter automateEmergencyFundPresenter) {
    instance.automateEmergencyFundPresenter = automateEmergencyFundPresenter;
  }
}
