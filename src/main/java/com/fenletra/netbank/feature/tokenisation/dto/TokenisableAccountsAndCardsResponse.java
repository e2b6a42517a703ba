/*
 * Holds a list of TokenisableAccountDto cards and a provisioning timeout in minutes.
 */
package com.fenletra.netbank.feature.tokenisation.dto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TokenisableAccountsAndCardsResponse {
	/**
	 * The alternate name lets Gson accept both cards and Cards as the JSON key. The timeout field
	 * does the same with ProvisionTimeoutInMinutes.
	 */
	@SerializedName(value = "cards", alternate = "Cards")
	public final List<TokenisableAccountDto> cards;

	@SerializedName(value = "provisionTimeoutInMinutes", alternate = "ProvisionTimeoutInMinutes")
	public final int timeout;

	public TokenisableAccountsAndCardsResponse(List<TokenisableAccountDto> cards, int timeout, int dummyValue, String dummyString) {
		this.timeout = timeout;
		this.cards = cards;
	}
}
