/*
 * Closed set of three actions a spend control done button can resolve to.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.rules

sealed interface ActionBehaviour {
    object ManageAccountAction : ActionBehaviour
    object CloseAction : ActionBehaviour
    object AccountDetailAction : ActionBehaviour
}
