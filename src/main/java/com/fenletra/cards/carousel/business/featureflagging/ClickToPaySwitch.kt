/*
 * Reports through a single boolean method whether Click to Pay is enabled.
 */
package com.fenletra.cards.carousel.business.featureflagging

interface ClickToPaySwitch {
    fun isClickToPayEnabled(): Boolean
}
