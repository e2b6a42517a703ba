/*
 * Holds the biller target of a future payment. Gson fills each field from either its capitalised
 * key or the lowercase alternate, while description has only one key.
 */
package com.fenletra.netbank.domain;

import com.google.gson.annotations.SerializedName;

public class MySpendToBiller
{
	@SerializedName(value = "BillerCode", alternate = "code")
	public String code;

	@SerializedName("description")
	public String description;

	@SerializedName(value = "BillerNickname", alternate = "nickname")
	public String nickName;

	@SerializedName(value = "BillerName", alternate = "name")
	public String name;

	@SerializedName(value = "Crn", alternate = "crn")
	public String customerReferenceNumber;
}
