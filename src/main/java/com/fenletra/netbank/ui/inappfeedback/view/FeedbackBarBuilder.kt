/*
 * Decides whether a feedback bar should appear in a container and, if it should, builds one from
 * the configuration's questions. build returns null when a feedback card is already in the
 * container or when the manager declines to show it. Otherwise each question becomes a
 * FeedbackEntity page, and the pages go with the analytics and manager into FeedbackBarImpl.
 */
package com.fenletra.netbank.ui.inappfeedback.view

import android.view.View
import android.view.ViewGroup
import androidx.core.app.ComponentActivity
import com.fenletra.netbank.business.inappfeedback.analytics.FeedbackToastAnalytics
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.business.inappfeedback.model.Question
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.inappfeedback.R
import com.fenletra.netbank.ui.inappfeedback.manager.FeedbackManager
import javax.inject.Inject

/**
 *  Feedback trigger
 */
class FeedbackBarBuilder @Inject constructor(
        private val feedbackManager: FeedbackManager,
        private val analytics: FeedbackToastAnalytics,
) {

    fun build(
        activity: ComponentActivity,
        container: ViewGroup,
        config: FeedbackBarConfiguration,
        swipeable: Boolean = false
    ): FeedbackBar? {
        // Allows only one card per container: an existing feedbackCardLayout view means a bar is
        // already attached, so no second bar is built.
        if (container.findViewById<View>(R.id.feedbackCardLayout) != null) return null

        if (!feedbackManager.shouldShow(config)) return null

        val pages: List<FeedbackEntity> = config.questions.mapIndexed { idx, q ->
            q.toFeedbackEntity(idx, config.questions.size)
        }
        return FeedbackBarImpl(
            activity, container,
            pages, swipeable, config, analytics, feedbackManager, config.module
        )
    }

    private fun Question.toFeedbackEntity(idx: Int, total: Int): FeedbackEntity {
        val isFirst = idx == 0
        // With three questions, only index 2 is last, so only its negative button uses
        // btn_not_now; only index 0 tracks extras.
        val isLast = idx == total - 1
        return FeedbackEntity(
            question = this.content,
            trackExtras = isFirst,
            positiveText = BaseResources.string.btn_yes,
            negativeText = if (isLast) BaseResources.string.btn_not_now else BaseResources.string.btn_no,
            positiveUri = this.deepLinkPositive,
            negativeUri = null,
            interaction = this.interaction,
        )
    }

}
