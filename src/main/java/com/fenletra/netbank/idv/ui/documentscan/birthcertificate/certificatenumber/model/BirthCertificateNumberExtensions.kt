/*
 * Gives the view state copy-based transitions, so each change returns a new state. JvmName makes
 * Java callers see these functions as BirthCertificateNumberContractKt.
 */
@file:JvmName("BirthCertificateNumberContractKt")

package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.model

import com.fenletra.netbank.idv.business.model.manualentry.BirthCertificateNumberContent
import com.fenletra.netbank.idv.business.model.review.DocumentModel
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.model.BirthCertificateNumberContract.BirthCertificateNumberViewState
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.certificatenumber.model.BirthCertificateNumberContract.OperationState

/**
 * Sets the model and content together and clears both flags, so an earlier error or spinner does
 * not outlive a successful load.
 */
fun BirthCertificateNumberViewState.initialLoad(
    model: DocumentModel.BirthCertificateModel,
    content: BirthCertificateNumberContent,
) = this.copy(
    currentBirthCertificateModel = model,
    content = content,
    isError = false,
    isLoading = false,
)

/**
 * Leaves the model and content untouched, so earlier data stays visible while loading.
 */
fun BirthCertificateNumberViewState.pageLoad() =
    copy(
        isError = false,
        isLoading = true,
    )

fun BirthCertificateNumberViewState.error() =
    copy(
        isError = true,
        isLoading = false,
    )

/**
 * Changes only operationState and keeps the loading and error flags as they were.
 */
fun BirthCertificateNumberViewState.updateNavigationState(state: OperationState) = copy(operationState = state)
