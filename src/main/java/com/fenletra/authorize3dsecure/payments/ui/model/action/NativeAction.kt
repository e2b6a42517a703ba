/*
 * Action carrying a single string identifier, compared by value as a data class.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.action

data class NativeAction(
    val nativeActionId: String,
) : Action
