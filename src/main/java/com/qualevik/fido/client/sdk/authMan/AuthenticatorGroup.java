/*
 * Bundles the AAIDs of a request that share one authenticator manager, and tracks the per-AAID
 * authenticator instances created during an operation. groupAuthenticators looks each AAID up in
 * AuthenticatorRegistry2, groups the AAIDs by manager ID and sorts the groups by manager type
 * value. For transaction operations, it also marks one AAID whose authenticator has a transaction
 * display. putInstance and the instance getters share the instances map, which destroyInstances
 * empties after destroying each entry.
 */
package com.qualevik.fido.client.sdk.authMan;

import android.content.Context;

import com.qualevik.fido.client.sdk.discover.AuthenticatorRegistry2;
import com.qualevik.sdk.authenticator.Authenticator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthenticatorGroup {
    private AuthenticatorSource manager;
    private List<String> aaids = new ArrayList<>();
    private String transactionAaid;

    // Authenticator instances keyed by AAID
    private Map<String, AuthenticatorInstance> instances = new HashMap<>();

    /**
     * Returns a new array, so callers cannot change the group's AAID list through it.
     */
    public String[] getAaids() {
        return aaids.toArray(new String[aaids.size()]);
    }

    public AuthenticatorSource getManager() {
        return manager;
    }

    /**
     * Null when no instance was put for aaid.
     */
    public String getInstanceId (String aaid) {
        return (instances.get(aaid) != null)?instances.get(aaid).getInstanceId():null;
    }

    public InstanceType getInstanceType(String aaid) {
        return (instances.get(aaid) != null)?instances.get(aaid).getType():null;
    }

    /**
     * A second put for the same AAID replaces the earlier entry in the map without destroying that
     * instance.
     */
    public void putInstance (String aaid, String instanceId, InstanceType instanceType) {
        instances.put(aaid, new AuthenticatorInstance(instanceId, instanceType));
    }

    /**
     * Destroys each recorded instance through the SDK, then clears the map, so a second call
     * destroys nothing.
     */
    public void destroyInstances(Context context) {
        for (AuthenticatorInstance ai : instances.values()) {
            Authenticator.Instance.destroyAuthenticatorInstance(context, ai.getInstanceId());
        }

        instances.clear();
    }

    public enum OperationType {
        NonTransactionOperation,
        TransactionOperation
    }

    public enum InstanceType {
        FRAGMENT,
        CONTROLLER
    }

    public class AuthenticatorInstance {
        private final String instanceId;
        private final InstanceType type;

        public AuthenticatorInstance (String instanceId, InstanceType type) {
            this.instanceId = instanceId;
            this.type = type;
        }

        public String getInstanceId() {
            return instanceId;
        }

        public InstanceType getType() {
            return type;
        }
    }

    /**
     * Every AAID must be present in AuthenticatorRegistry2, since its record is dereferenced
     * without a null check; a null array gives an empty list. Duplicate AAIDs are added to their
     * group again. Example: AAIDs A and B from manager M1 and C from manager M2 give two groups,
     * [A, B] and [C], with AAIDs kept in request order within each group.
     */
    public static List<AuthenticatorGroup> groupAuthenticators(com.qualevik.fido.client.sdk.model.Authenticator[] authenticators, OperationType operationType) {
        Map<String, AuthenticatorGroup> groups = new HashMap<>();
        AuthenticatorRegistry2 registry = AuthenticatorRegistry2.getInstance();
        OperationHolder rec;
        AuthenticatorGroup group;
        if (authenticators != null) {
            for (com.qualevik.fido.client.sdk.model.Authenticator auth : authenticators) {
                rec = registry.getAuthenticator(auth.getAaid());
                group = groups.get(rec.getHandler().getId());
                if (group == null) {
                    group = new AuthenticatorGroup();
                    group.manager = rec.getHandler();
                    groups.put(rec.getHandler().getId(), group);
                }
                group.aaids.add(auth.getAaid());
            }
        }

        List<AuthenticatorGroup> list = new ArrayList<>();
        list.addAll(groups.values());

        // Ascending by type value. Groups with an equal type keep the order they had among the
        // HashMap values, which is not defined.
        Collections.sort(list, new Comparator<AuthenticatorGroup>() {
            @Override
            public int compare(AuthenticatorGroup o1, AuthenticatorGroup o2) {
                // Sort based on AuthenticatorSource.Type2
                return ((Integer)o1.getManager().getType().getValue()).compareTo((Integer)o2.getManager().getType().getValue());
            }
        });

        if (operationType == OperationType.TransactionOperation) {
            assignTransactionHandler(list);
        }

        for (AuthenticatorGroup g : list) {
            g.toString();
        }

        return list;
    }

    /**
     * At most one AAID across all groups gets transactionAaid: the last one with a non-zero
     * tcDisplay, in the last group that has any such AAID. Example: with groups [A, B] and [C],
     * where A and B have a display and C has none, B is marked.
     */
    private static void assignTransactionHandler(List<AuthenticatorGroup> sortedGroups) {
        // Scanning groups and their AAIDs from the last backwards, the first authenticator
        // with a transaction confirmation display handles the transaction.
        for(int i=sortedGroups.size() - 1; i >= 0; i--) {
            AuthenticatorGroup group = sortedGroups.get(i);
            for (int j = group.aaids.size() - 1; j >= 0; j--) {
                String aaid = group.aaids.get(j);
                if (AuthenticatorRegistry2.getInstance().getAuthenticatorInfo(aaid).getTcDisplay() != 0) {
                    group.transactionAaid = aaid;
                    break;
                }
            }

            if (group.getTransactionAaid() != null) {
                break;
            }
        }
    }

    public String getTransactionAaid() {
        return transactionAaid;
    }

    /**
     * Lists the manager ID and each AAID, tagging the one that handles the transaction. manager
     * must be set, as groupAuthenticators does.
     */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append("[Authenticator Manager: ").append(manager.getId())
                .append(". AAIDs: ");
        for (String aaid : aaids) {
            s.append(aaid).append(" ");
            if (transactionAaid != null && aaid.equals(transactionAaid)) {
                s.append("(handles transaction) ");
            }
        }

        s.append("]");

        return s.toString();
    }

}
