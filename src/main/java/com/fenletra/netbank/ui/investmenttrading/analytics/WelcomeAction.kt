/*
 * Names the welcome-screen taps; NEXT is reported as "got-it", not as "next".
 */
package com.fenletra.netbank.ui.investmenttrading.analytics

enum class WelcomeAction(val value: String) {
    NEXT("got-it"),
    CLOSE("close"),
    CONFIRM("confirm")
}
