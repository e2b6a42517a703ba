/*
 * Marker type for a Boolean flag, so it can be injected by type.
 */
package com.fenletra.travelmoneycard.ui.api.flag

import com.fenletra.core.flag.Flag

interface TMCCardCarouselUpliftFlag : Flag<Boolean>
