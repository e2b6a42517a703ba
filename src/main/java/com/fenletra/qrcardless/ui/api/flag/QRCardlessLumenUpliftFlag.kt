package com.fenletra.qrcardless.ui.api.flag

import com.fenletra.core.flag.Flag

/**
 * Lumen uplift flag for QRCardless feature.
 */
public interface QRCardlessLumenUpliftFlag : Flag<Boolean>
