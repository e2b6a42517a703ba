/*
 * Action holding one destination identifier; instances are equal when their identifier strings
 * match.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.action

data class NavigateToDestinationAction(val destinationId: String) : Action
