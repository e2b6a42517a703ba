package com.fenletra.netbank.idv.ui.documentlist.viewmodel

/**
 * Log tag for the document list view model.
 */
private const val TAG: String = "DocumentListViewModel"
