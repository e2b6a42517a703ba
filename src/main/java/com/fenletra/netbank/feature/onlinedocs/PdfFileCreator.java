/*
 * Decodes a Base64 PDF, writes it as one fixed-name file in a documents folder under the app
 * cache, and returns a FileProvider content URI that another app can be granted to read. Errors
 * from decoding or writing propagate to the caller.
 */
package com.fenletra.netbank.feature.onlinedocs;

import android.app.Application;
import android.net.Uri;
import android.util.Base64;

import androidx.core.content.FileProvider;

import com.fenletra.netbank.R;

import java.io.File;
import java.io.FileOutputStream;

public final class PdfFileCreator {

    private PdfFileCreator() {
    }

    public static Uri createPdfFile(String pdfBase64, Application application) throws Exception {
        byte[] pdfAsBytes = Base64.decode(pdfBase64, 0);
        File cacheDir = new File(application.getCacheDir(), "documents/");
        // Existing files in the folder are deleted first, so only the latest document stays in the
        // cache.
        if (cacheDir.exists()) {
            File[] files = cacheDir.listFiles();
            for (File file : files) {
                file.delete();
            }
        } else {
            cacheDir.mkdirs();
        }
        FileOutputStream os = null;
        try {
            File pdfFile = new File(cacheDir, "Balance Confirmation.pdf");
            os = new FileOutputStream(new File(cacheDir, "Balance Confirmation.pdf"));
            os.write(pdfAsBytes);
            os.flush();
            // The authority string resource must match a FileProvider configured for this cache
            // path, or getUriForFile throws.
            return FileProvider.getUriForFile(application,
                    application.getString(R.string.document_authority),
                    pdfFile);
        } finally {
            if (os != null) {
                os.close();
            }
        }
    }
}
