package com.fenletra.digitalplatform.services.search;

import http.GET;
import http.Query;

import ad.y_2;

import com.fenletra.search.wrapper.GsaResponseBundle;
import com.fenletra.search.wrapper.SuggestionsResponse;

import retrofit2.Response;

public interface SearchService {

    /**
     * The collection, frontend and xml format are fixed in the path; only query and filter vary
     * per call.
     */
    @GET("/digital/search/v0/results?collection=mobile_android.netbank.netbank_community.mobile_android_faqs"
            + "&frontend=mobile_android&res_format=xml")
    y_2<Response<GsaResponseBundle>> getSearchResults(
            @Query("query") String query,
            @Query("filter") String filter);

    @GET("/digital/search/v0/suggestions?collection=mobile_android&frontend=mobile_android")
    y_2<SuggestionsResponse> getSuggestions(
            @Query("query") String query);
}
