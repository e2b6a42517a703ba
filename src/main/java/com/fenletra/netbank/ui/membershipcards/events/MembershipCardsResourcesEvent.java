/*
 * Event wrapping a list of card resources, set once by the constructor and read back unchanged
 * through its single getter.
 */
package com.fenletra.netbank.ui.membershipcards.events;

import com.fenletra.netbank.business.membershipcards.model.MembershipCardResources;
import com.fenletra.netbank.events.factory.Event;

import java.util.ArrayList;

/**
 * Event containing a list of {@link MembershipCardResources}.
 */
public class MembershipCardsResourcesEvent extends Event {

    private ArrayList<MembershipCardResources> mMembershipCardsResources;

    public MembershipCardsResourcesEvent(ArrayList<MembershipCardResources> membershipCardResources) {
        mMembershipCardsResources = membershipCardResources;
    }

    /**
     * Returns the constructor's list itself, so all receivers share one instance.
     */
    public ArrayList<MembershipCardResources> getMembershipCardsResources() {
        return mMembershipCardsResources;
    }
}
