/*
 * Checks that a negative feedback choice is kept and shown when the message history is reloaded.
 * The fake model acknowledges sends and returns a history holding one feedback card message. The
 * presenter is built with real helper and notification adapter objects over the same fakes. The
 * view fake collects every list passed to showMessages. Rx computation and main-thread schedulers
 * are swapped for trampoline so everything runs on the test thread, and both plugins are reset
 * afterwards.
 */
package com.fenletra.chat.asyncmessaging.ui

import android.content.Intent
import com.fenletra.chat.asyncmessaging.business.featureflagging.AsyncMessageSwitch
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageHelper
import com.fenletra.chat.asyncmessaging.business.model.AsyncMessageModel
import com.fenletra.chat.ceba.data.asyncmessage.AsyncFeedback
import com.fenletra.chat.ceba.data.asyncmessage.AsyncItem
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.data.model.ChatMessage
import com.fenletra.chat.ceba.data.model.Content
import com.fenletra.netbank.analytics.AsyncAnalytics
import com.fenletra.netbank.business.firebasepush.mapper.FcmPayloadMapper
import com.fenletra.netbank.fcm.NotificationHelper
import com.fenletra.netbank.fcm.ShowNotificationHelper
import com.fenletra.netbank.fcm.notificationadapter.AsyncMessageNotificationAdapter
import com.fenletra.storage.DataStorage
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AsyncMessagePresenterTest {

    /**
     * A proxy handler that returns null for a method with a primitive boolean return throws, so
     * unanswered boolean methods get false. Every other method falls back to null.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args) ?: if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    @Test
    fun negativeFeedbackIsShownAsNegativeWhenTheHistoryIsReloaded() {
        // Trampoline schedulers run work on the calling thread, so results arrive before the
        // assertions run.
        RxJavaPlugins.setComputationSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        try {
            // A history message with one rich content card attachment whose content is the
            // feedback item. Reloading the history turns it into the feedback row under test.
            val feedbackResponse = ChatMessage(
                attachments = listOf(
                    Attachment(
                        ChatMessage.MessageContentType.RICH_CONTENT_CARD_CONTENT_TYPE.value,
                        Content(name = Content.ContentName.ASYNC_MESSAGING_FEEDBACK)
                    )
                )
            )
            // sendMessage and getHistory answer with ready Singles; every other model call gets
            // the boolean-aware null fallback.
            val model = fake<AsyncMessageModel> { name, _ ->
                when (name) {
                    "sendMessage" -> Single.just(1)
                    "getHistory" -> Single.just(listOf<AsyncItem>(feedbackResponse))
                    else -> null
                }
            }
            val storage = fake<DataStorage> { _, _ -> null }
            val analytics = fake<AsyncAnalytics> { _, _ -> null }
            val app = RuntimeEnvironment.getApplication()
            // The notification adapter reuses the same model, storage and analytics fakes and the
            // Robolectric application.
            val presenter = AsyncMessagePresenter(
                model, AsyncMessageHelper(), analytics, storage, fake<AsyncMessageSwitch> { _, _ -> null },
                AsyncMessageNotificationAdapter(
                    model, storage, analytics, ShowNotificationHelper(app, NotificationHelper(storage), Intent()),
                    storage, app, FcmPayloadMapper(Gson())
                )
            )
            val shown = mutableListOf<AsyncItem>()
            // Records every list the presenter shows; other view calls return null.
            presenter.attachView(fake<AsyncMessageView> { name, args ->
                if (name == "showMessages") shown.addAll(args!![0] as List<AsyncItem>)
                null
            })

            // The negative choice is made before the reload, so the reloaded feedback row must
            // carry it.
            presenter.onNegativeFeedbackSelected()
            presenter.getMessageHistory()

            // The feedback row reads 0 as positive and 1 as negative.
            assertEquals(1, shown.filterIsInstance<AsyncFeedback>().single().selected)
        } finally {
            // Resetting in finally stops the trampoline handlers leaking into later tests, even
            // when an assertion fails.
            RxJavaPlugins.reset()
            RxAndroidPlugins.reset()
        }
    }
}
