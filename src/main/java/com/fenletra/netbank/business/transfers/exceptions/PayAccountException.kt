/*
 * Exception carrying no message or cause; its type alone signals the failure.
 */
package com.fenletra.netbank.business.transfers.exceptions

class PayAccountException : Exception()
