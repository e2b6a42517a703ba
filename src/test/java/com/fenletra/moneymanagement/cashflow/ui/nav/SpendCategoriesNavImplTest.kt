/*
 * Checks SpendCategoriesNavImpl's deep-link handling with real drill-down and category summary
 * navs and a cycle-alignment flag fixed to false. The summary path must give an intent whose
 * NavigationParameters args carry transactional summary params marked as opened from the spend
 * tile. An unknown path must give null.
 */
package com.fenletra.moneymanagement.cashflow.ui.nav

import android.app.Application
import android.net.Uri
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import com.fenletra.moneymanagement.cashflow.business.flag.AccountSpendTrackerCycleAlignmentFlag
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CATEGORY_SUMMARY_PARAM
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav
import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNavImpl
import com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.nav.CategoryDrillDownNavImpl
import com.fenletra.netbank.navigation.NavigationParameters
import java.lang.reflect.Proxy
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The spend summary deep link opens the category summary as if from the spend tile; any other path
 * is left to the caller.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpendCategoriesNavImplTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This proxy answers false to every call. Any method that needs a non-boolean result, such as
     * toString, would fail with a class cast error.
     */
    private val flag = Proxy.newProxyInstance(
        AccountSpendTrackerCycleAlignmentFlag::class.java.classLoader,
        arrayOf(AccountSpendTrackerCycleAlignmentFlag::class.java)
    ) { _, _, _ -> false } as AccountSpendTrackerCycleAlignmentFlag
    private val nav = SpendCategoriesNavImpl(app, CategoryDrillDownNavImpl(app), CategorySummaryNavImpl(app, flag))

    @Test
    fun summaryLinkOpensTheSummaryFromTheSpendTileAndOtherPathsAreUnhandled() {
        // The non-null assertion fails the test if the summary path is not handled.
        val intent = nav.createDeeplinkIntent(Uri.parse("netbank://spendCategories/summary"))!!

        val parameters = IntentCompat.getParcelableExtra(intent, "NavParameters", NavigationParameters::class.java)!!
        val params = BundleCompat.getParcelable(
            parameters.args!!, CATEGORY_SUMMARY_PARAM, CategorySummaryNav.TransactionalSummaryParams::class.java
        )!!
        assertTrue(params.isFromSpendTile)
        // The same scheme and host with the path "other" returns null rather than a fallback
        // intent.
        assertNull(nav.createDeeplinkIntent(Uri.parse("netbank://spendCategories/other")))
    }
}
