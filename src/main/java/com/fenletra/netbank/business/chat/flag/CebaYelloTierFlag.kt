package com.fenletra.netbank.business.chat.flag

import com.fenletra.core.flag.Flag

/**
 * Flag used to indicate whether the CebaYelloTier feature toggle is enabled.
 */

interface CebaYelloTierFlag : Flag<Boolean>
