/*
 * Builds the manage-account intent with InvestingCommSecManageAccountNavImpl and inspects it. The
 * checks cover the target component, the account details stored under their key, and two parameter
 * objects for the host activity. Those two objects are located by type, scanning every extra,
 * rather than by key.
 */
package com.fenletra.netbank.ui.commsec.manageaccounts.view.navigation

import android.app.Application
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.fenletra.netbank.base.compose.ComposeNavigationHostActivity
import com.fenletra.netbank.business.commsec.dto.InvestmentAccountDetails
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvestingCommSecManageAccountNavImplTest {

    /**
     * Any product type will do, so the first declared constant is used. The whole object is
     * compared with what the intent returns under the account key.
     */
    private val details = InvestmentAccountDetails(
        accountNumber = "CS-66423448",
        accountOpenDate = null,
        productType = InvestmentProductType.values().first(),
        settlementAccountName = "Everyday",
        settlementAccountNumber = "12345678",
        settlementAccountBsb = "062000",
        isStaffAccount = false,
        eligibleToBuy = true,
        eligibleToSell = true,
        noEligibleAccountErrorCode = null,
        canManage = true,
        holderIdentificationNumber = "91001030",
    )

    /**
     * Returns every extra value that is an instance of type. A null bundle yields an empty list,
     * and null values are dropped before the check.
     */
    private fun extrasOfType(intent: Intent, type: Class<*>): List<Any> {
        val extras = intent.extras ?: return emptyList()
        return extras.keySet().mapNotNull { extras.get(it) }.filter { type.isInstance(it) }
    }

    @Test
    fun manageAccountIntentOpensTheAuthenticatedHostOnTheManageAccountGraphWithTheAccount() {
        val context = RuntimeEnvironment.getApplication()

        val intent = InvestingCommSecManageAccountNavImpl(context).createManageAccountIntent(context, details)

        assertEquals(ComposeNavigationHostActivity::class.java.name, intent.component?.className)
        // The screen reads the account back under this key.
        assertEquals(details, intent.getParcelableExtra<InvestmentAccountDetails>(PARAM_COMMSEC_ACCOUNT_DETAILS))

        // single() fails the test if no extra, or more than one, has this type.
        val navigation = extrasOfType(intent, ComposeNavigationHostActivity.TypeSafeNavigationParameters::class.java)
            .single() as ComposeNavigationHostActivity.TypeSafeNavigationParameters
        assertTrue(navigation.typeSafeComponentNavigation is InvestingCommSecManageAccountNavigation)
        // The host is expected to start on the ManageAccount destination of that graph.
        assertEquals(
            InvestingCommSecManageAccountNavigation.ManageAccount,
            navigation.typeSafeComponentNavigation.startDestination,
        )

        val configuration = extrasOfType(intent, ComposeNavigationHostActivity.ConfigurationParameters::class.java)
            .single() as ComposeNavigationHostActivity.ConfigurationParameters
        // The host must require authentication before showing the screen.
        assertTrue(configuration.isActivityRequiresAuthentication)
    }
}
