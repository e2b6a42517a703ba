/*
 * Request body listing the limits to set, each with a type, frequency and amount. The Builder
 * collects entries one at a time and hands its list to the constructor on build.
 */
package com.fenletra.digitalplatform.services.cardslimits;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SetLimitRequest {

    @SerializedName("limits")
    public final List<Limit> limits;

    public SetLimitRequest(List<Limit> limits) {
        this.limits = limits;
    }

    /**
     * Inside this class, this nested Limit hides the package-level Limit and adds a type.
     */
    public static class Limit {

        @SerializedName("type")
        public final String type;

        @SerializedName("frequency")
        public final String frequency;

        @SerializedName("amount")
        public final double amount;

        public Limit(String type, String frequency, double amount) {
            this.type = type;
            this.frequency = frequency;
            this.amount = amount;
        }
    }

    public static class Builder {

        private List<SetLimitRequest.Limit> limits;

        public SetLimitRequest.Builder addLimit(SetLimitRequest.Limit limit) {
            // The list is created on the first addLimit call, so build with nothing added passes
            // null, and Gson by default then leaves the limits key out.
            if (limits == null) {
                limits = new ArrayList<>();
            }
            limits.add(limit);
            return this;
        }

        public SetLimitRequest build () {
            // The builder's own list is passed without copying, so adding after build also changes
            // the request already built.
            return new SetLimitRequest(limits);
        }
    }
}
