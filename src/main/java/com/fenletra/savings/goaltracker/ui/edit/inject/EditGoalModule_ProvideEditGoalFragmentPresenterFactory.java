/*
 * Dagger factory for EditGoalFragmentPresenter. get() resolves the edit model, the analytics and
 * the date provider from their providers, in that order, and hands them to
 * EditGoalModule.provideEditGoalFragmentPresenter. The static provide method lets a component that
 * already holds these objects skip the providers, as DaggerEditGoalComponent does.
 */
package com.fenletra.savings.goaltracker.ui.edit.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.device.datetime.DateProvider;
import com.fenletra.savings.goaltracker.ui.edit.model.EditGoalModel;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditGoalFragmentPresenter;

public final class EditGoalModule_ProvideEditGoalFragmentPresenterFactory implements Factory<EditGoalFragmentPresenter> {
  private final EditGoalModule module;

  private final Provider<EditGoalModel> editGoalModelProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DateProvider> dateProvider;

  public EditGoalModule_ProvideEditGoalFragmentPresenterFactory(EditGoalModule module,
      Provider<EditGoalModel> editGoalModelProvider, Provider<Analytics> analyticsProvider,
      Provider<DateProvider> dateProvider) {
    this.module = module;
    this.editGoalModelProvider = editGoalModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.dateProvider = dateProvider;
  }

  @Override
  public EditGoalFragmentPresenter get() {
    // Each get() asks every provider again, so an unscoped model provider yields a new
    // EditGoalModel for each presenter.
    return provideEditGoalFragmentPresenter(module, editGoalModelProvider.get(), analyticsProvider.get(), dateProvider.get());
  }

  public static EditGoalModule_ProvideEditGoalFragmentPresenterFactory create(
      EditGoalModule module, Provider<EditGoalModel> editGoalModelProvider,
      Provider<Analytics> analyticsProvider, Provider<DateProvider> dateProvider) {
    return new EditGoalModule_ProvideEditGoalFragmentPresenterFactory(module, editGoalModelProvider, analyticsProvider, dateProvider);
  }

  public static EditGoalFragmentPresenter provideEditGoalFragmentPresenter(EditGoalModule module,
      EditGoalModel editGoalModel, Analytics analytics, DateProvider dateProvider) {
    // The three arguments are forwarded as given, without null checks; only the module's return
    // value is checked.
    return Preconditions.checkNotNullFromProvides(module.provideEditGoalFragmentPresenter(editGoalModel, analytics, dateProvider));
  }
}
