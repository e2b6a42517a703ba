/*
 * Exception subclass that takes only a message, with no cause attached.
 */
package com.fenletra.netbank.ui.payidregistration.model

class AccountLoadingException(message: String) : Exception(message)
