/*
 * Boolean flag type that YelloSwitchManager reads for the settings uplift.
 */
package com.fenletra.yello.ui.flag

import com.fenletra.core.flag.Flag

interface YelloSettingsUpliftFlag : Flag<Boolean>
