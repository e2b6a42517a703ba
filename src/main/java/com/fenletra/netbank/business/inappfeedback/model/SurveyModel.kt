package com.fenletra.netbank.business.inappfeedback.model

import io.reactivex.Completable
import io.reactivex.Single
import android.net.Uri
import com.fenletra.digitalplatform.services.feedback.FeedbackRequest
import com.fenletra.digitalplatform.services.feedback.FeedbackService
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.ContentService

/**
 * Data provider for Digital Feedback.
 *
 * The survey deep link carries the `folder` and `version` query parameters, so the corresponding
 * survey content is found at [PATH_PREFIX]<folder>/<version>[PATH_SUFFIX].
 *
 * This model gets the content of survey using the Content Management service and takes care of submitting feedback
 * once the user finishes the survey.
 */
class SurveyModel constructor(
    private val mContentService: ContentService,
    private val mFeedbackService: FeedbackService
) {

    /**
     * Throws IllegalArgumentException when the deep link lacks folder or version.
     */
    fun getQuestionnaire(deepLink: Uri): Single<Survey> {
        return getQuestionnaire(
            folder = requireNotNull(deepLink.getQueryParameter(FOLDER)),
            version = requireNotNull(deepLink.getQueryParameter(VERSION))
        )
    }

    fun getQuestionnaire(folder: String, version: String): Single<Survey> {
        // With folder "a" and version "2" this reads fenletra-app/feedback/a/2/content.js.
        val request = CmsRequest("${PATH_PREFIX}$folder/$version$PATH_SUFFIX")
        return mContentService.getQuestionnaire(request)
            .flatMap {
                val errors = it.errors
                // Any reported error, or a missing or empty content list, fails the Single;
                // "Unknown" is used when there are no error messages.
                if (errors != null && errors.isNotEmpty() || it.contentDocument.content.isNullOrEmpty()) {
                    val error = it.errors?.joinToString(", ") ?: "Unknown"
                    return@flatMap Single.error(IllegalStateException(error))
                }
                // Only the first content document is used; a null journeyId or questions list
                // throws IllegalStateException inside flatMap, so it reaches the subscriber as an
                // error.
                return@flatMap Single.just(
                    Survey(
                        journeyId = checkNotNull(
                            it.contentDocument.content!![0].journeyId
                        ),
                        questions = checkNotNull(
                            it.contentDocument.content!![0].questions
                        ),
                        answers = it.contentDocument
                            .content!![0].answers ?: emptyList()
                    )
                )
            }
    }

    fun submitFeedback(journeyId: String, feedbackList: List<Feedback>): Completable {
        // Only the first feedback with a positive mappingId is sent, so a mappingId of 0 is never
        // posted and later selections are ignored.
        val mappingId = feedbackList.firstOrNull { it.mappingId > 0 }?.mappingId
        // Only the first free-text answer is sent.
        val text = feedbackList.firstOrNull { it.mappingId == -1 }?.text
        val request = FeedbackRequest(journeyId, mappingId, text)
        return mFeedbackService.submitFeedback(request)
    }

    companion object {
        private const val PATH_PREFIX = "fenletra-app/feedback/"

        private const val PATH_SUFFIX = "/content.js"

        private const val FOLDER = "folder"

        private const val VERSION = "version"
    }
}
