/*
 * Drives the About screen. On creation it fetches the benefits, takes the about content path from
 * a successful result, loads the content at that path, maps it into the UI model and publishes a
 * success state. A non-success result, a missing path or an exception in either coroutine
 * publishes the error state instead. Analytics record the screen once content is shown, and record
 * each tapped link that carries a tag.
 */
package com.fenletra.yello.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.AboutContent
import com.fenletra.yello.business.models.BenefitsResult
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.view.contract.About.AboutEvent
import com.fenletra.yello.ui.view.contract.About.AboutState
import com.fenletra.yello.ui.view.model.AboutModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class AboutViewModel @Inject constructor(
    private val yelloModel: YelloModel,
    private val analytics: YelloAnalytics,
) : BaseStateViewModel<AboutState, AboutEvent>(initialState = AboutState.LoadingState) {

    /**
     * Shared by both launched coroutines, so a failure in either one is logged and replaces
     * LoadingState with ErrorState.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, ex ->
        Timber.w(ex)
        handleError()
    }

    init {
        viewModelScope.launch(context = exceptionHandler) {
            when (val result = yelloModel.getBenefits()) {
                is BenefitsResult.Success -> {
                    val aboutAemPath = result.content.contentPaths.aboutAemPath
                    // A Success result with a null about path still ends in ErrorState through the
                    // elvis branch.
                    aboutAemPath?.let {
                        fetchAboutContent(
                            aemPath = it,
                            benefitSet = result.content.customerCategory
                        )
                    } ?: handleError()
                }

                else -> handleError()
            }
        }
    }

    /**
     * A TrackOpenLink event with a null tag is ignored, and no event here changes the view state.
     */
    override fun onUiEvent(uiEvent: AboutEvent) {
        when (uiEvent) {
            is AboutEvent.TrackOpenLink -> uiEvent.tag?.let { tag ->
                analytics.trackLoyaltyHubAboutInteraction(interaction = tag)
            }
        }
    }

    private fun fetchAboutContent(aemPath: String, benefitSet: String) {
        viewModelScope.launch(context = exceptionHandler) {
            val aboutContent = yelloModel.getAboutContent(aemPath = aemPath)
            updateViewState {
                AboutState.SuccessState(content = getContent(content = aboutContent))
            }
            // This runs only after the success state is set, so a failed content fetch never logs
            // a screen view.
            analytics.trackLoyaltyHubAboutScreen(
                page = "about",
                benefitSet = benefitSet
            )
        }
    }

    private fun getContent(content: AboutContent) = AboutModel.Content(
        iconUrl = content.iconUrl,
        iconDarkUrl = content.iconDarkUrl,
        title = content.title,
        content = content.content,
        links = content.links?.map { link ->
            AboutModel.Content.Link(title = link.title, url = link.url, analytics = link.analytics)
        }
    )

    /**
     * Overwrites whatever state is current, including a SuccessState that was already shown.
     */
    fun handleError() = updateViewState { AboutState.ErrorState }
}
