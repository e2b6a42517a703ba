/*
 * Contract for automation managers: implementers must be able to clear their cache.
 */
package com.fenletra.savings.goaltracker.ui.automation.manager

interface AutomateGoalManager {
    fun clearCache()
}
