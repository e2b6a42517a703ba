/*
 * Declares the boolean flag type that view code injects to pick section labels.
 */
package com.fenletra.businessandcorporatecards.ui.api.flag

import com.fenletra.core.flag.Flag

interface QantasBusinessRewardsFlag : Flag<Boolean>
