/*
 * Supplies a SurveyPresenter to Dagger's graph through SurveyModule.providesSurveyPresenter. get()
 * resolves the survey model and analytics from their providers and hands them with the module to
 * the static method, which rejects a null presenter. create() stores the module and providers for
 * later get() calls.
 */
package com.fenletra.netbank.ui.inappfeedback.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.business.inappfeedback.model.SurveyModel;
import com.fenletra.netbank.ui.inappfeedback.presenter.SurveyPresenter;

public final class SurveyModule_ProvidesSurveyPresenterFactory implements
    Factory<SurveyPresenter> {
  private final SurveyModule module;

  private final Provider<SurveyModel> surveyModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public SurveyModule_ProvidesSurveyPresenterFactory(
      SurveyModule module,
      Provider<SurveyModel> surveyModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.surveyModelProvider = surveyModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SurveyPresenter get() {
    // Dependencies are resolved at call time, so each get() yields whatever presenter the module
    // builds from the current model and analytics instances.
    return providesSurveyPresenter(
        module, surveyModelProvider.get(), analyticsProvider.get());
  }

  public static SurveyModule_ProvidesSurveyPresenterFactory create(
      SurveyModule module,
      Provider<SurveyModel> surveyModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new SurveyModule_ProvidesSurveyPresenterFactory(
        module, surveyModelProvider, analyticsProvider);
  }

  public static SurveyPresenter providesSurveyPresenter(
      SurveyModule instance,
      SurveyModel surveyModel,
      Analytics analytics) {
    // checkNotNullFromProvides throws when the module returns null instead of handing on a null
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.providesSurveyPresenter(surveyModel, analytics));
  }
}
