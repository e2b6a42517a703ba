/*
 * Contract for screens that name the session frame they open.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.common

interface AppDEntryPoint {
    val sessionName: String
}
