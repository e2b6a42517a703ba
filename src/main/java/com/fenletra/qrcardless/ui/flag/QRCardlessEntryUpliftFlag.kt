package com.fenletra.qrcardless.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Switch that enables or disables the new Entry experience to Qr Cardless
 * feature uplift.
 */
public interface QRCardlessEntryUpliftFlag : Flag<Boolean>
