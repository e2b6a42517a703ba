package com.fenletra.qrcardless.ui.view.common

/**
 * The vibration length in milliseconds when a QR code is scanned.
 */
private const val QR_CODE_SCANNED_VIBRATION_MS = 100L
