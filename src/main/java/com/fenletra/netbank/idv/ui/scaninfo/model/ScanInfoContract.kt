package com.fenletra.netbank.idv.ui.scaninfo.model

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.idv.business.model.CtaContent
import com.fenletra.netbank.idv.business.model.DocumentImage
import com.fenletra.netbank.idv.business.model.DocumentType
import com.fenletra.netbank.idv.business.model.ScanInfoType

interface ScanInfoContract {

    sealed interface ScanInfoUiEvent : BaseUiEvent {
        /**
         * The interaction key travels with the click so the handler can record which control was
         * used without looking it up again.
         */
        data class ScanDocumentClick(val scanInfo: ScanInfoType, val interactionKey: String) : ScanInfoUiEvent
        data class GetHelpLinkClick(val url: String, val interactionKey: String) : ScanInfoUiEvent
        data object RetryLoadScanInstructions : ScanInfoUiEvent
        data object TrackErrorGetHelpClick : ScanInfoUiEvent
        data object ResetToIdle : ScanInfoUiEvent
    }

    /**
     * Defaults describe the first state before any load: no screen content, no navigation pending,
     * neither error nor loading, so the screen starts out blank.
     */
    data class ScanInfoViewState(
        val screenState: ScreenState? = null,
        val navigationState: NavigationState = NavigationState.Idle,
        val isError: Boolean = false,
        val isLoading: Boolean = false,
    ) : ViewState

    /**
     * Idle means no navigation is pending; the other cases are one-shot requests that ResetToIdle
     * clears, so a recomposition does not replay them.
     */
    sealed interface NavigationState {
        data class NavigateToDocScan(val documentType: DocumentType) : NavigationState
        data object NavigateToFaceScan : NavigationState
        data class NavigateToLink(val url: String) : NavigationState
        data object Idle : NavigationState
    }

    /**
     * The screen needs a ScanInstructionsContent before it has anything to show, so a null
     * screenState means no instructions are loaded.
     */
    data class ScreenState(
        val instructions: ScanInstructionsContent,
    )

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

    data class HelpLinks(
        val text: String,
        val url: String,
        val interactionKey: String
    )
}
