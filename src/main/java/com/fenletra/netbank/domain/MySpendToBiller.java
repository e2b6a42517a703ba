package com.fenletra.netbank.domain;

import json.JsonFieldName;

/**
 * Biller details read from either capitalised or lower-case JSON keys, so both response shapes
 * fill the same fields.
 */
public class MySpendToBiller
{
	@JsonFieldName(value = "BillerCode", alternate = "code")
	public String code;

	/**
	 * Unlike the other fields, this one has no alternate key and is read only from "description".
	 */
	@JsonFieldName("description")
	public String description;

	@JsonFieldName(value = "BillerNickname", alternate = "nickname")
	public String nickName;

	@JsonFieldName(value = "BillerName", alternate = "name")
	public String name;

	@JsonFieldName(value = "Crn", alternate = "crn")
	public String customerReferenceNumber;
}
