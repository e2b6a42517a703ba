/*
 * Fills SurveyActivity's surveyPresenter and feedbackSwitch fields. injectMembers takes one value
 * from each provider and hands it to the matching static setter. Each setter writes the field
 * directly, so both fields must be reachable from this package.
 */
package com.fenletra.netbank.ui.inappfeedback.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.featureflagging.FeedbackSwitch;
import com.fenletra.netbank.ui.inappfeedback.presenter.SurveyPresenter;

@SuppressWarnings("rawtypes")
public final class SurveyActivity_MembersInjector implements MembersInjector<SurveyActivity> {
  private final Provider<SurveyPresenter> surveyPresenterProvider;

  private final Provider<FeedbackSwitch> feedbackSwitchProvider;

  public SurveyActivity_MembersInjector(Provider<SurveyPresenter> surveyPresenterProvider,
      Provider<FeedbackSwitch> feedbackSwitchProvider) {
    this.surveyPresenterProvider = surveyPresenterProvider;
    this.feedbackSwitchProvider = feedbackSwitchProvider;
  }

  /**
   * Only wraps the providers; nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<SurveyActivity> create(
      Provider<SurveyPresenter> surveyPresenterProvider,
      Provider<FeedbackSwitch> feedbackSwitchProvider) {
    return new SurveyActivity_MembersInjector(surveyPresenterProvider, feedbackSwitchProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(SurveyActivity instance) {
    // The presenter is fetched and assigned before the switch, and each call takes new values from
    // the providers.
    injectSurveyPresenter(instance, surveyPresenterProvider.get());
    injectFeedbackSwitch(instance, feedbackSwitchProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this setter writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.inappfeedback.view.SurveyActivity.surveyPresenter")
  public static void injectSurveyPresenter(SurveyActivity instance,
      SurveyPresenter surveyPresenter) {
    instance.surveyPresenter = surveyPresenter;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.inappfeedback.view.SurveyActivity.feedbackSwitch")
  public static void injectFeedbackSwitch(SurveyActivity instance,
      FeedbackSwitch feedbackSwitch) {
    instance.feedbackSwitch = feedbackSwitch;
  }
}
