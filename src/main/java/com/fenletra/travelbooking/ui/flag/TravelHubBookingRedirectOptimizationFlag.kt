/*
 * Gives this one Boolean switch its own flag type, injectable by type alone.
 */
package com.fenletra.travelbooking.ui.flag

import com.fenletra.core.flag.Flag

interface TravelHubBookingRedirectOptimizationFlag : Flag<Boolean>
