package com.fenletra.netbank.feature.ecvdashboard

/***
 * Interface that holds all the variables that will control IDV Enablement flag
 */
interface IdvSwitch {
    val ecvDecommissionEnabled: Boolean
    val idvWebExperienceEnabled: Boolean
}
