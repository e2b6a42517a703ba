package com.fenletra.creditcard.appstatustracker.ui

import com.fenletra.creditcard.appstatustracker.business.model.ApplicationDetails
import com.fenletra.creditcard.appstatustracker.business.model.Stage
import com.fenletra.creditcard.appstatustracker.ui.model.Application
import com.fenletra.creditcard.appstatustracker.ui.model.ApplicationStage
import com.fenletra.creditcard.appstatustracker.ui.model.Position

/**
 * Mapper interface to map responses coming from 'business' layer
 * to [Application] content of status tracker to show in UI
 */
interface StatusTrackerContentMapper {
    /**
     * Represents a [ApplicationDetails] as [Application]
     */
    fun mapToContent(
        applicationDetails: ApplicationDetails,
        isCebaMessagingEnabled: Boolean
    ): Application

    /**
     * Represents a [Stage] state position represented as [ApplicationStage]
     */
    fun mapToApplicationStage(stage: Stage, position: Position = Position.MIDDLE): ApplicationStage
}
