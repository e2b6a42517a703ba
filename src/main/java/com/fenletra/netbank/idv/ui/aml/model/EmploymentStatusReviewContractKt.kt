/*
 * Extension helpers that step a post-occupation state through submission. Each one returns a copy
 * with loading switched on, or with loading off and an Error that holds the given occupation id.
 */
@file:JvmName("EmploymentStatusReviewContractKt")

package com.fenletra.netbank.idv.ui.aml.model

fun EmploymentStatusReviewContract.EmploymentStatusReviewViewState.PostOccupationState.postOccupationLoad():
    EmploymentStatusReviewContract.EmploymentStatusReviewViewState.PostOccupationState = copy(
    isLoading = true
)

/**
 * Only loading and error change, so nextStep keeps its earlier value.
 */
fun EmploymentStatusReviewContract.EmploymentStatusReviewViewState.PostOccupationState.postOccupationError(
    occupationId: String
): EmploymentStatusReviewContract.EmploymentStatusReviewViewState.PostOccupationState = copy(
    isLoading = false,
    error = EmploymentStatusReviewContract.Error(occupationId = occupationId)
)
