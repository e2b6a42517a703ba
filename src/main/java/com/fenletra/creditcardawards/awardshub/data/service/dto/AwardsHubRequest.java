/*
 * Immutable pair of an account value and a web tracker id, set once in the constructor with no
 * checks.
 */
package com.fenletra.creditcardawards.awardshub.data.service.dto;

public class AwardsHubRequest {

    public final String account;

    public final String webTrackerId;

    public AwardsHubRequest(String account, String webTrackerId) {
        this.account = account;
        this.webTrackerId = webTrackerId;
    }
}
