/*
 * Marker for a Boolean flag, so it is injected apart from other flags.
 */
package com.fenletra.dashboard.ui.flag

import com.fenletra.core.flag.Flag

interface LogoffScreenHideExtraTextFlag : Flag<Boolean>
