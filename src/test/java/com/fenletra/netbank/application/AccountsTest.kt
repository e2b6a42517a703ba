/*
 * Registers through AppDriver, opens the Accounts tab and checks that each DDA account on the
 * server appears on screen. The Config qualifier fixes the screen's width and height in dp for the
 * run.
 */
package com.fenletra.netbank.application

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/** Job 6 behind the FIDO licence check, against the bank's stand-in: the Accounts tab lists the customer's accounts. */
@RunWith(DeviceTestRunner::class)
@Config(application = BehindLicenceApplication::class, qualifiers = "w411dp-h891dp")
@LazyApplication(LazyLoad.ON)
class AccountsTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun theAccountsTabShowsEachAccountsNameNumberAndBalance() {
        app.register().click("#dashboard_accounts")

        // Only accounts with productCode "DDA" are checked; the number is expected with its
        // characters spaced ("1234" becomes "1 2 3 4"), and the balance with "$", thousands commas
        // and two decimals (1234.5 becomes "$1,234.50").
        app.bank.bank.accounts.filter { it.productCode == "DDA" }.forEach {
            app.expect(it.name).expect(it.number.toList().joinToString(" ")).expect("$" + "%,.2f".format(it.balance))
        }
    }
}
