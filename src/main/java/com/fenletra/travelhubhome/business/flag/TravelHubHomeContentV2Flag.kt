/*
 * Marks a boolean flag so it can be injected by its own type.
 */
package com.fenletra.travelhubhome.business.flag

import com.fenletra.core.flag.Flag

interface TravelHubHomeContentV2Flag : Flag<Boolean>
