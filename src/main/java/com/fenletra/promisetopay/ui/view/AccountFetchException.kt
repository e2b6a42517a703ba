/*
 * Exception subclass whose only state is the message passed to its constructor.
 */
package com.fenletra.promisetopay.ui.view

class AccountFetchException(message: String) : Exception(message)
