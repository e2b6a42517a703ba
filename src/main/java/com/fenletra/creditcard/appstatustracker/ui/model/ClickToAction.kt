/*
 * Pairs a visible label and a target url with a separate analytics label.
 */
package com.fenletra.creditcard.appstatustracker.ui.model

data class ClickToAction(val label: String, val url: String, val analyticsLabel: String)
