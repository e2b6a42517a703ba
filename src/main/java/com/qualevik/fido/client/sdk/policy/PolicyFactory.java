/*
 * Builds Policy objects whose accepted list holds exactly one combination, either straight from an
 * authenticator group's AAIDs or by narrowing one combination of an existing policy to that group.
 * Both methods return a new Policy and set only its accepted field, leaving any other Policy
 * fields as the constructor sets them.
 */
package com.qualevik.fido.client.sdk.policy;

import com.qualevik.fido.client.sdk.authMan.AuthenticatorGroup;
import com.qualevik.fido.client.sdk.model.MatchCriteria;
import com.qualevik.fido.client.sdk.model.Policy;

import java.util.ArrayList;
import java.util.List;

public class PolicyFactory {

    public static Policy createPolicy(AuthenticatorGroup authenticatorGroup) {
        // Create match criteria for each AAID
        MatchCriteria[] matchCriteriaList = new MatchCriteria[authenticatorGroup.getAaids().length];
        // Creates one criterion per group AAID, in group order. For example, AAIDs {"A#1","B#2"}
        // give accepted = [[{aaid:["A#1"]}, {aaid:["B#2"]}]], a single combination that needs
        // both.
        for (int i = 0; i < matchCriteriaList.length ; i++) {
            matchCriteriaList[i] = new MatchCriteria();
            matchCriteriaList[i].aaid = new String[1];
            matchCriteriaList[i].aaid[0] = authenticatorGroup.getAaids()[i];
        }

        // Add match criteria to policy
        Policy policyObj = new Policy();
        policyObj.accepted = new MatchCriteria[1][];
        policyObj.accepted[0] = matchCriteriaList;

        return policyObj;
    }

    public static Policy filterPolicy(Policy policy, AuthenticatorGroup authenticatorGroup, int index) {
        // index selects one combination of policy.accepted; an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        MatchCriteria[] currentMatchCriteriaList = policy.accepted[index];
        List<MatchCriteria> matchCriteriaList = new ArrayList<>();

        // Output follows group AAID order, and every criterion is tested for each AAID. A
        // criterion naming none of the group's AAIDs is dropped, and one naming two of them is
        // added twice.
        for (String currentAaid : authenticatorGroup.getAaids()) {
            for (MatchCriteria currentmatchCriteria : currentMatchCriteriaList) {
                if (currentmatchCriteria.aaid != null && currentmatchCriteria.aaid.length > 0) {
                    for (String matchCriteriaAaid : currentmatchCriteria.aaid) {
                        if (matchCriteriaAaid.equals(currentAaid)) {
                            matchCriteriaList.add(currentmatchCriteria);
                            // Stops at the first equal AAID, so a criterion is added at most once
                            // per group AAID.
                            break;
                        }
                    }
                } else {
                    // Add match for any authenticator matching the given aaid
                    MatchCriteria newMatchCriteria = new MatchCriteria();
                    // A criterion without AAIDs yields a fresh criterion for each group AAID. It
                    // holds only that AAID, not the original's other fields.
                    newMatchCriteria.aaid = new String[1];
                    newMatchCriteria.aaid[0] = currentAaid;

                    matchCriteriaList.add(newMatchCriteria);
                }
            }
        }

        // Create a new policy with a single entry that represents the group
        Policy newPolicy = new Policy();
        newPolicy.accepted = new MatchCriteria[1][];
        newPolicy.accepted[0] = matchCriteriaList.toArray(new MatchCriteria[matchCriteriaList.size()]);

        return newPolicy;
    }

}
