/*
 * Defines the takeover screen's view states, events and intentions as sealed hierarchies nested in
 * one class, each implementing a core viewmodel type so that a `when` over any of them can be
 * exhaustive.
 */
package com.fenletra.takeover.ui

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.takeover.data.Analytics

class Takeover {
    sealed class TakeoverViewState : ViewState {
        object Initial : TakeoverViewState()
        object Loading : TakeoverViewState()
        object Error : TakeoverViewState()
        /**
         * Only Loaded carries data; the other states are singletons.
         */
        data class Loaded(val contentTakeoverUiModel: TakeoverUiModel) : TakeoverViewState()
    }

    sealed class TakeoverEvent : Event {
        object Close : TakeoverEvent()
        data class PrimaryAction(val url: String?) : TakeoverEvent()
        data class SecondaryAction(val url: String?) : TakeoverEvent()
    }

    sealed class TakeoverIntention : Intention {
        object Close : TakeoverIntention()
        data class FetchContent(val isDarkMode: Boolean = false) : TakeoverIntention()
        /**
         * url defaults to null, but analytics has no default and must be passed, even as null.
         */
        data class PrimaryCtaClicked(val url: String? = null, val analytics: Analytics?) : TakeoverIntention()
        data class SecondaryCtaClicked(val url: String? = null, val analytics: Analytics?) : TakeoverIntention()
    }
}
