package com.fenletra.homehubinlife.ui.view.nav.loanonboarding

import android.content.Context
import javax.inject.Inject

/**
 * Navigation of the loan onboarding flow. Written from its checked-in factory
 * ([LoanOnboardingNavImpl_Factory]), which builds it from the application context; nothing in the
 * tree calls a member of it, so it holds only that context.
 */
class LoanOnboardingNavImpl @Inject constructor(
    private val appContext: Context
)
