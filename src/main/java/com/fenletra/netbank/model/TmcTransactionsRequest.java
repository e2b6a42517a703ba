/*
 * Request body that Gson serializes under the JSON names in the annotations: account number,
 * product code, paging key and an optional filter that is set after construction.
 */
package com.fenletra.netbank.model;

import com.google.gson.annotations.SerializedName;

import android.text.TextUtils;

public class TmcTransactionsRequest {

	@SerializedName("AccountNumber")
	private final String mAccountNumber;

	@SerializedName("ProductCode")
	private final String mProductCode;

	@SerializedName("PagingKey")
	private final String mNextPagingKey;

	@SerializedName("filter")
	public TransactionsFilter mFilter;

	public TmcTransactionsRequest(String accountNumber, String productCode,
	        String nextPagingKey) {
		super();
		mAccountNumber = accountNumber;
		mProductCode = productCode;
		// Turns an empty paging key into null, which Gson omits from the JSON by default.
		mNextPagingKey = TextUtils.isEmpty(nextPagingKey) ? null
				: nextPagingKey;
	}

	public void setFilter(TransactionsFilter filter) {
		mFilter = filter;
	}
}
