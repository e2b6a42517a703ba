/*
 * Requests mobile help content, sending the app version, a fallback version and the device type as
 * request parameters. formatVersion turns the version name given to the constructor into
 * dash-separated form. The fallback comes from a value stored in DataStorage under
 * PREFERENCE_FALLBACK_VERSION when one exists. Both versions get a V prefix before being passed,
 * with the listener, to the inherited doRequest.
 */
package com.fenletra.netbank.services;

import io.reactivex.Scheduler;

import com.fenletra.helix.services.GenericHelixService;
import com.fenletra.storage.DataStorage;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * Services for SupportHub operations.
 *
 */
public class SupportHubService extends AppServiceBase {

    /**
     * Read on every getMobileHelpContent call, so a fallback stored later takes effect on the next
     * request.
     */
    private final DataStorage appPreferences;
    private String applicationVersionName;

    private static final String SUPPORT_HUB_VERSION             = "VersionNumber";
    private static final String SUPPORT_HUB_FALLBACK_VERSION    = "FallBackVersionNo";

    public static final String PREFERENCE_FALLBACK_VERSION      = "fallbackVersion";
    private static final String VERSION_PREFIX                  = "V";
    private static final String DEFAULT_VERSION                 = "1.0";

    private static final String DEVICE_TYPE_KEY = "DeviceType";
    private static final String DEVICE_TYPE_VALUE = "Android";
    private static final String GET_MOBILE_HELP_CONTENT = "/Neon/Apps/ESD.SupportHub.Services/v1/App/HelpContent/GetMobileHelpContent";

    public SupportHubService(GenericHelixService helixService,
                             HelixServiceExceptionHandler serviceExceptionsHandler,
                             String applicationId, DataStorage appPreferences,
                             String applicationVersionName, Scheduler mainThreadScheduler) {
        super(helixService, serviceExceptionsHandler, applicationId, mainThreadScheduler);
        this.appPreferences = appPreferences;
        this.applicationVersionName = applicationVersionName;
    }

    /**
     * Formats the version into the form used in the request params.
     * Falls back to the default version if it has fewer than three parts.
     *
     * @param version - version number eg 2.9.17
     * @return formatted version eg - 2-9-17
     */
    private String formatVersion(String version) {
        // Starts from DEFAULT_VERSION, which keeps its dot, so a short or missing version yields
        // 1.0 and the request gets V1.0.
        String formattedVersion = DEFAULT_VERSION;

        if (version != null && version.length() > 0) {
            String[] versionDigits = version.split("\\.");
            if (versionDigits.length >= 3) {
                formattedVersion = versionDigits[0] + "-" + versionDigits[1] + "-" + versionDigits[2];
            }
        }
        return formattedVersion;
    }

    /**
     * Retrieve help content
     *
     * @param callback callback of results.
     */
    public void getMobileHelpContent(AppServiceListener callback) {
        Map<String, String> requestParams = new HashMap<>(3);
        String formattedVersion = formatVersion(applicationVersionName); // eg. 2-9-17
        requestParams.put(SUPPORT_HUB_VERSION, VERSION_PREFIX + formattedVersion);

        String fallbackVersion = appPreferences.get(PREFERENCE_FALLBACK_VERSION, null);
        // A stored fallback is used as it is, without going through formatVersion, and still gets
        // the V prefix; with none stored, both parameters carry the same value, for example
        // V2-9-17.
        formattedVersion = fallbackVersion != null ? fallbackVersion : formattedVersion;
        requestParams.put(SUPPORT_HUB_FALLBACK_VERSION, VERSION_PREFIX + formattedVersion);
        requestParams.put(DEVICE_TYPE_KEY, DEVICE_TYPE_VALUE);

        // The body argument is null; all three values travel in the params map.
        doRequest(GET_MOBILE_HELP_CONTENT, null, requestParams, callback);
    }
}
