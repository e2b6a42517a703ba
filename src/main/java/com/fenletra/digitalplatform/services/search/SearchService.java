/*
 * Retrofit interface for search results and suggestions. Each call fixes collection and frontend
 * in its URL and adds the user's text as query parameters.
 */
package com.fenletra.digitalplatform.services.search;

import retrofit2.http.GET;
import retrofit2.http.Query;

import io.reactivex.Single;

import com.fenletra.search.wrapper.GsaResponseBundle;
import com.fenletra.search.wrapper.SuggestionsResponse;

import retrofit2.Response;

public interface SearchService {

    /**
     * Asks for XML output. Because the result is wrapped in Response, status and headers stay
     * readable, and non-2xx replies arrive as values rather than errors.
     */
    @GET("/digital/search/v0/results?collection=mobile_android.netbank.netbank_community.mobile_android_faqs"
            + "&frontend=mobile_android&res_format=xml")
    Single<Response<GsaResponseBundle>> getSearchResults(
            @Query("query") String query,
            @Query("filter") String filter);

    @GET("/digital/search/v0/suggestions?collection=mobile_android&frontend=mobile_android")
    Single<SuggestionsResponse> getSuggestions(
            @Query("query") String query);
}
