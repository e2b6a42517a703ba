/*
 * Checks ChatViewModel end to end with an AssistantModel proxy. At start the view model loads a
 * one-message history, and a user query is sanitised before it reaches the model and before it is
 * shown. The proxy reports the disclosure terms as accepted and this as not the first
 * conversation, and it records each query string it receives. Robolectric's main looper is idled
 * after construction and after the query, so work posted to the main thread has finished before
 * each check.
 */
package com.fenletra.assistant.ui.viewmodel

import android.os.Looper
import com.fenletra.assistant.business.AssistantModel
import com.fenletra.assistant.business.ChatMessage
import com.fenletra.assistant.business.model.PlainWidgetMessage
import com.fenletra.assistant.business.sanitize.CreditCardSanitizer
import com.fenletra.assistant.business.sanitize.DataSanitizer
import com.fenletra.assistant.business.sanitize.TFNSanitizer
import com.fenletra.assistant.ui.analytics.AssistantAnalytics
import com.fenletra.assistant.ui.api.flag.GenAIAssistantImageFlag
import com.fenletra.assistant.ui.model.ChatContract
import com.fenletra.assistant.ui.model.Message
import com.fenletra.assistant.ui.view.messages.UserQueryMessage
import com.fenletra.netbank.analytics.Analytics
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatViewModelTest {

    private val sentQueries = mutableListOf<String>()
    /**
     * getQueryResponse records its first argument so the test can see the exact text that left the
     * view model.
     */
    private val model = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AssistantModel::class.java)) { _, method, args ->
        when (method.name) {
            "isDisclosureTermsAccepted" -> true
            "isFirstConversion" -> false
            "getChatHistory" -> listOf(ChatMessage.UserQuery("Hi"))
            "getQueryResponse" -> {
                sentQueries += args!![0] as String
                ChatMessage.QueryResponse("m-1", listOf(PlainWidgetMessage("Sorry, I can't see card numbers", "")))
            }
            else -> null
        }
    } as AssistantModel
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics
    private val imageFlag = object : GenAIAssistantImageFlag {
        override fun variation() = false
        override suspend fun variationFlow() = flowOf(false)
    }

    @Test
    fun historyLoadsThenAQueryGoesOutSanitisedAndItsAnswerIsShown() {
        val vm = ChatViewModel(model, AssistantAnalytics(analytics), DataSanitizer(listOf(TFNSanitizer(), CreditCardSanitizer())), imageFlag)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Message.Query(UserQueryMessage("Hi"))), vm.chatMessages)

        vm.onUiEvent(ChatContract.ChatScreenUiEvents.UserQuery("my card is 4111 1111 1111 1111"))
        shadowOf(Looper.getMainLooper()).idle()

        // The card number is masked digit by digit with its spaces kept, and the model only ever
        // sees the masked text.
        assertEquals(listOf("my card is **** **** **** ****"), sentQueries)
        assertEquals(Message.Query(UserQueryMessage("my card is **** **** **** ****")), vm.chatMessages[1])
        val state = vm.viewState.value as ChatContract.ChatScreenContent.ScreenViewState
        // Three entries: the loaded Hi, the masked query and the model's reply. Processing is
        // false once the reply has arrived.
        assertEquals(3, state.content.messages.size)
        assertEquals(false, state.isProcessing)
    }
}
