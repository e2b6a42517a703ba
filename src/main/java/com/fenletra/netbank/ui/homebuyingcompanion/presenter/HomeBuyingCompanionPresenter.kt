package com.fenletra.netbank.ui.homebuyingcompanion.presenter

/**
 * Tag used for log output from this presenter.
 */
private const val COMPANION_PRESENTER_TAG = "HomeBuyingCompanionPresenter"

// Key for consentProcessID
private const val CONSENT_PROCESS_ID = "consentProcessID"
