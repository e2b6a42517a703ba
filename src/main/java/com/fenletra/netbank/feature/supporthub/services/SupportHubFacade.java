package com.fenletra.netbank.feature.supporthub.services;

import com.fenletra.netbank.application.FenleTraApplication;
import com.fenletra.netbank.data.model.supporthub.SupportHub;
import com.fenletra.netbank.data.model.supporthub.SupportHubFaqLinks;
import com.fenletra.netbank.data.model.supporthub.SupportHubSubTopic;
import com.fenletra.netbank.services.AppServiceListener;
import com.fenletra.netbank.services.BaseServiceFacade;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import timber.log.Timber;

/**
 * Facade to the Support Hub content via the app service. It requests the
 * Support Hub content and parses the JSON response into a SupportHub object tree.
 */
public class SupportHubFacade extends BaseServiceFacade {

    /**
     * Requests the Support Hub content from the app service.
     *
     * @param supportHubListener the listener that receives the app service response.
     */
    public static void getMobileHelpContent(final AppServiceListener supportHubListener) {
        // The result reaches the listener asynchronously through the app service.
        FenleTraApplication.getInstance().getAppComponent().getSupportHubService().getMobileHelpContent(supportHubListener);
    }

    /**
     * Parses the JSON response provided by the app service into a SupportHub
     * object.
     *
     * @param jsonResponse the string JSON response that was returned by the app
     *                     service in response to a request for the Support Hub content.
     * @return The parsed {@code SupportHub} Java object, or null if the JSON is malformed.
     */
    public static SupportHub parseJsonResponse(final String jsonResponse) {
        // Only JsonSyntaxException is caught here. Errors from the deserializer, such as
        // NumberFormatException or NullPointerException, propagate to the caller.
        try {
            Gson gson = new GsonBuilder()
                    .registerTypeAdapter(SupportHub.class, new SupportHubDeserializer()) // Type Adapters
                    .registerTypeAdapter(SupportHubSubTopic.class, new SubTopicTypeAdapter())
                    .registerTypeAdapter(SupportHubFaqLinks.class, new FaqLinksTypeAdapter())
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create();

            // Returns null for an empty or null input string.
            return gson.fromJson(jsonResponse, SupportHub.class);

        } catch (final JsonSyntaxException jsonSyntaxException) {

            Timber.w(jsonSyntaxException);
            return null;
        }
    }

}
