/*
 * Routes each user intention from the My Properties view to a single call on
 * MyPropertiesViewModel, copying the intention's fields into named arguments. Most branches also
 * forward the intention's interactionKey. Loan onboarding completion is the one branch that calls
 * no view model method: it sends a value on a channel instead.
 */
package com.fenletra.homehubinlife.ui.viewmodel

import com.fenletra.homehubinlife.ui.view.contract.MyPropertiesView.UserIntention

/**
 * The when is the expression body and has no else branch, so it must cover every UserIntention
 * subtype. A new subtype therefore needs its own branch here.
 */
private suspend fun MyPropertiesViewModel.handleIntention(intention: UserIntention) =
    when (intention) {
        is UserIntention.LinkClicked -> onLinkClicked(intention.url, intention.interactionKey)
        is UserIntention.PropertyClicked -> navigateToPropertyDetail(
            property = intention.property,
            portfolioTileContent = intention.portfolioTileContent,
            propertyRowPosition = intention.bindingPosition,
            totalNumberOfProperties = intention.numberOfProperties
        )
        is UserIntention.HandleDeepLink -> handleDeepLink(
            actionUrl = intention.actionUrl,
            properties = intention.properties,
            portfolioTileContent = intention.portfolioTileContent
        )
        is UserIntention.EverydayOffsetTileCloseClicked ->
            handleEdoTileCloseClick(intention.interactionKey)
        is UserIntention.EverydayOffsetRemindMeLaterClicked ->
            handleEdoRemindMeLaterClick(intention.interactionKey)
        is UserIntention.EverydayOffsetDeleteNotificationClicked ->
            handleEdoDeleteNotificationClick(intention.interactionKey)
        is UserIntention.HazardRiskTileClicked -> navigateToHazardRiskDetail(
            hazardRiskAssessments = intention.hazardRiskAssessments,
            selectedItem = intention.position,
            riskTitle = intention.riskTitle,
            interactionKey = intention.interactionKey
        )
        is UserIntention.LoanOnboardingReviewClicked -> {
            navigateToLoanOnboarding(intention.accountNumber, intention.interactionKey)
        }
        is UserIntention.LoanOnboardingCompleted -> {
            // Sends false on refreshLoanOnboardingTileChannel. This branch uses none of the
            // intention's fields.
            refreshLoanOnboardingTileChannel.send(false)
        }
        is UserIntention.LoanOnboardingDismissClicked -> {
            handleLoanOnboardingDismissClicked(intention.interactionKey)
        }
    }
