package com.fenletra.creditcardawards.awardshub.data;

/*
 * Resource class of the data module.
 */
public final class AwardsHubDataResources {

    /**
     * Private constructor: this class only holds static members and is never instantiated.
     */
    private AwardsHubDataResources() {}
}
