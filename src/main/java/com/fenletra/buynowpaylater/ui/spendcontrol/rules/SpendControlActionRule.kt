/*
 * Base for rules holding the done button's action, null until a subclass sets it.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.rules

abstract class SpendControlActionRule {
    var doneActionBehaviour: ActionBehaviour? = null
}
