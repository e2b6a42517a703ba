/*
 * The switches fake answers isFeatureEnabled with true only when termDepositOn is set and the key
 * is termDepositManageAccount, and answers null for every other method. account builds an Account
 * from a product code, a sub code and the IsTermDeposit value.
 */
package com.fenletra.netbank.feature.accountsmgr.utils

import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.netbank.R
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.featureflag.SwitchConstants
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Account settings: nickname check, Essential Super product codes and the manage term deposit switch. */
class AccountsMgrUtilsTest {

    private fun switches(termDepositOn: Boolean) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(SwitchbladeManager::class.java)
    ) { _, method, args ->
        if (method.name == "isFeatureEnabled") termDepositOn && args[0] == SwitchConstants.termDepositManageAccount else null
    } as SwitchbladeManager

    private fun account(code: String, subCode: String, termDeposit: Boolean = false) =
        Account.Builder().setProductCode(code).setProductSubCode(subCode).setBoolValue("IsTermDeposit", termDeposit).build()

    @Test
    fun `a nickname of letters, digits and punctuation is valid`() {
        // 0 means valid, while a refused name returns the string resource of its message.
        assertEquals(0, AccountsMgrUtils.validateName("Holiday fund 2024 - Bali!"))
    }

    @Test
    fun `a nickname with an angle bracket is refused`() {
        // One angle bracket is enough to refuse the whole name.
        assertEquals(R.string.nickname_is_not_valid, AccountsMgrUtils.validateName("Savings <3"))
    }

    @Test
    fun `sub code 33 is Essential Super and 25 is the group plan`() {
        assertTrue(AccountsMgrUtils.isEssentialSuperAccount(account("FMS", "33")))
        // The two checks are separate: 33 passes the first and fails the second.
        assertFalse(AccountsMgrUtils.isEssentialGroupSuper(account("FMS", "33")))
        assertTrue(AccountsMgrUtils.isEssentialGroupSuper(account("FMS", "25")))
    }

    @Test
    fun `managing a term deposit needs the term deposit switch on`() {
        val td = account("TDA", "01", termDeposit = true)
        // The account is the same in both calls, so the switch alone decides the result.
        assertTrue(AccountsMgrUtils.isManageTermDepositEnabledForAccount(td, switches(termDepositOn = true)))
        assertFalse(AccountsMgrUtils.isManageTermDepositEnabledForAccount(td, switches(termDepositOn = false)))
    }
}
