/*
 * Stateless singleton action; as a data object it prints its name and is equal only to itself.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.action

data object DismissAlertAction : Action
