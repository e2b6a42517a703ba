/*
 * Retrofit API for async conversations. The GET fetches unread conversation messages, and the POST
 * sends one ChatMessage as the body. Both emit the returned message list as an RxJava Single.
 */
package com.fenletra.chat.ceba.data.asyncmessage.services

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import io.reactivex.Single
import com.fenletra.chat.ceba.data.model.ChatMessage

interface AsyncMessageService {
    /**
     * get unread conversation
     */
    @GET("digital/ChatMobile/v0/async-conversations/GetUnreadConversation")
    fun getUnreadConversation(): Single<List<ChatMessage>>

    /**
     * Send async message
     */
    @POST("digital/ChatMobile/v0/async-conversations")
    fun sendAsyncMessage(@Body chatMessage: ChatMessage): Single<List<ChatMessage>>
}
