package com.fenletra.netbank.idv.ui.facescan.consent.model

import com.fenletra.netbank.idv.business.model.FaceScanConsentContent
import com.fenletra.netbank.idv.business.model.GlobalInfoDetails

/**
 * Builds the screen state from fetched content and clears any prior error. pageLoaded is reset to
 * false so the page-loaded handling runs again after new content arrives. saveProgressCta is null
 * when no globalInfoDetails is given.
 */
fun FaceScanConsentContract.FaceScanConsentViewState.initialLoad(
    faceScanConsentContent: FaceScanConsentContent,
    globalInfoDetails: GlobalInfoDetails?,
    saveAndExitLinkEnabled: Boolean
) = this.copy(
    state = FaceScanConsentContract.FaceScanConsentState(
        title = faceScanConsentContent.title,
        description = faceScanConsentContent.description,
        consentMessage = faceScanConsentContent.consentMessage,
        collectionNoticeLink = faceScanConsentContent.collectionNoticeLink.let {
            FaceScanConsentContract.FaceScanConsentNoticeLink(
                it.text,
                it.url,
                it.interactionKey
            )
        },
        consentCta = faceScanConsentContent.consentCta.let {
            FaceScanConsentContract.FaceScanConsentCta(
                it.text,
                it.interactionKey
            )
        },
        secondaryLink = faceScanConsentContent.secondaryLink.let {
            FaceScanConsentContract.FaceScanConsentSecondaryLink(
                it.text,
                it.url,
                it.interactionKey
            )
        },
        saveProgressCta = globalInfoDetails?.saveProgressCTA,
        saveAndExitLinkEnabled = saveAndExitLinkEnabled
    ),
    error = null,
    pageLoaded = false
)

/**
 * Marks the page as loaded and clears the error, leaving content and navigation state untouched.
 */
fun FaceScanConsentContract.FaceScanConsentViewState.pageLoad() =
    this.copy(
        error = null,
        pageLoaded = true
    )

/**
 * Setting an error also resets pageLoaded to false, so one state never holds both an error and a
 * loaded page.
 */
fun FaceScanConsentContract.FaceScanConsentViewState.error(
    error: FaceScanConsentContract.Error
) = this.copy(
    error = error,
    pageLoaded = false
)

/**
 * Navigating resets pageLoaded to false so a later pageLoad call is needed to mark the page loaded
 * again.
 */
fun FaceScanConsentContract.FaceScanConsentViewState.updateNavigationState(
    state: FaceScanConsentContract.NavigationState
) = this.copy(
    navigationState = state,
    pageLoaded = false
)
