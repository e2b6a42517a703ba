/*
 * Supplies a SurveyModel to Dagger's object graph by delegating to
 * SurveyModule.providesSurveyModel. get() pulls the content and feedback services from their
 * providers on every call and passes them, with the module, to the static method, which rejects a
 * null result. create() only wires the module and the two providers into a new factory.
 */
package com.fenletra.netbank.ui.inappfeedback.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.digitalplatform.services.feedback.FeedbackService;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.netbank.business.inappfeedback.model.SurveyModel;

public final class SurveyModule_ProvidesSurveyModelFactory implements Factory<SurveyModel> {
  private final SurveyModule module;

  private final Provider<ContentService> contentServiceProvider;

  private final Provider<FeedbackService> feedbackServiceProvider;

  public SurveyModule_ProvidesSurveyModelFactory(
      SurveyModule module,
      Provider<ContentService> contentServiceProvider,
      Provider<FeedbackService> feedbackServiceProvider) {
    this.module = module;
    this.contentServiceProvider = contentServiceProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
  }

  @Override
  public SurveyModel get() {
    // Each call fetches both dependencies again and asks the module for a new model, because this
    // factory keeps no instance of its own.
    return providesSurveyModel(module, contentServiceProvider.get(), feedbackServiceProvider.get());
  }

  public static SurveyModule_ProvidesSurveyModelFactory create(
      SurveyModule module,
      Provider<ContentService> contentServiceProvider,
      Provider<FeedbackService> feedbackServiceProvider) {
    return new SurveyModule_ProvidesSurveyModelFactory(
        module, contentServiceProvider, feedbackServiceProvider);
  }

  public static SurveyModel providesSurveyModel(
      SurveyModule instance,
      ContentService contentService,
      FeedbackService feedbackService) {
    // checkNotNullFromProvides throws if the module method returns null, so a null model never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesSurveyModel(contentService, feedbackService));
  }
}
