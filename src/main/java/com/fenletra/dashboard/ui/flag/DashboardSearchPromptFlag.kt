package com.fenletra.dashboard.ui.flag

import com.fenletra.core.flag.Flag

/**
 * A flag used to enable or disable the prompt for the search bar to the user for the dashboard.
 */
interface DashboardSearchPromptFlag : Flag<Boolean>
