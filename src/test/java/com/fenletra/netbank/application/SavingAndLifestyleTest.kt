package com.fenletra.netbank.application

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * Jobs 30 to 34 from the dashboard's secondary navigation, behind the FIDO licence check, against the bank's
 * stand-in: money plan, spending, investing and the lifestyle hubs.
 */
@RunWith(DeviceTestRunner::class)
@Config(application = BehindLicenceApplication::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavingAndLifestyleTest {

    @get:Rule
    val app = AppDriver()

    @Test
    fun investingShowsTheHubsOwnPageWhileTheBankHasItSwitchedOff() {
        app.register().click("Investing").expect("Investing hub generic error body").click("Honeycomb cta ok").expect("Money plan")
    }
}
