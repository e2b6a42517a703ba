/*
 * Runs the onboarding welcome screen. On creation it loads the page content from zpoModel and
 * records a page view. It then either publishes a Success state with the heading split into three
 * parts or, when the switch is on and saved progress exists, sets a navigation target instead.
 * Navigation targets are stored only inside a Loading state, so they take effect only before
 * Success or Error replaces it. Any error thrown during the load becomes Error.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.business.zpoonboarding.saveandretrieve.ZpoSaveAndRetrieveHandler.ZpoSavedProgress.NETBANK_ID_CREATED
import com.fenletra.netbank.business.zpoonboarding.saveandretrieve.ZpoSaveAndRetrieveHandler.ZpoSavedProgress.NONE
import com.fenletra.netbank.ui.zpoonboarding.switches.ZeroProductOnboardingSwitch
import com.fenletra.netbank.ui.zpoonboarding.welcome.analytics.WelcomePageAnalytics
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeContract.HeadingDetails
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeContract.NavigationState
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeContract.ZPOWelcomeUiEvent
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeContract.ZPOWelcomeUiEvent.LoadContent
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeContract.ZPOWelcomeUiEvent.ResetToIdleState
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeContract.ZPOWelcomeUiEvent.TrackActionButtonClick
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeContract.ZPOWelcomeViewState
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeContract.ZPOWelcomeViewState.Error
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeContract.ZPOWelcomeViewState.Loading
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeContract.ZPOWelcomeViewState.Success
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

private const val TAG = "ZPOWelcomeViewModel"

class ZPOWelcomeViewModel @Inject constructor(
    private val zpoModel: ZeroProductOriginationModel,
    private val analytics: WelcomePageAnalytics,
    private val zpoSwitch: ZeroProductOnboardingSwitch,
    @SuppressLint("StaticFieldLeak") private val applicationContext: Context
) : BaseStateViewModel<ZPOWelcomeViewState, ZPOWelcomeUiEvent>(Loading()) {

    /**
     * Catches any exception from the loadContent coroutine, including from the model calls, and
     * replaces the current state with Error before logging it under TAG.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        updateViewState { Error }
        Timber.tag(TAG).e(throwable)
    }

    init {
        // The first load starts when the view model is built; the LoadContent event only repeats
        // it.
        loadContent()
    }

    companion object {
        const val EMPTY = ""
        const val SPACE = " "
    }

    override fun onUiEvent(uiEvent: ZPOWelcomeUiEvent) {
        when (uiEvent) {
            LoadContent -> loadContent()
            is TrackActionButtonClick -> analytics.trackInteractionWithTag(
                uiEvent.analyticsTag
            )
            // updateNavigationState edits only a Loading state, so this reset does nothing once
            // Success or Error is showing.
            ResetToIdleState -> updateNavigationState(NavigationState.Idle)
        }
    }

    private fun loadContent() {
        viewModelScope.launch(genericExceptionHandler) {
            // Loading must be set first, because the navigation updates in checkForZpoExpiry are
            // dropped unless the current state is Loading.
            updateViewState { Loading() }
            val pageContent = zpoModel.getWelcomeSplashScreenPageContent(applicationContext)
            // The page view is recorded before the switch check, so it is sent even when the user
            // is then routed to another screen.
            analytics.trackPageShown(pageContent.analyticsPage)
            if (zpoSwitch.isZPOEnabled()) {
                checkForZpoExpiry(pageContent)
            } else {
                updateSuccessViewState(pageContent)
            }
        }
    }

    private fun updateNavigationState(navigationState: NavigationState) {
        // Every other state is returned unchanged, so navigation requests made after Success or
        // Error are ignored.
        updateViewState { existingState ->
            when (existingState) {
                is Loading -> existingState.copy(navigationState = navigationState)
                else -> existingState
            }
        }
    }

    private suspend fun checkForZpoExpiry(pageContent: ZPOPageContent) {
        when (zpoModel.getZpoSavedProgress()) {
            // when we dont have any netbank status
            NONE -> updateSuccessViewState(pageContent)
            // when user is in active flow session
            else -> {
                // hasSavedNetBankStatus reads the saved progress a second time instead of reusing
                // the value matched above.
                if (hasSavedNetBankStatus()){
                    zpoModel.clearZPOData()
                    updateNavigationState(NavigationState.NavigateToNetbankLogon)
                } else if (zpoModel.checkZPOSavedDataExpiry()) {
                    updateSuccessViewState(pageContent)
                } else {
                    updateNavigationState(NavigationState.NavigateToWelcomeBack)
                }
            }
        }
    }

    private fun updateSuccessViewState(pageContent: ZPOPageContent) {
        updateViewState {
            Success(
                content = pageContent,
                headingDetails = getHeadingTextSplit(pageContent.heading, pageContent.headingHighlight)
            )
        }
    }

    // Splits the heading into the words before the highlighted word, the word itself and the words after it
    private fun getHeadingTextSplit(heading: String?, headingHighlight: String?): HeadingDetails {
        // A missing heading, a missing highlight, or a highlight that does not appear in the
        // heading gives three empty strings instead of failing.
        if (headingHighlight == null || heading == null
            || !heading.contains(headingHighlight)
        ) return HeadingDetails(EMPTY, EMPTY, EMPTY)
        val headings = heading.split(SPACE)
        // For example, "Open your account today" with highlight "account" splits into four words
        // with start 2. That gives the prefix "Open your" and the postfix "today". If the word
        // appears more than once, only its first occurrence is used.
        val start = headings.indexOf(headingHighlight)
        // A highlight that is part of a word or spans several words is split around its first
        // occurrence in the heading text instead.
        if (start == -1) {
            // For example, the highlight "acc" in "Open your account" is not a whole word. Its
            // index is 10, so the trimmed prefix is "Open your" and the postfix is "ount".
            val index = heading.indexOf(headingHighlight)
            return HeadingDetails(
                prefixText = heading.substring(0, index).trimEnd(),
                highlightText = headingHighlight,
                postFixText = heading.substring(index + headingHighlight.length).trimStart()
            )
        }

        // A highlight on the first or last word produces an empty prefix or postfix from the empty
        // sublist.
        return HeadingDetails(
            prefixText = headings.subList(0, start).joinToString(SPACE),
            highlightText = headingHighlight,
            postFixText = headings.subList(start + 1, headings.size).joinToString(SPACE)
        )
    }

    private suspend fun hasSavedNetBankStatus(): Boolean {
        return zpoModel.getZpoSavedProgress() == NETBANK_ID_CREATED
    }
}
