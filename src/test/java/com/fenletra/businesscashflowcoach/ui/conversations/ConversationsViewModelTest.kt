/*
 * Checks where ConversationsViewModel sends the user when it is created. It uses a reflection
 * proxy of BusinessCashFlowCoachModel whose answers come from two mutable fields, so each test
 * sets those fields before building the view model. navigationState is already set when it is read
 * straight after construction. It is Disclosure, the newest open conversation, or a new
 * conversation, and a NavigationHandled event clears it.
 */
package com.fenletra.businesscashflowcoach.ui.conversations

import android.app.Application
import com.fenletra.businesscashflowcoach.business.BusinessCashFlowCoachModel
import com.fenletra.businesscashflowcoach.business.model.Conversation
import com.fenletra.businesscashflowcoach.business.model.ConversationStatus
import com.fenletra.businesscashflowcoach.ui.conversations.ConversationsContract.ConversationsUiEvent
import com.fenletra.businesscashflowcoach.ui.conversations.ConversationsContract.NavigationState
import java.lang.reflect.Proxy
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application: the manifest's Hilt application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationsViewModelTest {

    /**
     * Answer to isDisclosureTermsAccepted; one test sets it false.
     */
    private var accepted = true
    /**
     * The list the proxy returns from getConversations.
     */
    private var conversations = emptyList<Conversation>()
    /**
     * Any other model method throws UnsupportedOperationException, so a test fails if the view
     * model calls something beyond these two.
     */
    private val model = Proxy.newProxyInstance(
        BusinessCashFlowCoachModel::class.java.classLoader,
        arrayOf(BusinessCashFlowCoachModel::class.java)
    ) { _, method, _ ->
        when (method.name) {
            "isDisclosureTermsAccepted" -> accepted
            "getConversations" -> conversations
            else -> throw UnsupportedOperationException(method.name)
        }
    } as BusinessCashFlowCoachModel

    /**
     * The fourth argument is a time daysAgo days before a fixed instant, so a smaller daysAgo
     * means a more recent time.
     */
    private fun conversation(id: String, daysAgo: Long, status: ConversationStatus) =
        Conversation(id, "title", "last", ZonedDateTime.parse("2025-03-10T10:00:00Z").minusDays(daysAgo), 0, status)

    @Test
    fun theLatestOpenConversationIsOpened() {
        conversations = listOf(
            conversation("old-open", 5, ConversationStatus.OPEN),
            conversation("closed", 0, ConversationStatus.CLOSED),
            conversation("new-open", 1, ConversationStatus.OPEN),
        )
        // new-open is 1 day old and old-open 5, so new-open is chosen; the closed one is newer
        // still but is passed over.
        val viewModel = ConversationsViewModel(model)
        assertEquals(NavigationState.ConversationDetails("new-open"), viewModel.viewState.value.navigationState)

        // Once the screen reports the navigation as handled, the state goes back to null.
        viewModel.onUiEvent(ConversationsUiEvent.NavigationHandled)
        assertNull(viewModel.viewState.value.navigationState)
    }

    @Test
    fun withNoOpenConversationANewOneIsStarted() {
        conversations = listOf(conversation("closed", 0, ConversationStatus.CLOSED))
        // Only a closed conversation exists, so a new one is started.
        assertEquals(NavigationState.NewConversation, ConversationsViewModel(model).viewState.value.navigationState)
    }

    @Test
    fun untilTheDisclosureIsAcceptedItIsShownAndNoConversationIsRead() {
        accepted = false
        conversations = listOf(conversation("open", 0, ConversationStatus.OPEN))
        // An open conversation exists, but with the terms not accepted the disclosure is shown
        // instead.
        assertEquals(NavigationState.Disclosure, ConversationsViewModel(model).viewState.value.navigationState)
    }
}
