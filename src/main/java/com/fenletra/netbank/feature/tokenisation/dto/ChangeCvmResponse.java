/*
 * Carries the result of a CVM change as two lists of ChangeCvmCardDto pairs, keyed for Gson as
 * successfulCards and unsuccessfulCards, in public mutable fields.
 */
package com.fenletra.netbank.feature.tokenisation.dto;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ChangeCvmResponse {
	@SerializedName("successfulCards")
	public List<ChangeCvmCardDto> successfulCards;

	@SerializedName("unsuccessfulCards")
	public List<ChangeCvmCardDto> unsuccessfulCards;

	public ChangeCvmResponse(List<ChangeCvmCardDto> successfulCards, List<ChangeCvmCardDto> unsuccessfulCards) {
		this.successfulCards = successfulCards;
		this.unsuccessfulCards = unsuccessfulCards;
	}

}
