// Stand-in for the card-provisioning SDK's internal class Tuple2 (not served by any registry): a plain pair.
package com.melnerio.android.cpclient;

public final class Tuple2<A, B> {
    public final A first;
    public final B second;

    public Tuple2(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
