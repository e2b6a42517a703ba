// Stand-in for the face SDK's analyser module base (vendor code no registry serves): an analyser of camera frames. Frames handed to
// startAnalyzer wait in a bounded queue (the newest are dropped when it is full) and are analysed one at a time in the background;
// each result goes to the callback. stop() drops the waiting frames and ends the background work.
package com.qualevik.sdk.face.module;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.qualevik.sdk.face.YUV;
import com.qualevik.sdk.face.license.License;
import com.qualevik.sdk.face.util.BackgroundExecutor;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class Analyzer {
	private static final int DEFAULT_QUEUE_CAPACITY = 1;

	protected LinkedBlockingQueue<YUV> queue;
	private Future worker;
	private volatile Bundle params;
	private volatile AnalyzerCallback callback;
	private long lastFrameTime;

	public interface AnalyzerCallback {
		void onAnalysisComplete(String name, Bundle result, YUV image);
	}

	public abstract String getName();

	public abstract boolean isSupported(License license);

	public abstract Bundle analyze(Bitmap bitmap);

	public abstract Bundle analyze(YUV image, Bundle params);

	public abstract void analyze(YUV image, Bundle params, AnalyzerCallback callback);

	public Bundle analyze(YUV image) {
		return analyze(image, null);
	}

	public void onConfigurationChanged(Bundle parameters) {
	}

	public void onImageSizeChanged(int width, int height) {
	}

	protected void startAnalyzer(YUV image, Bundle params, AnalyzerCallback callback) {
		startAnalyzer(image, params, DEFAULT_QUEUE_CAPACITY, 0, callback);
	}

	// Queues the frame (at most queueCapacity wait; a frame within minIntervalMs of the last queued one is dropped) and starts the
	// background work if it isn't running.
	protected synchronized void startAnalyzer(YUV image, Bundle params, int queueCapacity, int minIntervalMs, AnalyzerCallback callback) {
		this.params = params;
		this.callback = callback;
		if (queue == null) {
			queue = new LinkedBlockingQueue<>(Math.max(1, queueCapacity));
		}
		long now = System.currentTimeMillis();
		if (now - lastFrameTime >= minIntervalMs && queue.offer(image)) {
			lastFrameTime = now;
		}
		if (worker == null) {
			final LinkedBlockingQueue<YUV> frames = queue;
			worker = BackgroundExecutor.submitRunnable(() -> analyzeFrames(frames));
		}
	}

	private void analyzeFrames(LinkedBlockingQueue<YUV> frames) {
		try {
			while (!Thread.currentThread().isInterrupted()) {
				YUV image = frames.take();
				Bundle result = analyze(image, params);
				AnalyzerCallback listener = callback;
				if (listener != null) {
					listener.onAnalysisComplete(getName(), result, image);
				}
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public synchronized void stop() {
		if (worker != null) {
			worker.cancel(true);
			worker = null;
		}
		if (queue != null) {
			queue.clear();
			queue = null;
		}
		callback = null;
		onAnalysisStopped();
	}

	protected void onAnalysisStopped() {
	}
}
