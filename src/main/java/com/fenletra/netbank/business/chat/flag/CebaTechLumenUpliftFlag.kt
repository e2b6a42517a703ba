package com.fenletra.netbank.business.chat.flag

import com.fenletra.core.flag.Flag

/**
 * Flag used to indicate whether the CebaTechLumenUplift feature toggle is enabled.
 */
interface CebaTechLumenUpliftFlag : Flag<Boolean>
