package com.fenletra.creditcard.appstatustracker.business

import com.fenletra.creditcard.appstatustracker.business.model.Action
import com.fenletra.creditcard.appstatustracker.business.model.ApplicationStatus
import com.fenletra.creditcard.appstatustracker.business.model.Category
import com.fenletra.creditcard.appstatustracker.business.model.Stage
import com.fenletra.creditcard.appstatustracker.business.model.State
import com.fenletra.creditcard.appstatustracker.business.model.Summary
import com.fenletra.creditcard.appstatustracker.data.model.Header
import javax.inject.Inject

class StatusTrackerMapperImpl @Inject constructor() : StatusTrackerMapper {

    /**
     * Title, status and status text are required and throw when null; null categories stay null
     * rather than becoming an empty list.
     */
    override fun mapToStage(stage: com.fenletra.creditcard.appstatustracker.data.model.Stage) = Stage(
        name = requireNotNull(stage.title),
        state = requireNotNull(stage.status).let(::mapToState),
        stateDescription = requireNotNull(stage.statusText),
        categories = stage.categories?.map(::mapToCategory)
    )

    /**
     * Description, accessibility text and action are optional; title, status and status text throw
     * when null.
     */
    override fun mapToCategory(category: com.fenletra.creditcard.appstatustracker.data.model.Category) = Category(
        name = requireNotNull(category.title),
        details = category.description,
        detailsDescription = category.accessibilityDescription,
        state = requireNotNull(category.status).let(::mapToState),
        stateDescription = requireNotNull(category.statusText),
        action = category.action?.let(::mapToAction)
    )

    /**
     * A null header throws through requireNotNull, because the title and description are both
     * required.
     */
    override fun mapToSummary(header: Header?) = Summary(
        title = requireNotNull(header?.title),
        description = requireNotNull(header?.description),
        action = header?.action?.let(::mapToAction)
    )

    /**
     * Absent fields and blank fields are handled differently: any null field drops the action,
     * while a blank label or link throws.
     */
    override fun mapToAction(action: com.fenletra.creditcard.appstatustracker.data.model.Action?): Action? =
        action?.let {
            val label = it.label
            val deeplink = it.url
            val analyticsLabel = it.analyticsLabel
            // An action missing any field is treated as absent
            if (label == null || deeplink == null || analyticsLabel == null) {
                null
            } else if (label.isBlank() || deeplink.isBlank()) {
                throw IllegalArgumentException("Invalid action")
            } else {
                Action(
                    label = label,
                    url = deeplink,
                    analyticsLabel = analyticsLabel
                )
            }
        }

    /**
     * Matching ignores case, so "Approved" and "APPROVED" both map to APPROVED; null or
     * unrecognised values throw.
     */
    override fun mapToStatus(status: String?) = when (status?.lowercase()) {
        StatusConstants.APPROVED -> ApplicationStatus.APPROVED
        StatusConstants.DECLINED -> ApplicationStatus.DECLINED
        StatusConstants.PENDING_CONSENT -> ApplicationStatus.PENDING_CONSENT
        StatusConstants.PENDING_DOC_UPLOAD -> ApplicationStatus.PENDING_DOC_UPLOAD
        StatusConstants.PRE_SUBMIT -> ApplicationStatus.PRE_SUBMIT
        StatusConstants.UNDER_REVIEW -> ApplicationStatus.UNDER_REVIEW
        else -> error("Unknown application state")
    }

    /**
     * Unlike mapToStatus, an unknown state never throws and falls back to NOT_STARTED.
     */
    override fun mapToState(state: String): State = when (state.lowercase()) {
        StateConstants.COMPLETED -> State.COMPLETED
        StateConstants.IN_PROGRESS -> State.IN_PROGRESS
        StateConstants.NOT_STARTED -> State.NOT_STARTED
        else -> State.NOT_STARTED
    }

    /**
     * Keep these lowercase, because inputs are lowercased before they are compared.
     */
    private object StateConstants {
        const val NOT_STARTED = "notstarted"
        const val IN_PROGRESS = "inprogress"
        const val COMPLETED = "completed"
    }

    private object StatusConstants {
        const val PRE_SUBMIT = "presubmit"
        const val PENDING_DOC_UPLOAD = "pendingdocupload"
        const val DECLINED = "declined"
        const val UNDER_REVIEW = "underreview"
        const val APPROVED = "approved"
        const val PENDING_CONSENT = "pendingconsent"
    }
}
