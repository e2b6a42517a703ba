/*
 * Supplies the session name used to label a tracked journey.
 */
package com.fenletra.offershub.shoppinghub.ui.base.view.common

interface AppDEntryPoint {
    val sessionName: String
}
