package com.qualevik.fido.client.sdk.policy;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.sdk.core.ErrorFactory;
import com.qualevik.fido.client.sdk.core.IFidoSdk.AuthenticatorFilter;
import com.qualevik.fido.client.sdk.core.impl.SdkState;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.db.KeyStore2;
import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.fido.client.sdk.exception.UafProcessingException;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.AuthenticatorReg;
import com.qualevik.fido.client.sdk.model.MatchCriteria;
import com.qualevik.fido.client.sdk.model.Policy;
import com.qualevik.fido.client.sdk.model.UafProtocolMessageBase;
import com.qualevik.fido.client.sdk.model.Version;
import com.qualevik.fido.client.sdk.uaf.client.UafIntentHelper;
import com.qualevik.sdk.crypto.log.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Selects authenticator sets from a policy: accepted matching, then unregistered, SDK support and
 * disallowed filtering, in that order.
 */
public class PolicyEvaluator implements AuthenticatorSetProvider {
	
	private KeyStore2 database;

	private RecordFilter sdkSupportFilter = new NativeAuthenticatorFilter();

	public KeyStore2 getDatabase() {
		return database;
	}

	/**
	 * Each rule must pass for a candidate to match a criteria, and matching stops at the first
	 * rule that fails.
	 */
	protected List<AuthenticatorMatcher> createRules() {

        List<AuthenticatorMatcher> rules = new ArrayList<>(2);

        rules.add(new AaidMatcher());
        
        KeyIdMatchRule keyIdMatchRule = new KeyIdMatchRule();
        keyIdMatchRule.setDatabase(getDatabase());
        rules.add(keyIdMatchRule);
        
        rules.add(new KeyProtectionMatchRule());

        rules.add(new VendorIdMatcher());

        rules.add(new UserVerificationMatcher());
        
        rules.add(new MatcherProtectionMatchRule());
        
        rules.add(new AttachmentHintMatcher());
        
        rules.add(new TcDisplayMatcher());

        rules.add(new AuthenticationAlgorithmMatcher());

        rules.add(new AssertionSchemeMatcher());

        rules.add(new AttestationTypeMatcher());

        rules.add(new KeyProtectionMatcher());

        return rules;
    }

	public void setDatabase(KeyStore2 database) {
		this.database = database;
	}

	@Override
	public PolicyMatches selectAuthenticatorSets(Context context, Authenticator[] availableAuthenticators,
			Policy policy, String appId, AuthenticatorFilter filterType, Bundle specialParams) throws Exception {

		LogUtils.INSTANCE.logVerbose(context, "Filter available authenticators using policy:");

		/* Check that the policy includes the accepted field, which is mandatory. */
		checkAcceptedPresent(context, policy);

		///
		/// Seed the matching rules with application id, etc. so that the rules can
		/// initialise themselves correctly.
		///

		Bundle params = new Bundle();
		params.putString("appId", appId);

		// Fresh rules are built per call, so state cached by initialize comes only from this
		// appId.
		List<AuthenticatorMatcher> rules = createRules();
		for (AuthenticatorMatcher rule : rules) {
			rule.initialize(params);
		}

		List<Authenticator> authenticators = new ArrayList<>();
		if (availableAuthenticators != null) {
			authenticators.addAll(Arrays.asList(availableAuthenticators));
		}

		LogUtils.INSTANCE.logDebug(context, "Available authenticators:");
		logAuthenticators(context, authenticators);
		
		// This is null unless the filter is UnregisteredEmbedded, so the rules then see no special
		// params.
		Bundle filterBundle = createFilterBundle(filterType);

        List<PolicyMatch> matches = new ArrayList<>();

		/* Was a set of AAIDs provided within match criteria? */
    	if ((policy.accepted[0][0].aaid != null) &&
    		(policy.accepted[0][0].aaid.length > 0)) {
    		
    		/* Yes. Check each element of the 'accepted' array. Note that the elements refer
    		 * to ANDs. So, for each match criteria of an AND, find the first authenticator
    		 * that matches it. If every member of the AND has a match, then we have a match
    		 * for the element. */
    		for (int i = 0; i < policy.accepted.length; i++) {
    			List<Authenticator> orMatches = new ArrayList<>();
    			for (MatchCriteria criteria : policy.accepted[i]) {
    				
    				checkAaidCriteria(context, criteria);
    				
    				/* Use each member of the AND to find a match. */
    				for (Authenticator candidate : authenticators) {
    					// Only the first matching authenticator is taken per criteria, so list
    					// order decides the choice.
    					if (matchesAllRules(rules, candidate, criteria, filterBundle)) {
    						LogUtils.INSTANCE.logVerbose(context, "Allow authenticator with AAID: " + candidate.getAaid());
                            addAuthenticator(context, candidate, orMatches, i);
    						break;
    					}
    				}
    			}
    			// Every criteria of the AND must have found an authenticator, otherwise this
    			// accepted element gives no match.
    			if (orMatches.size() == policy.accepted[i].length) {
    				addMatch(i, orMatches, matches);
    			}
    		}
    	}
	    else {
			/* No. An open policy is an accepted resource with a single match criteria. */
			if ((policy.accepted.length != 1) ||
					(policy.accepted[0].length != 1)) {
				LogUtils.INSTANCE.logError(context, "An open policy accepted field contains more than one match criteria.");
				throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
			}

			/* Check if the open policy is just a user verification policy. The use of user
			 * verification without generic matching operates slightly differently to where
			 * matching is carried out. */
			boolean userAuthenticationOnlyPolicy = isUserVerificationOnly(policy.accepted[0][0]);

			/* If not a user verification policy, only check that we have a suitable match criteria */
			if (!userAuthenticationOnlyPolicy) {
				// A user verification only policy skips this check, so it may legitimately carry
				// no schemes or algorithms.
				validateOpenCriteria(context, policy.accepted[0][0]);
			}

			/* Keep the authenticators that match the criteria. For user verification policies,
			 * there is no generic matching and every authenticator is kept. */
    		for (Authenticator candidate : authenticators) {
    			// Each open match is a single authenticator set at accepted index 0.
    			if (userAuthenticationOnlyPolicy || matchesAllRules(rules, candidate, policy.accepted[0][0], filterBundle)) {
    				LogUtils.INSTANCE.logVerbose(context, "Allow authenticator with AAID: " + candidate.getAaid());
    				matches.add(new PolicyMatch(0, new Authenticator[] {candidate}));
    			}
    		}
    	}
		
		/* If we need to filter unregistered authenticators, apply the filter. */
		matches = filterUnregistered(matches, appId, filterType);
		
		LogUtils.INSTANCE.logVerbose(context, "Policy matches (before SDK support filtering):");
		LogUtils.INSTANCE.logVerbose(context, new PolicyMatches(matches).toString());
		// Runs after the unregistered filter, so support filtering only sees matches that survived
		// it.
		matches = sdkSupportFilter.filterEntries(context, matches);
		
		LogUtils.INSTANCE.logVerbose(context, "Policy matches (after SDK support filtering):");
		LogUtils.INSTANCE.logVerbose(context, new PolicyMatches(matches).toString());

		/* Filter out the 'disallowed' elements of the policy. */
		matches = applyDisallowed(matches, policy, rules);
        PolicyMatches policyMatches = new PolicyMatches(matches);

		LogUtils.INSTANCE.logDebug(context, "Final policy matches.");
		LogUtils.INSTANCE.logDebug(context, policyMatches.toString());

        return policyMatches;
	}

	/**
	 * Checks the match criteria of an open policy: it must not contain an AAID, and it
	 * must provide both assertion schemes and authentication algorithms, e.g.
	 *
	 *     "accepted": [[{"assertionSchemes": [ "UAFV1TLV"], "authenticationAlgorithms": [1, 2]}]]
	 *
	 * @throws UafProcessingException if the criteria is not suitable for an open policy
	 */
	protected void validateOpenCriteria(Context context, MatchCriteria criteria) throws UafProcessingException {
		if ((criteria.aaid != null) &&
				(criteria.aaid.length != 0)) {
			LogUtils.INSTANCE.logError(context, "A match criteria with an AAID has been included in an open policy.");
			throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
		}
		if (((criteria.assertionSchemes == null) ||
				(criteria.assertionSchemes.length == 0)) ||
				((criteria.authenticationAlgorithms == null) ||
						(criteria.authenticationAlgorithms.length == 0))) {
			LogUtils.INSTANCE.logError(context, "At least assertion schemes and authentication algorithms must be provided in match criteria with no AAID.");
			throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
		}

		return;
	}

	@Override
	public AuthenticatorReg[] registerAuthenticators(Authenticator[] availableAuthenticators) throws Exception {
		
		KeyEntry[] entries = getDatabase().listAllKeys();
		// Throws NullPointerException if availableAuthenticators is null, unlike
		// selectAuthenticatorSets.
		AuthenticatorReg[] elements = new AuthenticatorReg[availableAuthenticators.length];
        for (int i = 0; i < availableAuthenticators.length; i++) {
        	elements[i] = new AuthenticatorReg(availableAuthenticators[i]);
			markRegistered(elements[i], entries);
		}
        
		return elements;
	}
	
	private Bundle createFilterBundle(AuthenticatorFilter filterType) {
		Bundle filterBundle = null;
		if (filterType == AuthenticatorFilter.UnregisteredEmbedded) {
			filterBundle = new Bundle();
			filterBundle.putBoolean("AllowUnregisteredNativeAuthenticators", true);
		}
		return filterBundle;
	}
	
	/**
	 * True only when userVerification is exactly 0x000003FF and no other criteria field is set,
	 * even an empty array counts as set.
	 */
	protected boolean isUserVerificationOnly(MatchCriteria matchCriteria) {
		
		return ((matchCriteria.userVerification != null) &&
				(matchCriteria.userVerification.longValue() == 0x000003FF) &&
				(matchCriteria.aaid == null) &&
				(matchCriteria.vendorID == null) &&
				(matchCriteria.keyIDs == null) &&
				(matchCriteria.keyProtection == null) &&
				(matchCriteria.matcherProtection == null) &&
				(matchCriteria.attachmentHint == null) &&
				(matchCriteria.tcDisplay == null) &&
				(matchCriteria.authenticationAlgorithms == null) &&
				(matchCriteria.assertionSchemes == null) &&
				(matchCriteria.attestationTypes == null) &&
				(matchCriteria.authenticatorVersion == null) &&
				(matchCriteria.exts == null));
	}

	/**
	 * With None or null filter the list is returned unchanged. With Unregistered every
	 * authenticator is checked, otherwise only SDK authenticators.
	 */
	protected List<PolicyMatch> filterUnregistered(List<PolicyMatch> entries, String username, AuthenticatorFilter filterType) throws Exception {
		if ((filterType != null) &&
				(filterType != AuthenticatorFilter.None)) {
			List<PolicyMatch> matches = new ArrayList<PolicyMatch>();
			for (PolicyMatch element : entries) {
				boolean allRegistered = true;
				for (Authenticator authenticator : element.getAuthenticators()) {
					if ((AuthenticatorRegistry2.getInstance().isSdkAuthenticator(authenticator)) ||
							(filterType == AuthenticatorFilter.Unregistered)) {
						// username here is the appId passed in by selectAuthenticatorSets.
						KeyEntry[] keyEntries = SdkState.getInstance().getKeyStore().
								findKeysByAppIdAndUsername(authenticator.getAaid(), username);
						// One authenticator without keys drops the whole match.
						if (keyEntries.length == 0) {
							LogUtils.INSTANCE.logDebug(null, "Remove policy match for unregistered authenticator: " + element.toString());
							allRegistered = false;
							break;
						}
					}
				}
				if (allRegistered) {
					matches.add(element);
				}
			}
			return matches;
		}
		return entries;
	}
	
	/**
	 * Duplicates are found by AAID set, so the first accepted index found is kept.
	 */
	private void addMatch(int acceptedIndex, List<Authenticator> authenticators, List<PolicyMatch> matches) {
		boolean duplicate = false;
		/* Check that we don't already have a match for the same set of authenticators.
		 * This will occur when different AAIDs are allowed in different 'accepted'
		 * elements. */
		for (PolicyMatch existing : matches) {
			if (sameAuthenticators(existing, authenticators)) {
				duplicate = true;
				break;
			}
		}
		if (!duplicate) {
            matches.add(new PolicyMatch(acceptedIndex, authenticators.toArray(new Authenticator[authenticators.size()])));
		}
	}

	/**
	 * Counts, for each existing AAID, whether it appears in the list. With repeated AAIDs this can
	 * report equal for different sets.
	 */
	private boolean sameAuthenticators(PolicyMatch policyMatch, List<Authenticator> matches) {
		if (policyMatch.getAuthenticators().length != matches.size()) {
			return false;
		}
		int matchCount = 0;
		for (Authenticator currentAuth : policyMatch.getAuthenticators()) {
			for (Authenticator existingAuth : matches) {
				if (currentAuth.getAaid().equals(existingAuth.getAaid())) {
					matchCount++;
					break;
				}
			}
		}
		return (matchCount == policyMatch.getAuthenticators().length);
	}
	
	/**
	 * Reference comparison, so two distinct objects with the same AAID are both allowed.
	 */
	private void addAuthenticator(Context context, Authenticator candidate, List<Authenticator> orMatches, int andOrIndex) {
		for (Authenticator authenticator : orMatches) {
            if (candidate == authenticator) {
            	LogUtils.INSTANCE.logError(context, "Policy allowed MatchCriteria array with index" + andOrIndex +
            			" matches the same authenticator more than once. AAID: " + candidate.getAaid());
            	throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
            }
		}
        orMatches.add(candidate);
	}
	
	private List<PolicyMatch> applyDisallowed(List<PolicyMatch> matches, Policy policy, List<AuthenticatorMatcher> rules) {
		
		List<PolicyMatch> filteredMatches = new ArrayList<PolicyMatch>();
		
		/* If there are 'disallowed' elements in the policy, filter out any elements that
		 * match. */
		if (policy.disallowed == null) {
			return matches;
		}
		
		/* Check each policy match to see if it matches an element of the 'disallowed'
		 * array. Just one match is sufficient to eliminate the policy match. */
		for (PolicyMatch currentMatch : matches) {
			
			boolean allow = true;
			
			/* If a single authenticator of the match is disallowed, the match as a whole is
			 * discarded. */
			for (MatchCriteria disallow : policy.disallowed) {
				
				for (Authenticator currentAuth : currentMatch.getAuthenticators()) {
					// Null special params means the unregistered native shortcut never applies to
					// disallowed checks.
					if (matchesAllRules(rules, currentAuth, disallow, null)) {
						LogUtils.INSTANCE.logDebug(null, "Disallow authenticator with AAID: " + currentAuth.getAaid());
						LogUtils.INSTANCE.logDebug(null, "Discard policy match: " + currentMatch.toString());
						allow = false;
						break;
					}
				}
				
				// Ends the criteria loop once the match is discarded.
				if (allow == false) {
					break;
				}
			}
			
			if (allow) {
				filteredMatches.add(currentMatch);
			}
		}

		return filteredMatches;
	}
	
	@Override
	public AuthenticatorReg[][] registerAuthenticatorSets(Authenticator[][] availableAuthenticatorSets, String username, String appId) throws Exception {
		
		KeyEntry[] entries = getDatabase().findKeysByAaid(appId);
		AuthenticatorReg[][] elements = new AuthenticatorReg[availableAuthenticatorSets.length][];
        for (int i = 0; i < availableAuthenticatorSets.length; i++) {
        	elements[i] = new AuthenticatorReg[availableAuthenticatorSets[i].length];
        	for (int j = 0; j < availableAuthenticatorSets[i].length; j++) {
            	elements[i][j] = new AuthenticatorReg(availableAuthenticatorSets[i][j]);
            	markRegisteredForApp(elements[i][j], entries, username, appId);
			}
		}
		return elements;
	}

	private void markRegisteredForApp(AuthenticatorReg authenticatorReg, KeyEntry[] keyEntries, String username, String appId) {
		for (KeyEntry key : keyEntries) {
			// Each key field is compared with its own value: username, app ID and authenticator AAID.
			if ((key.getUsername().equals(username)) &&
				(key.getAppId().equals(appId)) &&
                (key.getAaid().equals(authenticatorReg.getAaid())) &&
	           ((key.getKeyState() != 1))) {
				authenticatorReg.setRegistered(true);
				return;
			}
		}
	}

    private void markRegistered(AuthenticatorReg authenticatorReg, KeyEntry[] keyEntries) {
        for (KeyEntry key : keyEntries) {
            // The key AAID is compared with the authenticator AAID, across all apps.
            if ((key.getAaid().equals(authenticatorReg.getAaid())) && ((key.getKeyState() != 1))) {
                authenticatorReg.setRegistered(true);
                return;
            }
        }
    }

	protected boolean matchesAllRules(List<AuthenticatorMatcher> rules, Authenticator authenticator, MatchCriteria criteria, Bundle specialParams) throws UafProcessingException {

        for (AuthenticatorMatcher rule : rules) {
            if (!rule.matches(authenticator, criteria, specialParams)) {
                return false;
            }
        }

        return true;
    }

	protected void checkAcceptedPresent(Context context, Policy policy) throws UafProcessingException {
		if (policy.accepted == null) {
			LogUtils.INSTANCE.logError(context, "UAF policy does not contain the mandatory accepted field.");
			throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
		}
	}

	/**
	 * AAID criteria may only add keyIDs, keyProtection, attachmentHint or authenticatorVersion;
	 * any other set field is rejected.
	 */
	protected void checkAaidCriteria(Context context, MatchCriteria matchCriteria) throws UafProcessingException {
		if ((matchCriteria.aaid == null) ||
				(matchCriteria.aaid.length == 0)) {
			LogUtils.INSTANCE.logError(context, "An open match criteria has been included in an AAID-based policy.");
			throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
		}

		if ((matchCriteria.assertionSchemes == null) &&
				(matchCriteria.attestationTypes == null) &&
				(matchCriteria.authenticationAlgorithms == null) &&
				(matchCriteria.exts == null) &&
				(matchCriteria.matcherProtection == null) &&
				(matchCriteria.tcDisplay == null) &&
				(matchCriteria.vendorID == null) &&
				(matchCriteria.userVerification == null)) {
			return;
		}
		LogUtils.INSTANCE.logError(context, "AAID-based match criteria contains an unsupported field.");
		throw new UafProcessingException(ErrorFactory.createError(context, ErrorFactory.PROTOCOL_ERROR_CODE));
	}
	
    protected void logAuthenticators(Context context, List<Authenticator> authenticators) {
        StringBuilder sb = new StringBuilder();
        sb.append("AAIDs: ");
        for (Authenticator authenticator : authenticators) {
            sb.append(authenticator.getAaid());
            sb.append(" ");
        }
        LogUtils.INSTANCE.logDebug(context, sb.toString());
    }

	@Override
	public PolicyMatches applyMessage(PolicyMatches matches, UafProtocolMessageBase message) {
		/* If the UPV is 1.0 and strict checking is off then there are no restrictions.
		 * Otherwise only keep matches whose authenticators all support the message UPV. */
		if (((message.header.upv.major == 1) &&
			 (message.header.upv.minor == 0)) &&
			(!UafIntentHelper.isStrictUpvEnabled())) {
			return matches;
		}
		List<PolicyMatch> filteredMatches = new ArrayList<PolicyMatch>();
		for (PolicyMatch current : matches.getMatches()) {
			if (supportsVersion(current.getAuthenticators(), message.header.upv)) {
				filteredMatches.add(current);
			}
		}
		return new PolicyMatches(filteredMatches);
	}
	
	/**
	 * True only when each authenticator lists an equal version. An empty array gives true.
	 */
	protected boolean supportsVersion(Authenticator[] authenticators, Version upv) {
		
		for (Authenticator authenticator : authenticators) {
			boolean supported = false;
			for (Version currentUpv : authenticator.getSupportedUAFVersions()) {
				if (currentUpv.equals(upv)) {
					supported = true;
					break;
				}
 			}
			if (!supported) {
				return false;
			}
		}
		
		return true;
	}
}
