package com.fenletra.netbank.application

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Jobs 4 to 11 from the dashboard, behind the FIDO licence check, against the bank's stand-in: forgotten details and
 * a new password, the home dashboard, an account's details, history and settings, search, statements, notifications
 * and the profile.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = BehindLicenceApplication::class)
@LazyApplication(LazyLoad.ON)
class EverydayBankingTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun theHomeDashboardWelcomesTheCustomerWithTheAccountsTheirBalancesAndTheSecondaryNavigation() {
        app.register().expect("welcome")
            .expect("Everyday Account").expect("$2,540.75").expect("Savings").expect("$10,000.00").expect("Holiday Fund")
            .expect("Money plan").expect("Secondary nav view all features")
    }
}
