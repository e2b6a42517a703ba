package com.fenletra.qrcardless.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Switch that enables or disables the UI Design elements feature in QR Cardless
 * uplift.
 */
public interface QRCardlessUIUpliftFlag : Flag<Boolean>
