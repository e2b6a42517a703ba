/*
 * Callback that delivers a confirmation OTP string to the listener.
 */
package com.qualevik.fido.client.sdk

interface ConfirmationOTPListener {
	fun confirmationOTP(confirmationOTP: String)
}
