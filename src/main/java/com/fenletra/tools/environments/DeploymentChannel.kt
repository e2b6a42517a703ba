/*
 * Channel names put into host URL templates; Retail, Fol and None put in an empty string.
 */
package com.fenletra.tools.environments

sealed class DeploymentChannel(val placeholder: String) {
    sealed class Dp2 private constructor(placeholder: String) : DeploymentChannel(placeholder) {
        /**
         * buildHostUrl treats Retail specially and also strips the preceding dash.
         */
        object Retail : Dp2("")

        object Innovate : Dp2("innovate")

        object Digital : Dp2("digital")

        object Digital2 : Dp2("digital2")

        object Services : Dp2("services")

        object Payments : Dp2("payments")
    }

    object Fol : DeploymentChannel("")

    object None : DeploymentChannel("")
}
