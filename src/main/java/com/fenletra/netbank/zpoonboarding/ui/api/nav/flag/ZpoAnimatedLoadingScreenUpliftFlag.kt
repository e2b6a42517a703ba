package com.fenletra.netbank.zpoonboarding.ui.api.nav.flag

import com.fenletra.core.flag.Flag

// Enables the Animated Loadingscreen Uplift
// If true - The Animated Loadingscreen Uplift is enabled
// If false - The Animated Loadingscreen Uplift is disabled
interface ZpoAnimatedLoadingScreenUpliftFlag : Flag<Boolean>
