/*
 * Declares key selection and bookkeeping for UAF authentication. It picks candidate keys for an
 * authenticator, policy and origin, and narrows them by the chosen account or by key ids the
 * authenticator reports. It also turns keys into account choices, lists the AAIDs a policy allows,
 * and registers or updates stored keys after registration or signing.
 */
package com.qualevik.fido.client.sdk.auth;

import android.content.Context;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.authMan.SdkAuthenticatorHolder;
import com.qualevik.fido.client.sdk.db.KeyEntry;
import com.qualevik.fido.client.sdk.model.AccountInfo;
import com.qualevik.fido.client.sdk.model.Policy;

import java.util.List;
import java.util.Map;

public interface CandidateKeyFilter {
    List<KeyEntry> selectCandidateKeys(Context context,
                                       SdkAuthenticatorHolder authenticatorInfo,
                                       Policy policy,
                                       String origin);

    List<KeyEntry> filterByAccount(List<KeyEntry> candidateKeys, AccountInfo chosenAccount);

    List<KeyEntry> filterByKeyIds(List<KeyEntry> candidateKeys, String[] keyIds);

    AccountInfo[] toAccountInfos(List<KeyEntry> candidateKeys);

    String[] getAaidsForPolicy(String appId, Policy policy);
    void registerKeys(Context context, List<AuthenticatorGroup> groups, String appId) throws Exception;
    void updateKeys(Context context, Map<String, SignAssertionResult> assertions) throws Exception;

}
