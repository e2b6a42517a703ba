package com.fenletra.netbank.idv.ui.documentscan.complete.viewmodel

/**
 * Shared by every log and error raised from this view model.
 */
private const val INVALID_DOCUMENT_TYPE_MESSAGE = "Invalid document type"
private const val TAG = "DocumentScanCompleteViewModel"
