package com.qualevik.licenses;

import com.qualevik.licenses.model.FetchError;
import com.qualevik.licenses.model.LicenseData;

/**
 * Public interface for rest callbacks and errors
  */
public interface LicenseFetchListener {
    /**
     * Called only after the parsed licence is found to still be valid.
     */
    void onFetchCompleted(LicenseData licenseData);

    void onFetchFailed(FetchError error);
}
