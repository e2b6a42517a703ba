package com.fenletra.netbank.feature.mywealth.utils.json;

import com.fenletra.netbank.feature.mywealth.models.CbaDataTransferObject;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonParserUtil {

	private final Gson mGson;

	/**
	 * Default initialization.
	 */
	public JsonParserUtil() {
		super();
		final GsonBuilder gsonBuilder = new GsonBuilder();
		// Registered first, this factory is asked before the enum factory; the two serve different
		// types, so the order does not matter between them.
		gsonBuilder.registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory());//Mapping null string values to empty strings.
		gsonBuilder.registerTypeAdapterFactory(new EnumAdapterFactory());
		mGson = gsonBuilder.create();
	}

	/**
	 * Parses the json.
	 * @param json the json
	 * @param clazz the clazz
	 */
	public <T extends CbaDataTransferObject> T parseJson(String json, Class<T> clazz) {
		// Gson returns null for empty input and throws JsonSyntaxException for malformed JSON;
		// both reach the caller.
		final T dto = mGson.fromJson(json, clazz);
		return dto;
	}
}
