package com.fenletra.netbank.zpoonboarding.ui.api.nav.flag

import com.fenletra.core.flag.Flag

// Enables the ZPO Progressive Onboarding journey
// If true - The ZPO Progressive Onboarding journey is enabled
// If false - The ZPO Progressive Onboarding journey is disabled
interface ZPOProgressiveOnboardingFlag : Flag<Boolean>
