/*
 * Pairs a profile header binding with an inflated view so both can be passed as one value.
 */
package com.fenletra.profile.ui.legacy.view

import android.view.View
import com.fenletra.profile.ui.databinding.FragmentProfileHeaderBinding

data class ProfileHeaderLayoutPair(
    val fragmentProfileHeaderBinding: FragmentProfileHeaderBinding,
    val inflatedView: View
)
