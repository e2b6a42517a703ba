/*
 * Exposes the accepted privacy consent version as a string property that can be read and written.
 */
package com.fenletra.repository.meltatec

interface MeltaTecRepository {

    var acceptedPrivacyConsentVersion: String
}
