/*
 * Host contract for the activated page: MainActivityCallback plus hiding the navigation button and
 * closing the page.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.activated.listener

import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.listener.MainActivityCallback

interface ActivatedCallback : MainActivityCallback {
    fun hideNavigationButton()
    fun closePage()
}
