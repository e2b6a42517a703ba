/*
 * Event pairing a membership card list with the time string of its last retrieval; both values are
 * set once in the constructor and exposed only through getters.
 */
package com.fenletra.netbank.ui.membershipcards.events;

import com.fenletra.netbank.business.membershipcards.model.MembershipCard;
import com.fenletra.netbank.events.factory.Event;

import java.util.ArrayList;

/**
 * Event containing a list of {@link MembershipCard} and the time they were last retrieved.
 */
public class MembershipCardsEvent extends Event {

    private ArrayList<MembershipCard> mMembershipCards;
    private String mLastRetrievedTime;

    public MembershipCardsEvent(ArrayList<MembershipCard> membershipCards, String lastRetrievedTime) {
        mMembershipCards = membershipCards;
        mLastRetrievedTime = lastRetrievedTime;
    }

    public String getLastRetrievedTime() {
        return mLastRetrievedTime;
    }

    /**
     * Returns the list given to the constructor, not a copy, so a change made by one receiver is
     * seen by every holder of this event.
     */
    public ArrayList<MembershipCard> getMembershipCards() {
        return mMembershipCards;
    }
}
