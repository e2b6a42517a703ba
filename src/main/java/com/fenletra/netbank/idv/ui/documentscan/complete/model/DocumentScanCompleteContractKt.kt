/*
 * Builds new ScanCompleteViewState values with copy, so each builder changes only the fields it
 * names and keeps the rest. Every builder except postingDocument sets isLoading to false, so a
 * load, an error or a navigation result ends any loading that postingDocument started.
 */
@file:JvmName("DocumentScanCompleteContractKt")

package com.fenletra.netbank.idv.ui.documentscan.complete.model

import android.graphics.Bitmap

import com.fenletra.netbank.idv.business.model.ScanCompleteContent
import com.fenletra.netbank.idv.business.model.ScanInfoType
import com.fenletra.netbank.idv.ui.documentscan.complete.model.DocumentScanCompleteContract.OperationState
import com.fenletra.netbank.idv.ui.documentscan.complete.model.DocumentScanCompleteContract.ScanCompleteState
import com.fenletra.netbank.idv.ui.documentscan.complete.model.DocumentScanCompleteContract.ScanCompleteViewState
import com.fenletra.netbank.idv.ui.documentscan.scan.model.DocumentScanContract

fun ScanCompleteViewState.initialLoad(
    scanInfo: ScanInfoType,
    documentScanPageModel: ScanCompleteContent,
    frontPlaybackImage: Bitmap?,
    backPlaybackImage: Bitmap?,
): ScanCompleteViewState = copy(
    isLoading = false,
    error = null,
    scanCompleteState = ScanCompleteState(
        scanInfoType = scanInfo,
        pageModel = documentScanPageModel,
        frontPlaybackImage = frontPlaybackImage,
        backPlaybackImage = backPlaybackImage
    )
)

/**
 * Keeps scanCompleteState, so the loaded content stays in place behind the error. Called with no
 * argument on a state where isLoading is true, it gives isLoading false and error GenericError().
 */
fun ScanCompleteViewState.errorState(
    error: DocumentScanContract.Error = DocumentScanContract.Error.GenericError(),
): ScanCompleteViewState = copy(isLoading = false, error = error)

fun ScanCompleteViewState.postingDocument(): ScanCompleteViewState = copy(isLoading = true)

/**
 * Leaves error as it is, so an earlier error stays set next to the new operation state.
 */
fun ScanCompleteViewState.withOperationState(
    state: OperationState,
): ScanCompleteViewState = copy(isLoading = false, operationState = state)
