/*
 * Sealed root for UI actions; every subtype must share this module and package.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.action

sealed interface Action
