/*
 * Holds a list of suggestion strings and the query they belong to, filled by Gson through the
 * SerializedName keys "suggestions" and "query". Its list methods pass straight to the inner list,
 * and Iterable lets callers loop over the suggestions directly.
 */
package com.fenletra.search.wrapper;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nonnull;

public class SuggestionsResponse
    implements Iterable<String>
{
  @SerializedName("suggestions")
  private List<String> mSuggestions;

  @SerializedName("query")
  private String mQuery;

  /**
   * Gson creates the object through this no-argument constructor, so the list starts empty and
   * stays empty when the JSON has no suggestions key.
   */
  public SuggestionsResponse() {
    mSuggestions = new ArrayList<>();
  }

  @Nonnull
  public Object[] toArray() {
    return mSuggestions.toArray();
  }

  @Nonnull
  public <T> T[] toArray(final T[] contents) {
    return mSuggestions.toArray(contents);
  }

  public boolean add(final String suggestion) {
    return mSuggestions.add(suggestion);
  }

  public boolean addAll(final Collection<? extends String> collection) {
    return mSuggestions.addAll(collection);
  }

  public void clear() {
    mSuggestions.clear();
  }

  public boolean contains(final Object object) {
    return mSuggestions.contains(object);
  }

  public boolean containsAll(final Collection<?> collection) {
    return mSuggestions.containsAll(collection);
  }

  public String get(final int index) {
    return mSuggestions.get(index);
  }

  /**
   * Null unless the JSON carried a query key or setQuery was called.
   */
  public String getQuery() {
    return mQuery;
  }

  public boolean isEmpty() {
    return mSuggestions.isEmpty();
  }

  @Override
  @Nonnull
  public Iterator<String> iterator() {
    return mSuggestions.iterator();
  }

  public boolean remove(final Object object) {
    return mSuggestions.remove(object);
  }

  public boolean removeAll(final Collection<?> collection) {
    return mSuggestions.removeAll(collection);
  }

  public boolean retainAll(final Collection<?> collection) {
    return mSuggestions.retainAll(collection);
  }

  public void setQuery(final String query) {
    mQuery = query;
  }

  public int size() {
    return mSuggestions.size();
  }
}
