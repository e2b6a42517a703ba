/*
 * Groups the privacy notice screen's message types as nested sealed classes: intentions raised by
 * the user, one-off events, and the view states to render. Because each hierarchy is sealed, when
 * expressions over them can be exhaustive without an else branch.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model.PrivacyNoticeContentModel

object PrivacyNotice {
    sealed class UserIntentions : Intention {
        object BackClicked : UserIntentions()
        object LogoffClicked : UserIntentions()
        object FetchContent : UserIntentions()
        object PrimaryCtaClicked : UserIntentions()
        data class SecondaryCtaClicked(val url: String) : UserIntentions()
    }
    sealed class UserEvents : Event {
        object AcceptPrivacyNotice : UserEvents()
        data class OpenPrivacyNoticeLink(val url: String) : UserEvents()
        object Back : UserEvents()
        object Logoff : UserEvents()
    }
    sealed class UiStates : ViewState {
        object Error : UiStates()
        object Loading : UiStates()
        /**
         * This is the only state that carries data. It holds the content already mapped by
         * PrivacyNoticeContentMapper.
         */
        data class ShowContent(
            val content: PrivacyNoticeContentModel,
        ) : UiStates()
    }
}
