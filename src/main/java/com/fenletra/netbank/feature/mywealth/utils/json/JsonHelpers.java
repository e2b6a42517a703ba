/*
 * Final class with no members besides a public no-op constructor.
 */
package com.fenletra.netbank.feature.mywealth.utils.json;

public final class JsonHelpers {

    public JsonHelpers() {
        super();
    }

}
