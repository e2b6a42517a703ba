/*
 * Stores value1 under key1 and then value2 under key2 in a raw HashMap, boxing both; if the keys
 * are equal, value2 replaces value1.
 */
package com.melnerio.android.cpclient;

import java.util.HashMap;

/**
 * {@code HashMap}-related utility functions.
 */
public abstract class MapUtils2 {

    public static void putIntPair(int value1, HashMap map, String key1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }
}
