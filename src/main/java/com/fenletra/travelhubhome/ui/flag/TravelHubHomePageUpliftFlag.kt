/*
 * Gives the home page uplift boolean flag its own type so it can be injected on its own.
 */
package com.fenletra.travelhubhome.ui.flag

import com.fenletra.core.flag.Flag

interface TravelHubHomePageUpliftFlag : Flag<Boolean>
