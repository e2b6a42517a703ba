package com.fenletra.homehubinlife.ui.flag

import com.fenletra.core.flag.Flag

/**
 * Boolean flag to access the status of PersonalLending Home Energy Upgrades feature
 */
interface PersonalLendingHomeEnergyUpgradesFlag : Flag<Boolean>
