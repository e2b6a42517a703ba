package com.fenletra.netbank.idv.ui.scaninfo.model

import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.ScanInfoContent
import com.fenletra.netbank.idv.business.model.ScanInfoType
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.CameraPermissionState
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.HelpLinks
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.NavigationState
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanCtaState
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInfoViewState
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInstructionsContent
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScreenState

/**
 * Only the navigation state changes; screen content and the load and error flags are carried over
 * unchanged.
 */
fun ScanInfoViewState.updateNavigationState(
    state: NavigationState
): ScanInfoViewState {
    return copy(
        navigationState = state
    )
}

/**
 * Builds the whole screen state from fetched content and resets both flags, so a retry after
 * error() shows neither the error nor a loaded page until pageLoad() runs.
 */
fun ScanInfoViewState.initialLoad(
    scanInfoContent: ScanInfoContent,
    scanInfoType: ScanInfoType
): ScanInfoViewState {
    // Any earlier screen state is replaced outright, not merged, so content from a previous load
    // never leaks into this one.
    return copy(
        screenState = ScreenState(
            scanInstructionsContent = ScanInstructionsContent(
                title = scanInfoContent.title,
                subtitle = scanInfoContent.subTitle,
                scanInstruction = scanInfoContent.startScanInstruction,
                imageAltDescription = scanInfoContent.accessibilityTextForImage,
                scanInstructionAccessibility = scanInfoType.type,
                afterScanInstruction = scanInfoContent.scanProgressInstruction,
                tipTitle = scanInfoContent.tipsTitle,
                tips = scanInfoContent.tips,
                scanCtaState = ScanCtaState(
                    scanCtaTitle = scanInfoContent.scanCta.text,
                    scanCtaInteractionKey = scanInfoContent.scanCta.interactionKey,
                    cameraPermissionDialogContent = CameraPermissionState(
                        title = scanInfoContent.scanCta.confirm.title,
                        message = scanInfoContent.scanCta.confirm.message,
                        positiveCta = CtaContent(
                            text = scanInfoContent.scanCta.confirm.allowScan.text,
                            interactionKey = scanInfoContent.scanCta.confirm.allowScan.interactionKey
                        ),
                        negativeCta = CtaContent(
                            text = scanInfoContent.scanCta.confirm.denyScan.text,
                            interactionKey = scanInfoContent.scanCta.confirm.denyScan.interactionKey
                        )
                    )
                ),
                helpLinks = scanInfoContent.links.map { links ->
                    HelpLinks(
                        text = links.text,
                        url = links.url,
                        interactionKey = links.interactionKey
                    )
                },
                documentImage = scanInfoContent.illustrationImage
            )
        ),
        isPageLoaded = false,
        isApiError = false
    )
}

/**
 * Clearing isPageLoaded here keeps the error and loaded states exclusive, so the screen never
 * shows both.
 */
fun ScanInfoViewState.error(): ScanInfoViewState = copy(isPageLoaded = false, isApiError = true)

/**
 * Marks a successful load and clears any earlier error flag, the mirror of error().
 */
fun ScanInfoViewState.pageLoad(): ScanInfoViewState = copy(isPageLoaded = true, isApiError = false)
