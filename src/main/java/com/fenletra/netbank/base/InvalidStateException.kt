/*
 * A Throwable that carries only a message and signals an invalid state.
 */
package com.fenletra.netbank.base

class InvalidStateException(message: String) : Throwable(message)
