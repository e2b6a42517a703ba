/*
 * Builds the error screen's state from navigation arguments and fetched page content, then reports
 * a page-shown analytics event. On creation, a coroutine reads title, body, mode, back, page-name
 * and TnC values from SavedStateHandle and requests content for the page name. It merges these
 * into a Success state. If anything in that coroutine throws, the exception handler swaps in the
 * fallback content marked with isAEMError. UI events only forward taps and back clicks to
 * analytics and never change the state.
 */
package com.fenletra.netbank.ui.zpoonboarding.error.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.error.analytics.ErrorAnalytics
import com.fenletra.netbank.ui.zpoonboarding.error.model.ErrorScreenContent
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorContract.ZpoErrorUiEvent
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorContract.ZpoErrorUiEvent.TrackBackClick
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorContract.ZpoErrorUiEvent.TrackInteraction
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorContract.ZpoErrorViewState
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorContract.ZpoErrorViewState.Loading
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorContract.ZpoErrorViewState.Success
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorMode
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class ZPOErrorViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val zpoModel: ZeroProductOriginationModel,
    private val analytics: ErrorAnalytics,
) : BaseStateViewModel<ZpoErrorViewState, ZpoErrorUiEvent>(Loading) {

    // Fallback content shown when loading the error page fails
    private val emptyErrorContent = ErrorScreenContent(
        null, null, null, null, null, ZpoErrorMode.TRY_AGAIN, false
    )

    /**
     * Catches whatever the init coroutine throws, such as a failed content fetch or a malformed
     * "%" escape. The screen then leaves Loading with the fallback content instead of hanging. Any
     * step after the throw, including page tracking, is skipped.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        updateViewState { ZpoErrorViewState.Success(emptyErrorContent, isAEMError = true) }
        Timber.e(exception)
    }

    init {
        viewModelScope.launch(genericExceptionHandler) {
            // Title and body arrive URL-encoded, so "Try%20again" and "Try+again" both become "Try
            // again".
            val customTitle: String? = savedStateHandle.get<String>("ErrorTitleKey")?.decodeString()
            val customBody: String? = savedStateHandle.get<String>("ErrorBodyKey")?.decodeString()

            // A missing mode becomes an empty string, which falls back to OK in buildErrorState; a
            // missing back or TnC flag becomes "" and parses as false.
            val rawMode = savedStateHandle.get<String>("ErrorModeKey").orEmpty()
            val rawIsErrorBack = savedStateHandle.get<String>("ErrorBackKey").orEmpty()
            // When no page name is passed, content for PRE_IDV_ERROR_PAGE is requested.
            val rawPageName = savedStateHandle.get<String>("ErrorPostIdvKey") ?: PRE_IDV_ERROR_PAGE
            // toBoolean accepts only "true", ignoring case, so "1" or "yes" count as false. This
            // flag feeds isTncError, not layout.
            val rawIsCentered = savedStateHandle.get<String>("ErrorTncKey").orEmpty()

            // A null result still gives a Success state, built from the custom title and body
            // alone, with no buttons or link.
            val errorContent = zpoModel.getErrorContentFor(rawPageName)

            updateViewState {
                buildErrorState(
                    customTitle, errorContent, customBody, rawMode, rawIsErrorBack, rawIsCentered
                )
            }

            // Runs only after the state is set, so the screen is already shown when the event is
            // sent.
            analytics.trackPageShown(
                errorContent?.analyticsPage,
                errorContent?.analyticsContextData.orEmpty().associate {
                    // Null keys or values become empty strings. With duplicate keys, associate
                    // keeps the last value.
                    it.key.orEmpty() to it.value.orEmpty()
                }
            )
        }
    }

    companion object {
        const val PRE_IDV_ERROR_PAGE = "generic-error-preidv"

        /**
         * Decodes as UTF-8. Input that is not valid encoding throws IllegalArgumentException,
         * which genericExceptionHandler receives.
         */
        private fun String.decodeString(): String = URLDecoder.decode(this, Charsets.UTF_8.name())
    }

    /**
     * The when is exhaustive over the two event types. Adding a new event forces a branch here.
     */
    override fun onUiEvent(uiEvent: ZpoErrorUiEvent) {
        when (uiEvent) {
            is TrackInteraction -> analytics.trackInteractionWithTag(uiEvent.analyticsTag)
            TrackBackClick -> analytics.trackInteractionBack()
        }
    }

    /**
     * Passed title and body take precedence over the page content. The content subHeading fills
     * the body and subCopy fills the sub heading. Only the first page link is shown, and an
     * empty list gives no link.
     */
    private fun buildErrorState(
        customTitle: String?,
        errorContent: ZPOPageContent?,
        customBody: String?,
        rawMode: String,
        rawIsErrorBack: String,
        rawIsCentered: String,
    ): ZpoErrorViewState = Success(
        ErrorScreenContent(
            heading = customTitle ?: errorContent?.heading,
            subHeading = errorContent?.subCopy,
            body = customBody ?: errorContent?.subHeading,
            primaryButton = errorContent?.primaryButton,
            secondaryButton = errorContent?.secondaryButton,
            errorMode = ZpoErrorMode.from(rawMode) ?: ZpoErrorMode.OK,
            hasBackButton = rawIsErrorBack.toBoolean(),
            link = errorContent?.pageLinks?.takeIf { it.isNotEmpty() }?.first(),
            isTncError = rawIsCentered.toBoolean()
        )
    )
}
