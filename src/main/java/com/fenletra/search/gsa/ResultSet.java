package com.fenletra.search.gsa;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class holds the set of results.
 */
public class ResultSet implements Iterable<Result> {

    /**
     * Whether the result set has been filtered out or not.
     */
    private boolean mFiltered;

    /**
     * The estimated total number of results.
     */
    private int mEstimatedTotalResults;

    /**
     * The navigation information for the result set.
     */
    private NavigationInformation mNavigationInformation;

    /**
     * The actual list of results.
     */
    private List<Result> mResults;

    /**
     * The result set start.
     */
    private int mStart;

    /**
     * The result set end.
     */
    private int mEnd;

    /**
     * Constructor.
     * 
     * <p>
     * Will initialize result containers.
     */
    public ResultSet() {
        // The list starts empty, so iteration and size work before any results are added.
        mResults = new ArrayList<Result>();
    }

    /**
     * Adds another result to this set.
     * 
     * @param result
     *            the result to add
     */
    public void add(Result result) {
        // Results are kept in the order added, so get and iteration follow document order.
        mResults.add(result);
    }

    /**
     * Retrieves the Result at the specified index.
     * 
     * @param index
     *            the index to retrieve, 0+
     * @return the Result at the given index
     */
    public Result get(int index) {
        // Throws IndexOutOfBoundsException outside 0 to size() minus 1; the index is not related
        // to start or end.
        return mResults.get(index);
    }

    /**
     * Getter for the end index of returned results thus far.
     * 
     * @return the x-th end result
     */
    public int getEnd() {
        return mEnd;
    }

    /**
     * Getter for the estimated total number of results.
     * 
     * @return the mEstimatedTotalResults
     */
    public int getEstimatedTotalResults() {
        // 0 when no M element was parsed.
        return mEstimatedTotalResults;
    }

    /**
     * Getter for the navigation information.
     * 
     * @return the navigationInformation
     */
    public NavigationInformation getNavigationInformation() {
        // Null unless an NB element was parsed.
        return mNavigationInformation;
    }

    /**
     * @return the start
     */
    public int getStart() {
        // The start comes from the SN attribute and the end from EN; both are 0 until a RES
        // element is parsed.
        return mStart;
    }

    /**
     * Determines whether the results have been filtered.
     * 
     * @return whether the result set has been filtered out
     */
    public boolean isFiltered() {
        return mFiltered;
    }

    @Override
    public Iterator<Result> iterator() {
        // The iterator is over the live list, so adding during iteration causes a
        // ConcurrentModificationException.
        return mResults.iterator();
    }

    /**
     * Sets the ending index of the results provided thus far.
     * 
     * @param end
     *            the x-th end result
     */
    public void setEnd(int end) {
        mEnd = end;
    }

    /**
     * Setter for the estimated total number of results.
     * 
     * @param estimatedTotalResults
     *            the estimatedTotalResults to set
     */
    public void setEstimatedTotalResults(int estimatedTotalResults) {
        mEstimatedTotalResults = estimatedTotalResults;
    }

    /**
     * Setter for the filtered flag.
     * 
     * @param filtered
     *            the filtered to set
     */
    public void setFiltered(boolean filtered) {
        mFiltered = filtered;
    }

    /**
     * Setter for the navigation information.
     * 
     * @param navigationInformation
     *            the navigationInformation to set
     */
    public void setNavigationInformation(NavigationInformation navigationInformation) {
        mNavigationInformation = navigationInformation;
    }

    /**
     * Setter for the starting index of the results provided thus far.
     * 
     * @param start
     *            the x-th start result
     */
    public void setStart(int start) {
        mStart = start;
    }

    /**
     * Gets the size of the result set.
     * 
     * @return the size of the result set
     */
    public int size() {
        // The count of stored results, which can differ from the estimated total.
        return mResults.size();
    }

}
