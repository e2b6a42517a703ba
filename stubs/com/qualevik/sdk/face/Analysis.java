// Stand-in for the face SDK (vendor code no registry serves): the analysis of one frame. Nothing is analysed here (see DaonFace), so its
// listeners are kept and never called.
package com.qualevik.sdk.face;

import java.util.ArrayList;
import java.util.List;

public class Analysis {
	private final List<AnalysisListener> listeners = new ArrayList<>();

	public Analysis addAnalysisListener(AnalysisListener listener) {
		listeners.add(listener);
		return this;
	}

	public interface AnalysisListener {
		void onAnalysisComplete(Result result, YUV image);
	}
}
