/*
 * Sets custom animations on a fragment transaction and returns it so calls can be chained.
 */
package com.fenletra.netbank.feature.mywealth.utils;

import androidx.fragment.app.FragmentTransaction;

import com.fenletra.netbank.NetbankResourceIds;
import com.fenletra.netbank.ui.legacy.LegacyResources;

public class FragmentAnimation {
    public static FragmentTransaction preparePopDownAnimation(FragmentTransaction transaction) {
        // Enter and exit are 0, meaning no animation, so only popping the back stack animates:
        // slide_up for the fragment coming back, slide_down for the one leaving.
        return transaction.setCustomAnimations(0, 0,
                NetbankResourceIds.anim.slide_up, LegacyResources.anim.slide_down);
    }

    public static FragmentTransaction preparePopUpAndDownAnimation(FragmentTransaction transaction) {
        return transaction.setCustomAnimations(NetbankResourceIds.anim.slide_up,
                LegacyResources.anim.slide_down, NetbankResourceIds.anim.slide_up, LegacyResources.anim.slide_down);
    }
}
