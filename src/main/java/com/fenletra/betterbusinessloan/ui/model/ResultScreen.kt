/*
 * Result-screen state: a success flag, false by default, and a message.
 */
package com.fenletra.betterbusinessloan.ui.model

data class ResultScreen(
    val isSuccess: Boolean = false,
    val message: String = ""
)
