/*
 * Checks what ZPOErrorViewModel shows, built from navigation arguments in a SavedStateHandle. The
 * proxied model answers only getErrorContentFor: it records the requested page key and either
 * returns fixed content or throws when contentFails is set. Each case compares a whole
 * ErrorScreenContent, which shows which fields come from the page and which come from the
 * arguments.
 */
package com.fenletra.netbank.ui.zpoonboarding.error.viewmodel

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.business.zpoonboarding.model.ContentLink
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.error.analytics.ErrorAnalytics
import com.fenletra.netbank.ui.zpoonboarding.error.model.ErrorScreenContent
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorContract.ZpoErrorViewState
import com.fenletra.netbank.ui.zpoonboarding.error.model.ZpoErrorMode
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Zero-product onboarding error page: the caller's own wording wins over the page content, and a missing page still shows a retryable error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ZPOErrorViewModelTest {

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a) } as T

    /**
     * Page keys passed to getErrorContentFor, in call order.
     */
    private val pagesAsked = mutableListOf<String>()
    private var contentFails = false
    /**
     * The expected states carry only this link, not the second page link, which has a null URL and
     * tag.
     */
    private val help = ContentLink("Get help", "https://example.test/help", "help")
    /**
     * Every method except getErrorContentFor returns null.
     */
    private val model = proxy<ZeroProductOriginationModel> { n, a ->
        if (n != "getErrorContentFor") null
        else {
            pagesAsked += a!![0] as String
            if (contentFails) throw IOException("aem down")
            ZPOPageContent(
                pageKey = "err", analyticsPage = "err", imageUrl = null, heading = "Something went wrong", primaryButton = null,
                pageLinks = listOf(help, ContentLink("Other", null, null)), subCopy = "Please try later", subHeading = "We could not finish",
            )
        }
    }

    private fun content(vararg args: Pair<String, String>): ZpoErrorViewState {
        // Arguments are string pairs keyed as in the tests, such as "ErrorTitleKey".
        val vm = ZPOErrorViewModel(SavedStateHandle(mapOf(*args)), model, ErrorAnalytics(proxy<Analytics> { _, _ -> null }))
        shadowOf(Looper.getMainLooper()).idle()
        return vm.viewState.value
    }

    @Test
    fun thePageContentFillsTheErrorWithOkAndNoBackUnlessAsked() {
        // With no arguments, the heading, subCopy and subHeading fill the first three positions,
        // the mode is OK, and both boolean flags are false.
        assertEquals(
            ZpoErrorViewState.Success(
                ErrorScreenContent("Something went wrong", "Please try later", "We could not finish", null, null, ZpoErrorMode.OK, false, help, false),
            ),
            content(),
        )
        // Without ErrorPostIdvKey, the pre-IDV error page is requested.
        assertEquals(listOf("generic-error-preidv"), pagesAsked)
    }

    @Test
    fun theCallersDecodedWordingModeBackAndTermsFlagsWin() {
        // The title is URL-decoded: "%27" becomes an apostrophe and "+" a space. The body "%20"
        // also decodes to spaces. "TRUE" counts as true just as "true" does, and the
        // ErrorPostIdvKey value becomes the requested page key.
        val state = content(
            "ErrorTitleKey" to "Can%27t+verify+you", "ErrorBodyKey" to "Visit%20a%20branch", "ErrorModeKey" to "TRY_AGAIN",
            "ErrorBackKey" to "true", "ErrorTncKey" to "TRUE", "ErrorPostIdvKey" to "generic-error-postidv",
        ) as ZpoErrorViewState.Success
        // The decoded body replaces subHeading in the third position, while the second position
        // keeps the page's subCopy.
        assertEquals(
            ErrorScreenContent("Can't verify you", "Please try later", "Visit a branch", null, null, ZpoErrorMode.TRY_AGAIN, true, help, true),
            state.content,
        )
        assertEquals(listOf("generic-error-postidv"), pagesAsked)
    }

    @Test
    fun aPageThatCannotBeLoadedStillOffersToTryAgain() {
        // When the page cannot load, the OK mode argument is overridden by TRY_AGAIN. Every text
        // field is null, no link is present, and isAEMError is set.
        contentFails = true
        assertEquals(
            ZpoErrorViewState.Success(ErrorScreenContent(null, null, null, null, null, ZpoErrorMode.TRY_AGAIN, false), isAEMError = true),
            content("ErrorModeKey" to "OK"),
        )
    }
}
