/*
 * Tests the thanks-for-agreeing content through a real PromiseToPayModel. The model gets a proxy
 * ContentService that returns given documents for the collections options and the promise-to-pay
 * content; its other collaborators answer null to every call. When both documents hold items, the
 * four page texts come from the promise-to-pay content. When the collections document is empty,
 * the manager returns its bundled texts.
 */
package com.fenletra.promisetopay.ui.manager

import android.app.Application
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.digitalplatform.services.promisetopay.PromiseToPayContent
import com.fenletra.helix.services.content.CmsContentDocument
import com.fenletra.helix.services.content.CmsResponse
import com.fenletra.helix.services.content.CollectionsOptions
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.business.transfers.TransferManager
import com.fenletra.promisetopay.business.model.PromiseToPayModel
import com.fenletra.promisetopay.business.model.ThanksForAgreeingModel
import com.google.gson.Gson
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A plain Application: the manifest's Hilt application is not in the build yet.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThanksForAgreeingManagerTest {

  /**
   * Every call on these returns null; the content path does not use them.
   */
  private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

  /**
   * Wraps the items in a response whose content document holds them.
   */
  private fun <T> response(items: List<T>) = CmsResponse<T>().apply { contentDocument = CmsContentDocument(items) }

  /**
   * Builds the service, model and manager for one pair of documents, and waits on the Single for
   * the result. The non-null assertion fails the test if no content came back.
   */
  private fun pageFor(collections: List<CollectionsOptions>, promiseToPay: List<PromiseToPayContent>): ThanksForAgreeingModel {
    // Only the two content calls are answered; any other call returns null.
    val contentService = Proxy.newProxyInstance(ContentService::class.java.classLoader, arrayOf(ContentService::class.java)) { _, method, _ ->
      when (method.name) {
        "getCollectionsOptionsContent" -> Single.just(response(collections))
        "getPromiseToPayContent" -> Single.just(response(promiseToPay))
        else -> null
      }
    } as ContentService
    val model = PromiseToPayModel(unused<AccountsModel>(), unused<TransferManager>(), contentService)
    return ThanksForAgreeingManager(RuntimeEnvironment.getApplication(), model).getContent().blockingGet().content!!
  }

  /**
   * Sets a single field; Gson leaves every other field at its default.
   */
  private val collections = Gson().fromJson("""{"bpayTitle":"Pay by BPAY"}""", CollectionsOptions::class.java)
  /**
   * The escaped dollar sign keeps Kotlin from expanding the template, so the text "${amount}"
   * reaches the model literally.
   */
  private val promiseToPay = Gson().fromJson(
    """{"promiseConfirmationTitle":"Thanks for agreeing","promiseConfirmationDescription":"Pay ${'$'}{amount}",
       "promiseConfirmationSchedulePaymentButtonText":"Schedule it","promiseConfirmationManualTransferButtonText":"I'll pay myself"}""",
    PromiseToPayContent::class.java
  )

  @Test
  fun pageTextsComeFromThePromiseToPayContent() {
    // The four texts map in order to title, description, schedule button and manual button, with
    // the placeholder untouched.
    assertEquals(
      ThanksForAgreeingModel("Thanks for agreeing", "Pay \${amount}", "Schedule it", "I'll pay myself"),
      pageFor(listOf(collections), listOf(promiseToPay))
    )
  }

  @Test
  fun anEmptyContentDocumentFallsBackToTheBundledTexts() {
    // An empty collections document gives the bundled texts, even though promise-to-pay content is
    // present.
    assertEquals(
      ThanksForAgreeingModel("Thanks title v2", "Thanks message v2", "Thanks schedule", "Thanks manually v2"),
      pageFor(emptyList(), listOf(promiseToPay))
    )
  }
}
