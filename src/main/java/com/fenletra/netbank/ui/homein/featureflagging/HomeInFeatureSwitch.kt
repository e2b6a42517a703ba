/*
 * One yes/no check, read by the CVP presenter, for offer codes.
 */
package com.fenletra.netbank.ui.homein.featureflagging

interface HomeInFeatureSwitch {

    fun isHomeInOfferCodeEnabled(): Boolean

}
