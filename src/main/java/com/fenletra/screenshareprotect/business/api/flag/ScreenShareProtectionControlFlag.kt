/*
 * Marks the Boolean flag that gates resuming the screen-share countdown.
 */
package com.fenletra.screenshareprotect.business.api.flag

import com.fenletra.core.flag.Flag

interface ScreenShareProtectionControlFlag : Flag<Boolean>
