/*
 * Boolean flag type that YelloSwitchManager reads for the Lumen large card.
 */
package com.fenletra.yello.ui.flag

import com.fenletra.core.flag.Flag

interface YelloLumenLargeCardFlag : Flag<Boolean>
