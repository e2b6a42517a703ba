/*
 * Holds the state, events and pure state changes for the screen that shows scan instructions
 * before a document or face scan. The screen sends ScanInfoUiEvent values. ScanInfoViewState
 * carries optional screen content, one navigation target and the loading and error flags.
 * initialLoad turns a fetched ScanInfoContent and a ScanInfoType into the nested ScreenState tree.
 * Every state change returns a copy, so the receiver never changes and any field a function does
 * not name keeps its value.
 */
package com.fenletra.netbank.idv.ui.scaninfo.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.DocumentImage
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.ScanInfoType
import com.fenletra.netbank.idv.business.model.ScanInfoContent
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.CameraPermissionState
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.HelpLinks
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.NavigationState
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanCtaState
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInfoViewState
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScanInstructionsContent
import com.fenletra.netbank.idv.ui.scaninfo.model.ScanInfoContract.ScreenState

interface ScanInfoContract {

    sealed interface ScanInfoUiEvent : BaseUiEvent {
        /**
         * Carries the ScanInfoType picked together with the CTA's interactionKey, so the click can
         * be matched to the content keys it came from.
         */
        data class ScanDocumentClick(val scanInfo: ScanInfoType, val interactionKey: String) : ScanInfoUiEvent
        data class GetHelpLinkClick(val url: String, val interactionKey: String) : ScanInfoUiEvent
        data object RetryLoadScanInstructions : ScanInfoUiEvent
        data object TrackErrorGetHelpClick : ScanInfoUiEvent
        data object ResetToIdle : ScanInfoUiEvent
    }

    /**
     * A fresh state has no content, no navigation target and both flags false. It shows nothing
     * until pageLoad, error or initialLoad sets a field.
     */
    data class ScanInfoViewState(
        val screenState: ScreenState? = null,
        val navigationState: NavigationState = NavigationState.Idle,
        val isError: Boolean = false,
        val isLoading: Boolean = false,
    ) : ViewState

    sealed interface NavigationState {
        /**
         * Only the document-scan target carries data, a DocumentType. The face-scan target needs
         * nothing beyond its own type.
         */
        data class NavigateToDocScan(val documentType: DocumentType) : NavigationState
        data object NavigateToFaceScan : NavigationState
        data class NavigateToLink(val url: String) : NavigationState
        data object Idle : NavigationState
    }

    data class ScreenState(
        val instructions: ScanInstructionsContent,
    )

    /**
     * Some field names differ from the source names: scanIntro comes from startScanInstruction,
     * and scanIntroContinue comes from scanProgressInstruction. illustration is the string from
     * scanInfoType.type rather than from the content.
     */
    data class ScanInstructionsContent(
        val title: String,
        val subTitle: String?,
        val scanIntro: String,
        val accessibilityText: String,
        val illustration: String,
        val scanIntroContinue: String?,
        val tipsTitle: String,
        val tips: List<String>,
        val scanCtaState: ScanCtaState,
        val links: List<HelpLinks> = emptyList(),
        val illustrationImage: DocumentImage
    )

    /**
     * Pairs the scan button's text and key with the confirm dialog content from scanCta.confirm,
     * rebuilt as a CameraPermissionState.
     */
    data class ScanCtaState(
        val text: String,
        val interactionKey: String,
        val cameraPermissionState: CameraPermissionState,
    )

    data class CameraPermissionState(
        val title: String,
        val message: String,
        val allowScan: CtaContent,
        val denyScan: CtaContent,
    )

    /**
     * Holds one entry for each item in scanInfoContent.links, in the same order. An empty source
     * list gives an empty list, which matches the default.
     */
    data class HelpLinks(
        val text: String,
        val url: String,
        val interactionKey: String
    )
}

/**
 * Replaces only the navigation target. Content and both flags stay as they were, so navigating
 * neither clears an error nor ends loading.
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
 * error() shows neither the error nor the loading state until pageLoad() runs.
 */
fun ScanInfoViewState.initialLoad(
    scanInfoContent: ScanInfoContent,
    scanInfoType: ScanInfoType
): ScanInfoViewState {
    // Replaces screenState as a whole while keeping navigationState. For example, content with
    // three links and two tips yields three HelpLinks and two tips in their source order.
    return copy(
        screenState = ScreenState(
            instructions = ScanInstructionsContent(
                title = scanInfoContent.title,
                subTitle = scanInfoContent.subTitle,
                scanIntro = scanInfoContent.startScanInstruction,
                accessibilityText = scanInfoContent.accessibilityTextForImage,
                illustration = scanInfoType.type,
                scanIntroContinue = scanInfoContent.scanProgressInstruction,
                tipsTitle = scanInfoContent.tipsTitle,
                tips = scanInfoContent.tips,
                scanCtaState = ScanCtaState(
                    text = scanInfoContent.scanCta.text,
                    interactionKey = scanInfoContent.scanCta.interactionKey,
                    cameraPermissionState = CameraPermissionState(
                        title = scanInfoContent.scanCta.confirm.title,
                        message = scanInfoContent.scanCta.confirm.message,
                        allowScan = CtaContent(
                            text = scanInfoContent.scanCta.confirm.allowScan.text,
                            interactionKey = scanInfoContent.scanCta.confirm.allowScan.interactionKey
                        ),
                        denyScan = CtaContent(
                            text = scanInfoContent.scanCta.confirm.denyScan.text,
                            interactionKey = scanInfoContent.scanCta.confirm.denyScan.interactionKey
                        )
                    )
                ),
                links = scanInfoContent.links.map { links ->
                    HelpLinks(
                        text = links.text,
                        url = links.url,
                        interactionKey = links.interactionKey
                    )
                },
                illustrationImage = scanInfoContent.illustrationImage
            )
        ),
        isLoading = false,
        isError = false
    )
}

/**
 * Clearing isLoading here keeps the error and loading states exclusive, so the screen never
 * shows both.
 */
fun ScanInfoViewState.error(): ScanInfoViewState = copy(isLoading = false, isError = true)

/**
 * Puts the screen in its loading state and clears any earlier error flag, the mirror of error().
 */
fun ScanInfoViewState.pageLoad(): ScanInfoViewState = copy(isLoading = true, isError = false)
