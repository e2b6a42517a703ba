package com.fenletra.netbank.ui.digitalidentity.kit.viewmodel

/**
 * Tag for log output from this view model.
 */
private const val TAG = "KitViewModel"
