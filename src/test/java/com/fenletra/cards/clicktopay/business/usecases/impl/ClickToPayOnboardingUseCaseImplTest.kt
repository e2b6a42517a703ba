/*
 * Checks the onboarding use case: fetching pre-enrolment content with a bundled fallback, and the
 * results of opting out and registering. The content repository fake returns null or throws. The
 * mapper always answers with the remote content whatever it is given, the validator answers
 * remoteValid, and the content provider always answers with the bundled content. So which of
 * remote or bundled comes back shows which path the use case took. One accountReply lambda serves
 * both opt-out and registration calls on the repository.
 */
package com.fenletra.cards.clicktopay.business.usecases.impl

import com.fenletra.cards.clicktopay.business.content.ClickToPayContentProvider
import com.fenletra.cards.clicktopay.business.mapper.ClickToPayContentMapper
import com.fenletra.cards.clicktopay.business.model.ClickToPayResult
import com.fenletra.cards.clicktopay.business.model.ManageCardsOutcomeContent
import com.fenletra.cards.clicktopay.business.model.OptOutOfClickToPayResult
import com.fenletra.cards.clicktopay.business.model.PreEnrolmentHowToContent
import com.fenletra.cards.clicktopay.business.model.PreEnrolmentNotificationContent
import com.fenletra.cards.clicktopay.business.validator.ClickToPayValidator
import com.fenletra.cards.clicktopay.data.model.PreEnrolmentNotificationResponse
import com.fenletra.cards.clicktopay.data.repository.ClickToPayContentRepository
import com.fenletra.cards.clicktopay.data.repository.ClickToPayRepository
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response
import java.lang.reflect.Proxy

class ClickToPayOnboardingUseCaseImplTest {

    /**
     * Builds content that differs only by title, so data-class equality can tell the remote and
     * bundled copies apart.
     */
    private fun content(title: String) = PreEnrolmentNotificationContent(
        PreEnrolmentHowToContent(title, "d", emptyList(), "f", "faq", "url", "tc", "yes", "no"),
        ManageCardsOutcomeContent("in", "d", "ok"),
        ManageCardsOutcomeContent("out", "d", "ok")
    )

    private val remote = content("remote")
    private val bundled = content("bundled")

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>) -> Any? = { name, _ -> error(name) }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray())
        } as T

    /**
     * remoteValid steers the validator, remoteFails makes the content fetch throw, and
     * accountReply supplies or throws the account response; the default is a successful response
     * with an empty body.
     */
    private fun useCase(
        remoteValid: Boolean = true,
        remoteFails: Boolean = false,
        accountReply: () -> Response<Void> = { Response.success<Void>(null) }
    ) = ClickToPayOnboardingUseCaseImpl(
        fake<ClickToPayContentRepository> { name, _ ->
            check(name == "getPreEnrolmentNotificationContent")
            // Throwing here is the unreachable case, and the use case must fall back to the
            // bundled content.
            if (remoteFails) throw IllegalStateException("offline")
            // The null reply still gives remote content when valid, because the mapper fake
            // ignores its input.
            null
        },
        fake<ClickToPayRepository> { name, _ ->
            check(name == "optOutOfClickToPay" || name == "registerForClickToPay")
            // A lambda that throws simulates an offline request; the unchecked exception reaches
            // the use case unwrapped.
            accountReply()
        },
        fake<ClickToPayContentMapper> { name, _ -> check(name == "mapToPreEnrolmentNotificationContent"); remote },
        fake<ClickToPayContentProvider> { name, _ -> check(name == "getPreEnrolmentNotificationContent"); bundled },
        fake<ClickToPayValidator> { name, _ -> check(name == "isPreEnrolmentNotificationValid"); remoteValid }
    )

    @Test
    fun optOutReportsItsOutcomeWithThePreEnrolmentContent() = runBlocking {
        // Opt-out pairs its outcome with the pre-enrolment content, and a successful response with
        // a null body counts as Success.
        assertEquals(OptOutOfClickToPayResult(ClickToPayResult.Success, remote), useCase().optOutOfClickToPay())
        // An HTTP 503 error response gives Error, but the content is still fetched and returned
        // alongside it.
        assertEquals(
            OptOutOfClickToPayResult(ClickToPayResult.Error, remote),
            useCase { Response.error(503, "".toResponseBody(null)) }.optOutOfClickToPay()
        )
        // A thrown request also gives Error instead of propagating, again with the content
        // attached.
        assertEquals(
            OptOutOfClickToPayResult(ClickToPayResult.Error, remote),
            useCase { throw IllegalStateException("offline") }.optOutOfClickToPay()
        )
    }

    @Test
    fun invalidOrUnreachableRemoteContentFallsBackToTheBundledContent() = runBlocking {
        // Remote content that fails validation is replaced by the bundled copy.
        assertEquals(bundled, useCase(remoteValid = false).getPreEnrolmentNotificationContent())
        // A failing remote fetch falls back to bundled content inside the opt-out result too, not
        // only in the direct getter.
        assertEquals(bundled, useCase(remoteFails = true).optOutOfClickToPay().content)
    }

    @Test
    fun registrationIsASuccessOnlyForASuccessfulCall() = runBlocking {
        // Registration gives Success for a successful response with an empty body, and Error for
        // an HTTP 400 response or a thrown request.
        assertEquals(ClickToPayResult.Success, useCase().registerForClickToPay())
        assertEquals(ClickToPayResult.Error, useCase { Response.error(400, "".toResponseBody(null)) }.registerForClickToPay())
        assertEquals(ClickToPayResult.Error, useCase { throw IllegalStateException("offline") }.registerForClickToPay())
    }
}
