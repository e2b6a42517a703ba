/*
 * Checks that DocCentralNavImpl builds a deep-link intent only while the document central flag is
 * on. FixedFlag returns one fixed value from both of its flag methods. With the flag on, the
 * intent targets ComposeNavigationHostActivity and carries a single TypeSafeNavigationParameters
 * extra. That extra's start destination holds the account number read from the link's query.
 */
package com.fenletra.managecreditcard.doccentral.ui.navigation

import android.app.Application
import android.net.Uri
import com.fenletra.managecreditcard.doccentral.business.api.flag.CreditCardDocumentCentralFlag
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocCentralNavImplTest {

    /**
     * Answers the same value from both the synchronous and the flow variant, so the test does not
     * depend on which one DocCentralNavImpl reads.
     */
    private class FixedFlag(private val on: Boolean) : CreditCardDocumentCentralFlag {
        override fun variation() = on
        override suspend fun variationFlow(): Flow<Boolean> = flowOf(on)
    }

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun deepLinkOpensDocumentCentralInTheComposeHostWhenTheFlagIsOn() {
        val intent = DocCentralNavImpl(context, FixedFlag(true))
            .createDocCentralNavIntent(Uri.parse("app://carddocuments?accountnumber=4321"))!!

        assertEquals(ComposeNavigationHostActivity::class.java.name, intent.component?.className)
        val extras = intent.extras!!
        // Scans every extra because the test does not rely on a key name. single() fails if there
        // is no navigation parameters extra, or more than one.
        val navigation = extras.keySet().mapNotNull { extras.get(it) }
            .filterIsInstance<ComposeNavigationHostActivity.TypeSafeNavigationParameters>().single()
        assertTrue(navigation.typeSafeComponentNavigation is DocCentralNavigation)
        // The lower-case query name is read when the camel-case one is absent.
        assertEquals("4321", (navigation.typeSafeComponentNavigation.startDestination as DocumentsList).accountNumber)
    }

    @Test
    fun noIntentWhenTheFlagIsOff() {
        // With the flag off, the result is null even for a well-formed link.
        assertNull(DocCentralNavImpl(context, FixedFlag(false)).createDocCentralNavIntent(Uri.parse("app://carddocuments")))
    }
}
