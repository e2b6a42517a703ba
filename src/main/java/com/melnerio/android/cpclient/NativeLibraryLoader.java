/*
 * Loading this class runs its static block, which asks the runtime to load the engine library
 * under two ABI-suffixed names, arm64-v8a first and then armeabi-v7a. Referencing the class is
 * what triggers the load.
 */
package com.melnerio.android.cpclient;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class NativeLibraryLoader {

    // Tries each ABI variant of the engine library; load failures are ignored
    static {
        List<String> abiSuffixes = Arrays.asList(new String[] { "arm64-v8a", "armeabi-v7a" });
        Iterator<String> it = abiSuffixes.iterator();
        while (it.hasNext()) {
            String suffix = it.next();
            String libName = "cps-engine_" + suffix;
            try {
                System.loadLibrary(libName);
            } catch (Throwable ignored) {}
        }
    }

    public NativeLibraryLoader() {}
}
