package com.fenletra.netbank.business.membershipcards.model;

/**
 * Empty final class with no members.
 */
public final class MembershipCardFlagsA {
}
