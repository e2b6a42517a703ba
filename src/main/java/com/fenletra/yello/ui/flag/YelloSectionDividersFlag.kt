/*
 * Boolean flag type that YelloSwitchManager reads for section dividers.
 */
package com.fenletra.yello.ui.flag

import com.fenletra.core.flag.Flag

interface YelloSectionDividersFlag : Flag<Boolean>
