/*
 * Extension helpers that return changed copies of the view state, so the receiver itself is left
 * unchanged.
 */
@file:JvmName("BirthCertificateDetailsContractKt")

package com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model

import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.BirthCertificateDetailsViewState
import com.fenletra.netbank.idv.ui.documentscan.birthcertificate.model.BirthCertificateDetailsContract.OperationState

/**
 * pageLoad and error each clear the other's flag, so these helpers never leave isError and
 * isLoading both true.
 */
fun BirthCertificateDetailsViewState.pageLoad() = copy(
    isError = false,
    isLoading = true,
)

fun BirthCertificateDetailsViewState.error() = copy(
    isError = true,
    isLoading = false,
)

fun BirthCertificateDetailsViewState.updateNavigationState(state: OperationState) =
    copy(operationState = state)
