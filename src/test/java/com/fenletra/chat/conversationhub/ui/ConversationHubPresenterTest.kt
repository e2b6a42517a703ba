/*
 * Checks how ConversationHubPresenter.getCombinedList merges conversations and dispute messages
 * into one list under "Open" and "Closed" sections. The presenter is built with proxies that throw
 * on any call, so passing tests also show that getCombinedList calls none of them. conversation
 * and dispute build items that differ only in id, status and time.
 */
package com.fenletra.chat.conversationhub.ui

import com.fenletra.assistant.business.api.ConversationModelApi
import com.fenletra.assistant.business.api.flag.DisputesConversationHubFlag
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel
import com.fenletra.chat.conversationhub.business.ConversationHubModel
import com.fenletra.chat.conversationhub.ui.ConversationItem.ConversationStatus
import com.fenletra.chat.conversationhub.ui.analytics.ConversationHubAnalytics
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.core.coroutines.CoroutineSupportNotImplemented
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class ConversationHubPresenterTest {

    /**
     * Builds a proxy whose every method throws AssertionError, so any call the presenter makes on
     * it fails the test.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ ->
            throw AssertionError("not expected to be called")
        } as T

    private val presenter = ConversationHubPresenter(
        CoroutineSupportNotImplemented,
        unused<ConversationHubModel>(),
        ConversationHubAnalytics(unused<Analytics>()),
        unused<AsyncMessageModel>(),
        unused<ConversationModelApi>(),
        unused<DisputesConversationHubFlag>()
    )

    /**
     * Both timestamp and lastMessageTimestamp take at, so the expected order holds whichever of
     * the two the ordering reads.
     */
    private fun conversation(id: Int, status: ConversationStatus, at: Long) = ConversationItem.Conversation(
        conversationId = id, externalConversationId = null, conversationStatus = status, campaignId = null,
        engagementTitle = "title $id", timestamp = at, hasUnreadMessage = false, lastMessage = null,
        lastActivity = null, lastMessageTimestamp = at
    )

    /**
     * The positional arguments are the id, the time, two fixed values, a title built from the id,
     * and the status.
     */
    private fun dispute(id: String, status: ConversationStatus, at: Long) =
        ConversationItem.DisputeMessage(id, at, false, null, "dispute $id", status)

    @Test
    fun openAndClosedConversationsAreGroupedUnderHeadersNewestFirst() {
        val open = conversation(1, ConversationStatus.Open, 100)
        val autoClosed = conversation(2, ConversationStatus.Autoclosed, 300)
        val closed = conversation(3, ConversationStatus.Closed, 50)
        val openDispute = dispute("d1", ConversationStatus.Open, 200)
        val transferredDispute = dispute("d2", ConversationStatus.Transferred, 400)
        val closedDispute = dispute("d3", ConversationStatus.Closed, 500)

        // The Open section holds the Autoclosed conversation at 300, the open dispute at 200 and
        // the open conversation at 100. The Closed section holds the Transferred dispute at 400
        // and the closed conversation at 50. The closed dispute at 500 does not appear in the
        // expected list.
        val list = presenter.getCombinedList(
            listOf(open, autoClosed, closed),
            listOf(openDispute, transferredDispute, closedDispute)
        )

        assertEquals(
            listOf(
                ConversationItem.Section("Open"), autoClosed, openDispute, open,
                ConversationItem.Section("Closed"), transferredDispute, closed
            ),
            list
        )
    }

    @Test
    fun noHeadersWhenThereAreOnlyOpenConversations() {
        val older = conversation(1, ConversationStatus.Open, 10)
        val newer = conversation(2, ConversationStatus.Open, 20)

        // With only open items there are no section headers, and the newer item at 20 comes before
        // the one at 10.
        assertEquals(listOf(newer, older), presenter.getCombinedList(listOf(older, newer), emptyList()))
    }

    @Test
    fun closedConversationsAloneKeepOnlyTheClosedHeader() {
        val closed = conversation(1, ConversationStatus.Closed, 10)

        // Only closed items give the "Closed" header and no "Open" header.
        assertEquals(
            listOf(ConversationItem.Section("Closed"), closed),
            presenter.getCombinedList(listOf(closed), emptyList())
        )
    }
}
