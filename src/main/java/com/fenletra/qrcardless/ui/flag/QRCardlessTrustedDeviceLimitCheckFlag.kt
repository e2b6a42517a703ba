package com.fenletra.qrcardless.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Switch that enables or disables limit check for highly trusted device.
 */
public interface QRCardlessTrustedDeviceLimitCheckFlag : Flag<Boolean>
