/*
 * Typed marker for the boolean home screen uplift flag, so it can be injected on its own.
 */
package com.fenletra.dashboard.data.flag

import com.fenletra.core.flag.Flag

interface HomeScreenUpliftFlag : Flag<Boolean>
