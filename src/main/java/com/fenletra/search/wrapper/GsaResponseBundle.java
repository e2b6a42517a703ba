/*
 * Holds the ordered list of result groups that one bundle parse fills in.
 */
package com.fenletra.search.wrapper;

import java.util.ArrayList;
import java.util.List;

public class GsaResponseBundle {

	private List<ResultGroup> mResults = new ArrayList<>();

	public List<ResultGroup> getResults() {
		return this.mResults;
	}

}
