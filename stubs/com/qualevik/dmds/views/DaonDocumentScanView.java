// Stand-in for the document and face scanning SDK (vendor code no registry serves): the live document scan view. Scanning is not available here: the SDK's licence
// can't be verified, so create() reports a failed scan to its listener and the view shows no camera.
package com.qualevik.dmds.views;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.qualevik.dmds.managers.DMDSCustomScanListener;
import com.qualevik.dmds.models.DMDSError;
import com.qualevik.dmds.models.DMDSOptions;

public class DaonDocumentScanView extends FrameLayout {

	public DaonDocumentScanView(Context context) {
		super(context);
	}

	public void create(DMDSOptions options, final DMDSCustomScanListener listener) {
		post(() -> listener.documentScannedFailed(
				new DMDSError("licence", "The document scanning licence can't be verified", "Scanning is not available"),
				null));
	}

	public void setLifecycle(Lifecycle lifecycle) {
	}

	public void pauseScanning() {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void start() {
	}

	public void stop() {
	}

	public void destroy() {
	}
}
