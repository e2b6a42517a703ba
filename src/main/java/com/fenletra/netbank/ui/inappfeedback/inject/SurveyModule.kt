/*
 * Supplies the in-app survey's Hilt bindings: the model is built from the content and feedback
 * services, and the presenter is built from that model plus analytics.
 */
package com.fenletra.netbank.ui.inappfeedback.inject

import com.fenletra.digitalplatform.services.feedback.FeedbackService
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.inappfeedback.model.SurveyModel
import com.fenletra.netbank.ui.inappfeedback.presenter.SurveyPresenter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class SurveyModule {

    /**
     * With no scope annotation, each injection point gets a new SurveyModel.
     */
    @Provides
    fun providesSurveyModel(contentService: ContentService, feedbackService: FeedbackService): SurveyModel =
        SurveyModel(contentService, feedbackService)

    @Provides
    fun providesSurveyPresenter(surveyModel: SurveyModel, analytics: Analytics): SurveyPresenter =
        SurveyPresenter(surveyModel, analytics)
}
