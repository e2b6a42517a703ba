/*
 * Declares the callbacks that chat view holders use to report events other than messages: action
 * selections, onboarding card selection and display, and the end of the card activation animation.
 */
package com.fenletra.chat.ceba.ui.viewholder

import com.fenletra.chat.ceba.data.model.Action
import com.fenletra.chat.ceba.data.model.ActionSelector

/**
 * Event listener for anything other than message listing and sending.
 */
interface ChatEventListener {

    fun onActionSelected(
            action: Action,
            selector: ActionSelector,
            messageText: String,
            position: Int
    )

    fun onActivateCardSuccessItemAnimated()

    fun onOnboardingCardSelected(action: Action, position: Int)

    fun onOnboardingCardShown()
}
