/*
 * Dagger members injector that sets the automateGoalPresenter field of a
 * ScheduleGoalPaymentActivity. injectMembers takes a presenter from the stored provider. It passes
 * that presenter to the static injectAutomateGoalPresenter, which assigns the field.
 */
package com.fenletra.savings.goaltracker.ui.automation.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.savings.goaltracker.ui.automation.presenter.AutomateGoalPresenter;

public final class ScheduleGoalPaymentActivity_MembersInjector implements MembersInjector<ScheduleGoalPaymentActivity> {
  private final Provider<AutomateGoalPresenter> automateGoalPresenterProvider;

  public ScheduleGoalPaymentActivity_MembersInjector(
      Provider<AutomateGoalPresenter> automateGoalPresenterProvider) {
    this.automateGoalPresenterProvider = automateGoalPresenterProvider;
  }

  public static MembersInjector<ScheduleGoalPaymentActivity> create(
      Provider<AutomateGoalPresenter> automateGoalPresenterProvider) {
    return new ScheduleGoalPaymentActivity_MembersInjector(automateGoalPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleGoalPaymentActivity instance) {
    // Asks the provider again on each call, so repeated injection can install a different
    // presenter instance.
    injectAutomateGoalPresenter(instance, automateGoalPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires the field to be non-private and visible within this
   * package.
   */
  @InjectedFieldSignature("com.fenletra.savings.goaltracker.ui.automation.view.ScheduleGoalPaymentActivity.automateGoalPresenter")
  public static void injectAutomateGoalPresenter(ScheduleGoalPaymentActivity instance,
      AutomateGoalPresenter automateGoalPresenter) {
    instance.automateGoalPresenter = automateGoalPresenter;
  }
}
