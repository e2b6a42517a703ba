package com.fenletra.lumen.listitem

/**
 * Determines the styling of List Item based on the type of message you want to convey.
 */
sealed class MessageStyle(severity: Severity) : Severity by severity
