/*
 * Checks that when every ContentService call fails with an IOException, PersonalLoanContentModel
 * still emits increase-loan content built from string resources, with a single apply action
 * pointing at the path passed in.
 */
package com.fenletra.netbank.ui.personalloan

import com.fenletra.helix.services.content.ContentService
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PersonalLoanContentModelTest {

    @Test
    fun withoutRemoteContentTheScreenOffersToApplyAtTheGivenPage() {
        val application = RuntimeEnvironment.getApplication()
        val contentService = Proxy.newProxyInstance(
            ContentService::class.java.classLoader, arrayOf(ContentService::class.java)
        ) { _, _, _ -> Single.error<Any>(IOException("offline")) } as ContentService

        // blockingGet returns content instead of throwing, so the model turns the failed content
        // call into this result itself.
        val content = PersonalLoanContentModel(application, contentService)
            .getIncreaseLoanContent("https://example.test/increase").blockingGet()

        assertEquals(application.getString(R.string.increase_personal_loan_heading), content.title)
        assertEquals(
            listOf(application.getString(R.string.apply_for_loan_increase) to "https://example.test/increase"),
            content.increaseLoanActions?.map { it.title to it.path }
        )
    }
}
