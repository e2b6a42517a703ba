/*
 * Checks ConversationHubModelImpl through a proxy AsyncMessageService. The proxy records each
 * message passed to sendAsyncMessage in sent and answers with whatever replies holds at that
 * moment. Each test sets replies first, then calls a model method, blocks on its Single, and
 * inspects both the result and the single request sent.
 */
package com.fenletra.chat.conversationhub.business

import com.fenletra.chat.ceba.data.asyncmessage.services.AsyncMessageService
import com.fenletra.chat.ceba.data.model.ActivityType
import com.fenletra.chat.ceba.data.model.ChatMessage
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ConversationHubModelImplTest {

  private val sent = mutableListOf<ChatMessage>()
  private var replies: List<ChatMessage> = emptyList()
  /**
   * Every other method on the proxy returns null.
   */
  private val model = ConversationHubModelImpl(
    Proxy.newProxyInstance(AsyncMessageService::class.java.classLoader, arrayOf(AsyncMessageService::class.java)) { _, method, args ->
      if (method.name == "sendAsyncMessage") { sent += args[0] as ChatMessage; Single.just(replies) } else null
    } as AsyncMessageService
  )

  @Test
  fun deletingAConversationInvokesTheDeleteWithItsIdAndGivesTheFirstReply() {
    val reply = ChatMessage(text = "deleted")
    replies = listOf(reply, ChatMessage(text = "ignored"))

    // Two replies are given. assertSame shows that the first reply object itself is returned and
    // the second is ignored.
    assertSame(reply, model.deleteConversation(42).blockingGet())

    val request = sent.single()
    assertEquals(ActivityType.INVOKE, request.type)
    assertEquals(ChatMessage.MessageName.ASYNC_DELETE_CONVERSATION.value, request.name)
    // The request value is a map from the conversation id key to 42 and from the type key to the
    // delete-conversation value.
    assertEquals(
      mapOf(
        ChatMessage.CardActionModel.CONVERSATION_ID.value to 42,
        ChatMessage.CardActionModel.TYPE_FULL_NAME.value to ChatMessage.CardActionModel.DELETE_CONVERSATION.value,
      ),
      request.value,
    )
  }

  @Test
  fun aReplyWithoutConversationsListsNone() {
    replies = listOf(ChatMessage(text = "no attachments"))

    // A reply with no attachments gives an empty list rather than an error.
    assertEquals(emptyList<Any>(), model.getConversations().blockingGet())
    assertEquals(ChatMessage.MessageName.ASYNC_CONVERSATION_LIST.value, sent.single().name)
  }
}
