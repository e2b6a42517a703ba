package com.fenletra.qrcardless.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Switch that enables or disables the use of Jetpack Compose navigation in the QR
 * Cardless uplift feature.
 */
public interface QRCardlessComposeNavigationUpliftFlag : Flag<Boolean>
