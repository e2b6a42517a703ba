package com.qualevik.fido.client.sdk.policy;

import android.content.Context;

import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.exts.ExtensionManager;
import com.qualevik.fido.client.sdk.exts.ExtensionStore;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of a native authenticator filter. Will filter out embedded authenticators if
 * there is an alternative matching native authenticator and filter out native authenticators if
 * preference is set to embedded only.
 *
 * Uses the following preference:
 * com.qualevik.sdk.supportNativeAuthenticators
 *   Valid values:
 *     NATIVE_ONLY (default) - Filter out embedded authenticators if there is an alternative matching native authenticator
 *     EMBEDDED_ONLY - Filter out native authenticators if there is an alternative matching embedded authenticator
 *     EMBEDDED_AND_NATIVE - Filter out nothing, all embedded and native authenticators will be shown
 *   The preference is specified as an extension.
 *
 * findAlternativeAuthenticators(..) can be overridden to exclude other authenticators from the set of alternatives.
 */
public class NativeAuthenticatorFilter implements RecordFilter {

    /**
     * FilterMode values map one-to-one to the preference strings NATIVE_ONLY, EMBEDDED_ONLY and
     * EMBEDDED_AND_NATIVE read in resolveSupportMode.
     */
    private enum FilterMode {
        NativeOnly,
        EmbeddedOnly,
        EmbeddedAndNative
    }

    private ExtensionStore extensions = ExtensionManager.getStore();

    @Override
    public List<PolicyMatch> filterEntries(Context context, List<PolicyMatch> entries) {
        LogUtils.INSTANCE.logVerbose(context, "Filter authenticators");

        // An unrecognised preference value throws here, before any filtering, so a bad setting
        // fails the whole operation rather than silently showing everything.
        FilterMode filterMode = resolveSupportMode(context);
        if (filterMode == FilterMode.EmbeddedAndNative) {
            // No filtering required
            return entries;
        }

        // Alternatives are computed once per discovered AAID so the pairwise checks below are map
        // lookups rather than repeated scans of the registry.
        Authenticator[] discoveryAuthenticators = AuthenticatorRegistry2.getInstance().getAuthenticatorInfos();
        Map<String, List<Authenticator>> alternativeAuthenticatorsMap = new HashMap<>();
        if (discoveryAuthenticators != null) {
            for (Authenticator discoveryAuthenticator : discoveryAuthenticators) {
                // Keyed by AAID, so if two discovered authenticators share an AAID the later one's
                // alternatives replace the earlier one's.
                alternativeAuthenticatorsMap.put(discoveryAuthenticator.getAaid(), findAlternativeAuthenticators(discoveryAuthenticator, discoveryAuthenticators));
            }
        }

        List<PolicyMatch> filteredEntries = new ArrayList<>();
        // Entry order is preserved; an entry is only dropped, never reordered.
        for (PolicyMatch policyMatch : entries) {
            // Keep if not matched by discovery
            if (!isMatchedByDiscovery(policyMatch, alternativeAuthenticatorsMap)) {
                filteredEntries.add(policyMatch);
                continue;
            }

            // Matched by discovery, now see if there is an alternative authenticator combination we should show
            if (hasAlternativeCombo(policyMatch, entries, alternativeAuthenticatorsMap, filterMode)) {
                continue;
            }

            filteredEntries.add(policyMatch);
        }

        return filteredEntries;
    }

    /**
     * A policy match is considered matched by discovery when any of its authenticators
     * has at least one alternative among the discovered authenticators.
     */
    private boolean isMatchedByDiscovery(PolicyMatch policyMatch, Map<String, List<Authenticator>> alternativeAuthenticatorsMap) {
        // Assumes getAuthenticators() is non-null; a null array would throw here.
        Authenticator[] matchingAuthenticators = policyMatch.getAuthenticators();

        for (Authenticator matchingAuthenticator : matchingAuthenticators) {
            List<Authenticator> alternatives = alternativeAuthenticatorsMap.get(matchingAuthenticator.getAaid());
            if (alternatives != null && alternatives.size() > 0) {
                return true;
            }
        }

        return false;
    }

    private boolean hasAlternativeCombo(PolicyMatch policyMatch, List<PolicyMatch> entries, Map<String, List<Authenticator>> alternativeAuthenticatorsMap, FilterMode filterMode) {
        for (PolicyMatch policyMatchAlternate : entries) {
            // Identity comparison skips the entry itself, but an equal-looking duplicate entry
            // still counts as a candidate alternative.
            if (policyMatch != policyMatchAlternate && isAlternativeCombo(policyMatchAlternate, policyMatch, alternativeAuthenticatorsMap, filterMode)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Two entries are alternative combos when they have the same length and every authenticator in
     * policyMatch has a counterpart in policyMatchAlternate. A counterpart may be reused, so [A,
     * A] is covered by [A, B].
     */
    private boolean isAlternativeCombo(PolicyMatch policyMatchAlternate, PolicyMatch policyMatch, Map<String, List<Authenticator>> alternativeAuthenticatorsMap, FilterMode filterMode) {
        // Must have same number of entries
        if (policyMatchAlternate.getAuthenticators().length != policyMatch.getAuthenticators().length) {
            return false;
        }

        // Check for each authenticator in the entry we are trying to find an alternative to, whether we have an authenticator that is an alternative
        for (Authenticator authenticator : policyMatch.getAuthenticators()) {
            if (!containsAlternative(policyMatchAlternate, authenticator, alternativeAuthenticatorsMap, filterMode)) {
                return false;
            }
        }

        return true;
    }

    private boolean containsAlternative(PolicyMatch policyMatchAlternate, Authenticator authenticator, Map<String, List<Authenticator>> alternativeAuthenticatorsMap, FilterMode filterMode) {
        for (Authenticator authenticatorAlternate : policyMatchAlternate.getAuthenticators()) {
            if (isAlternativeAuthenticator(authenticatorAlternate, authenticator, alternativeAuthenticatorsMap, filterMode)) {
                return true;
            }
        }

        return false;
    }

    private boolean isAlternativeAuthenticator(Authenticator alternateAuthenticator, Authenticator authenticator, Map<String, List<Authenticator>> alternativeAuthenticatorsMap, FilterMode filterMode) {
        // The same AAID always counts as its own alternative, regardless of mode, so identical
        // positions never block a combo.
        if (alternateAuthenticator.getAaid().equals(authenticator.getAaid())) {
            return true;
        }

        // Check if filtering required
        boolean authenticatorIsEmbedded = AuthenticatorRegistry2.getInstance().isSdkAuthenticator(authenticator);
        // In EmbeddedOnly mode an embedded authenticator is never replaced, so the entry holding
        // it is not dropped on its account.
        if (authenticatorIsEmbedded && filterMode == FilterMode.EmbeddedOnly) {
            // Embedded authenticators are kept in embedded only mode
            return false;
        }
        if (!authenticatorIsEmbedded && filterMode == FilterMode.NativeOnly) {
            // Native authenticators are kept in native only mode
            return false;
        }

        // Null when the authenticator was not among the discovered ones; such an authenticator has
        // no alternative except itself.
        List<Authenticator> securedAlternateAuthenticators = alternativeAuthenticatorsMap.get(authenticator.getAaid());
        if (securedAlternateAuthenticators == null) {
            return false;
        }
        for (Authenticator securedAlternateAuthenticator : securedAlternateAuthenticators) {
            if (alternateAuthenticator.getAaid().equals(securedAlternateAuthenticator.getAaid())) {
                // See if we want to filter...
                boolean alternateIsEmbedded = AuthenticatorRegistry2.getInstance().isSdkAuthenticator(alternateAuthenticator);
                // The alternative only counts when it is of the preferred kind, so an entry is
                // dropped only in favour of one using the preferred type.
                if ((alternateIsEmbedded && filterMode == FilterMode.EmbeddedOnly) ||
                        (!alternateIsEmbedded && filterMode == FilterMode.NativeOnly)) {
                    return true;
                }
            }
        }

        return false;
    }

    private FilterMode resolveSupportMode(Context context) {
        // Defaults to NATIVE_ONLY when the extension is unset. The comparison is case-sensitive,
        // so "native_only" falls to the error branch.
        String supportMode = getExtensions().getPreference(context, "com.qualevik.sdk.supportNativeAuthenticators", "NATIVE_ONLY");

        switch (supportMode) {
            case "NATIVE_ONLY":
                return FilterMode.NativeOnly;

            case "EMBEDDED_ONLY":
                return FilterMode.EmbeddedOnly;

            case "EMBEDDED_AND_NATIVE":
                return FilterMode.EmbeddedAndNative;

            default:
                LogUtils.INSTANCE.logError(context, "Value of com.qualevik.sdk.supportNativeAuthenticators extension has an invalid value: " + supportMode);
                throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
        }
    }

    /**
     * Finds all other authenticators of the other kind (native or embedded) that are alternatives
     * for this authenticator (overlapping user verification).
     *
     * Override to prevent other alternative authenticators from matching.
     */
    protected List<Authenticator> findAlternativeAuthenticators(Authenticator primaryAuthenticator, Authenticator[] allAuthenticators) {
        List<Authenticator> authenticators = new ArrayList<>();

        // "Native" here means not an SDK (embedded) authenticator per the registry.
        boolean primaryIsNative = !AuthenticatorRegistry2.getInstance().isSdkAuthenticator(primaryAuthenticator);

        for (Authenticator authenticator : allAuthenticators) {
            // Don't add ourself
            if (primaryAuthenticator.getAaid().equals(authenticator.getAaid())) {
                continue;
            }

            boolean nonPrimaryIsNative = !AuthenticatorRegistry2.getInstance().isSdkAuthenticator(authenticator);

            // Overlap is any shared userVerification bit, e.g. 0x2 & 0x3 = 0x2 matches, 0x2 & 0x4
            // = 0 does not.
            boolean matchesUvField = (authenticator.getUserVerification() & primaryAuthenticator.getUserVerification()) != 0;
            // Only the opposite kind qualifies, so two native or two embedded authenticators are
            // never alternatives to each other.
            if (matchesUvField && (primaryIsNative != nonPrimaryIsNative)) {
                authenticators.add(authenticator);
            }
        }

        return authenticators;
    }

    public ExtensionStore getExtensions() {
        return extensions;
    }
}
