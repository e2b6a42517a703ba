package com.fenletra.netbank.application

import com.fenletra.netbank.application.navigation.MainNavigatorHelper
import javax.inject.Inject

/**
 * Main Navigator, sends the push token and starts navigation.
 */
class MainNavigator @Inject constructor(private val helper: MainNavigatorHelper) {

    fun launch() {
        // The push token is sent before navigation starts.
        helper.sendPushToken()
        helper.start()
    }
}
