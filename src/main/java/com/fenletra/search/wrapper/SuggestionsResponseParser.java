/*
 * Decodes a JSON stream into a SuggestionsResponse with Gson, reading bytes in the platform
 * default charset.
 */
package com.fenletra.search.wrapper;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;

public class SuggestionsResponseParser {
	public SuggestionsResponse parse(InputStream iStream) {

		Gson gson = new Gson();

		return gson.fromJson(new InputStreamReader(iStream), SuggestionsResponse.class);
	}
}
