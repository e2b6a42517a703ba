/*
 * Dagger factory for EditGoalActivityPresenter that needs only the module. Both the instance get()
 * and the static provideEditGoalActivityPresenter delegate to
 * EditGoalModule.provideEditGoalActivityPresenter.
 */
package com.fenletra.savings.goaltracker.ui.edit.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.savings.goaltracker.ui.edit.presenter.EditGoalActivityPresenter;

public final class EditGoalModule_ProvideEditGoalActivityPresenterFactory implements Factory<EditGoalActivityPresenter> {
  private final EditGoalModule module;

  public EditGoalModule_ProvideEditGoalActivityPresenterFactory(EditGoalModule module) {
    this.module = module;
  }

  @Override
  public EditGoalActivityPresenter get() {
    return provideEditGoalActivityPresenter(module);
  }

  public static EditGoalModule_ProvideEditGoalActivityPresenterFactory create(
      EditGoalModule module) {
    return new EditGoalModule_ProvideEditGoalActivityPresenterFactory(module);
  }

  public static EditGoalActivityPresenter provideEditGoalActivityPresenter(EditGoalModule module) {
    // Throws NullPointerException if the module returns null, so a null presenter never reaches
    // callers.
    return Preconditions.checkNotNullFromProvides(module.provideEditGoalActivityPresenter());
  }
}
