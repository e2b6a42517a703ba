/*
 * Fetches dashboard content from the content service and reports malicious apps to the malware
 * service. loadMalwares and loadWelcomeMsg each skip the request unless the caller's last-fetch
 * time is at least eight hours old. When they do run, they deliver a parsed result through an
 * OnResponseCallback on the Android main thread. sendMaliciousApps joins package names into one
 * comma-separated string and sends it without reporting back. No state is kept between calls, and
 * the caller owns the last-fetch timestamps.
 */
package com.fenletra.netbank.feature.dashboard.model;

import android.annotation.SuppressLint;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.fenletra.helix.services.content.Blacklist;
import com.fenletra.helix.services.content.CmsRequest;
import com.fenletra.helix.services.content.ContentService;
import com.fenletra.helix.services.content.Malware;
import com.fenletra.helix.services.content.WelcomeMsg;
import com.fenletra.helix.services.malware.MalwareService;
import com.fenletra.netbank.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class DashboardModel {
    /**
     * CMS document paths wrapped in a CmsRequest to choose which content the service returns.
     */
    private static final String malwarePath =
            "fenletra-app/security-malware/malware-list/v1-0/content.js";
    private static final String contentPath =
            "fenletra-app/dashboardwelcomemessage/welcome-message/v1-0/content.js";
    private final ContentService contentService;
    private final MalwareService malwareService;

    public DashboardModel(ContentService contentService, MalwareService malwareService) {
        this.contentService = contentService;
        this.malwareService = malwareService;
    }

    /**
     * Example: data fetched nine hours ago gives 32,400,000 ms, which is past the 28,800,000 ms
     * limit, so it counts as expired. A lastFetched of 0 counts as expired for any real clock,
     * while a timestamp in the future gives a negative difference and never expires.
     */
    private boolean isExpired(long lastFetched) {
        // Cached data is considered stale after eight hours
        return System.currentTimeMillis() - lastFetched >= 28800000L;
    }

    @SuppressLint("CheckResult")
    public void loadMalwares(
            final long lastFetched, final OnResponseCallback<List<String>> callback
    ) {
        // Returns without calling the callback when the service or callback is missing or the data
        // is still fresh, so the caller cannot tell a skipped load from one still in flight.
        if (contentService == null || callback == null || !isExpired(lastFetched)) {
            return;
        }

        CmsRequest request = new CmsRequest(malwarePath);

        // The map step runs after observeOn, so parsing happens on the main thread.
        contentService.getBlacklist(request)
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    List<String> results = new ArrayList<>();
                    // A response that carries any errors produces an empty list, and that empty
                    // list is still passed to the callback.
                    if (ListUtils.isEmpty(response.errors)) {
                        List<Blacklist> blacklists = response.contentDocument.content;
                        if (!ListUtils.isEmpty(blacklists)) {
                            // Only the first blacklist entry is read, and later entries are
                            // ignored.
                            Blacklist blacklist = blacklists.get(0);
                            List<Malware> malwares = blacklist.malware;
                            if (!ListUtils.isEmpty(malwares)) {
                                for (Malware malware : malwares) {
                                    // A malware entry with a null package name adds null to the
                                    // result as is.
                                    results.add(malware.packageName);
                                }
                            }
                        }
                    }
                    return results;
                })
                .subscribe(results -> callback.onDataResponse(results), throwable -> {
                    // Failures are ignored
                });
    }

    @SuppressLint("CheckResult")
    public boolean loadWelcomeMsg(
            final long lastFetched, final OnResponseCallback<WelcomeMsg> callback
    ) {
        // Returns false when the load is skipped for the same reasons as in loadMalwares. True
        // only means a request was started, not that a message will arrive.
        if (contentService == null || callback == null || !isExpired(lastFetched)) {
            return false;
        }

        CmsRequest request = new CmsRequest(contentPath);
        contentService.getWelcomeMsg(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Unlike loadMalwares, a response with errors or with empty content produces
                    // no callback at all.
                    if (response.errors == null || response.errors.isEmpty()) {
                        List<WelcomeMsg> results = response.contentDocument.content;
                        if (results != null && results.size() > 0) {
                            // Only the first welcome message is passed on.
                            callback.onDataResponse(results.get(0).strip());
                        }
                    }
                }, throwable -> {
                    // Failures are ignored
                });
        return true;
    }

    @SuppressLint("CheckResult")
    public void sendMaliciousApps(List<String> mailwares, boolean flag) {
        // Builds "a.b,c.d" from ["a.b", "c.d"]: a comma goes before every name except the first,
        // and an empty list yields an empty string.
        StringBuilder sb = new StringBuilder();
        for (String packageName : mailwares) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(packageName);
        }

        // Nothing is returned to the caller, whatever the outcome of the upload.
        malwareService.sendMaliciousApps(sb.toString(), flag)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The response is not used
                }, throwable -> {
                    // Failures are ignored
                });
    }

    /**
     * Invoked on the main thread because each load calls observeOn before subscribing.
     */
    public interface OnResponseCallback<T> {
        void onDataResponse(T data);
    }

}
