/*
 * Fills the goalAccountEligibilityPresenter field of a GoalAccountEligibilityFragment.
 * injectMembers takes a presenter from the stored provider and passes it to the static
 * injectGoalAccountEligibilityPresenter, which only assigns the field. Because this class writes
 * the field directly from the same package, that field cannot be private.
 */
package com.fenletra.savings.goaltracker.ui.moneyplan.eligibility;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

public final class GoalAccountEligibilityFragment_MembersInjector implements
    MembersInjector<GoalAccountEligibilityFragment> {
  private final Provider<GoalAccountEligibilityPresenter> goalAccountEligibilityPresenterProvider;

  public GoalAccountEligibilityFragment_MembersInjector(
      Provider<GoalAccountEligibilityPresenter> goalAccountEligibilityPresenterProvider) {
    this.goalAccountEligibilityPresenterProvider = goalAccountEligibilityPresenterProvider;
  }

  public static MembersInjector<GoalAccountEligibilityFragment> create(
      Provider<GoalAccountEligibilityPresenter> goalAccountEligibilityPresenterProvider) {
    return new GoalAccountEligibilityFragment_MembersInjector(goalAccountEligibilityPresenterProvider);
  }

  @Override
  public void injectMembers(GoalAccountEligibilityFragment instance) {
    // The provider is read again on every injection, so each fragment gets its own presenter
    // unless the presenter binding is scoped.
    injectGoalAccountEligibilityPresenter(instance, goalAccountEligibilityPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.fenletra.savings.goaltracker.ui.moneyplan.eligibility.GoalAccountEligibilityFragment.goalAccountEligibilityPresenter")
  public static void injectGoalAccountEligibilityPresenter(
      GoalAccountEligibilityFragment instance,
      GoalAccountEligibilityPresenter goalAccountEligibilityPresenter) {
    instance.goalAccountEligibilityPresenter = goalAccountEligibilityPresenter;
  }
}
