package com.qualevik.fido.client.sdk.policy;

import android.content.Context;

import java.util.List;

/**
 * This allows application specific processors to filter the list of
 * records during the policy selection process.
 */
public interface RecordFilter {

    /**
     * This allows callers to perform a post-filtering operation on all
     * records that match the policy. It gives the caller an opportunity to
     * optionally filter extra entries.
     *
     * @param context The current application context.
     * @param entries The list of all matching entries.
     * @return The list of postfiltered entries.
     */
    List<PolicyMatch> filterEntries(
            Context context, List<PolicyMatch> entries);
}
