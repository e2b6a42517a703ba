package com.fenletra.corporatecardfacilitymaintenance.ui.flag

import com.fenletra.core.flag.Flag

/**
 * When enabled, Qantas Business Rewards facilities open the
 * corporate card facility maintenance screen from Account Details.
 */
interface CorporateCardFacilityAccountEntryPointFlag : Flag<Boolean>
