/*
 * Gives the boolean text-update flag its own injectable type.
 */
package com.fenletra.contactus.business.flag

import com.fenletra.core.flag.Flag

interface ClickToCallTextUpdateFlag : Flag<Boolean>
