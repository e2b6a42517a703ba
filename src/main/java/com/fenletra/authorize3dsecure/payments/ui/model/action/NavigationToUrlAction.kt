/*
 * Action holding a deeplink string, stored unparsed; instances are equal when their strings match.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.action

data class NavigationToUrlAction(val deeplink: String) : Action
