package com.fenletra.savings.goaltracker.ui.onboarding.view

import androidx.fragment.app.Fragment
import com.fenletra.savings.goaltracker.ui.domain.AutomationMode

/**
 * The onboarding pager fragment. Its pages that animate implement AnimationOnPageSelectedFragment
 * and are told when they are selected.
 */
class ViewPagerFragment : Fragment() {

    /**
     * A pager page that plays its animation when it is selected; the automation mode picks the
     * animation where a page has more than one.
     */
    interface AnimationOnPageSelectedFragment {
        fun startAnimation(automationMode: AutomationMode)
    }
}
