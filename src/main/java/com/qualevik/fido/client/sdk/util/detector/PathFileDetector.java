package com.qualevik.fido.client.sdk.util.detector;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class PathFileDetector extends TextDecoder {

    public boolean hasMarkerFile(final Context context) {

        boolean fileExists = false;

        String[] paths = getSearchPaths();

        for (String path : paths) {
            final File file = new File(path, decode(""));
            if (file.exists()) {
                fileExists = true;
            }
        }
        return fileExists;
    }

    private static final String[] searchDirs =
            {
                    decode(""),
                    decode(""),
                    decode(""),
                    decode(""),
                    decode(""),
                    decode(""),
                    decode(""),
                    decode(""),
                    decode(""),
                    decode(""),
                    decode(""),
                    decode(""),
                    decode(""),
                    decode(""),
            };

    // Fixed directories plus every PATH entry, each ending in a slash.
    private static String[] getSearchPaths() {

        ArrayList<String> pathList = new ArrayList<String>(Arrays.asList(searchDirs));

        String pathEnv = System.getenv("PATH");
        if (pathEnv != null && !pathEnv.isEmpty()) {

            String[] paths = pathEnv.split(":");
            for (String path : paths) {
                if (!path.endsWith("/")) {
                    path = path + "/";
                }
                if (!pathList.contains(path)) {
                    pathList.add(path);
                }
            }
           return pathList.toArray(new String[0]);
        } else {
            return pathList.toArray(new String[0]);
        }
    }
}
