/*
 * Reads the menu topic handed over in the saved state and, when there is one, sets the action bar
 * title, publishes the static page state that ClickToCallModel builds from the topic's buttons,
 * and records the intent list page. With no topic the state stays LoadingState and no event or
 * tracking happens. Button taps arrive later as intentions and are reported against the same
 * topic.
 */
package com.fenletra.contactus.ui.plia.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.fenletra.contactus.business.model.ClickToCallModel
import com.fenletra.contactus.data.repository.models.ClickToCallMenuItem
import com.fenletra.contactus.ui.data.ClickToCallAnalytics
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedStaticPageSelection.UiState
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedStaticPageSelection.UserIntention
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedStaticPageSelection.ViewModelEvent
import com.fenletra.core.viewmodel.BaseViewModel
import javax.inject.Inject

/**
 * View model of the problem-led click-to-call static (fourth level) page: shows the buttons of the
 * menu topic it was opened with.
 */
class C2CProblemLedStaticPageViewModel @Inject constructor(
    private val saveStateArgument: SavedStateHandle,
    private val clickToCallModel: ClickToCallModel,
    private val analytics: ClickToCallAnalytics
) : BaseViewModel<UiState, ViewModelEvent, UserIntention>(UiState.LoadingState) {

    /**
     * Read once at construction; null when the MENU_TOPIC key is absent, which leaves the whole
     * init block skipped.
     */
    private val menuTopic: ClickToCallMenuItem? = saveStateArgument.get<ClickToCallMenuItem>(MENU_TOPIC)

    init {
        menuTopic?.let { topic ->
            val title = topic.titleCopy ?: topic.topicName.orEmpty()
            fireEvent(ViewModelEvent.SetActionBarTitle(title))
            updateViewState {
                UiState.SetUpViewForStaticPage(
                    clickToCallModel.getL4StaticPageList(topic.menuButtons.orEmpty()),
                    title
                )
            }
            // Tracking happens only when the topic has an intent, whereas onIntention reports taps
            // with an empty intent instead.
            topic.intent?.let { analytics.trackIntentListPage(it) }
        }
    }

    override fun onIntention(intention: UserIntention) =
        when (intention) {
            is UserIntention.TrackButtonInteraction ->
                analytics.trackSelfServiceInteraction(menuTopic?.intent.orEmpty(), intention.buttonTitle, null)
        }

    companion object {
        private const val MENU_TOPIC = "MenuTopic"
    }
}
