package com.fenletra.netbank.feature.mywealth.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Represents a collection of wealth assets {@see WealthAsset}
 * @param <T> the type of wealth asset in this container. Only types derived from {@code WealthAsset} can be used.
 */
public abstract class WealthAssets<T extends WealthAsset> implements WealthAsset, Serializable, IncludesErrorMessages
{
    /**
     * Gets a wealth asset from the underlying collection
     * @param i the index of a collection item
     * @return a collection item at the index specified
     */
    public T get(int i)
    {
        // Delegates to the subclass list, so an out-of-range index throws as List.get does.
        return getAssets().get(i);
    }

    /**
     * Gets the number of assets in this collection
     * @return the number of assets in this collection
     */
    public int size()
    {
        return getAssets().size();
    }

    /**
     * Returns whether the collection is empty (contains no assets) or not
     * @return true if the collection is empty (contains no assets) or false otherwise
     */
    public boolean isEmpty()
    {
        return getAssets().isEmpty();
    }

    /**
     * Adds a single wealth asset to the underlying collection
     * @param asset the wealth asset to add to the collection
     */
    public boolean add(T asset)
    {
        // Every mutator works directly on the list returned by getAssets, so subclasses must
        // return their live backing list, not a copy.
        return getAssets().add(asset);
    }

    /**
     * Adds a collection of wealth assets to the underlying collection
     * @param assets a collection of assets to add to the underlying collection
     */
    public boolean addAll(Collection<T> assets)
    {
        return getAssets().addAll(assets);
    }

    /**
     * Removes a wealth asset from the underlying collection
     * @param asset the wealth asset to remove from the collection
     * @return a boolean whether the asset removed or not
     */
    public boolean remove(T asset)
    {
        return getAssets().remove(asset);
    }

    /**
     * Gets the underlying collection of assets.
     * Derived classes MUST implement this to let the base class work correctly with its collection
     * @return the underlying collection of assets
     */
    public abstract List<T> getAssets();

    /**
     * Sorts the underlying collection of assets, according to the reordering rules defined in {@see AssetComparator}
     * @return the collection instance just reordered
     */
    @SuppressWarnings("ClassReferencesSubclass")
    public WealthAssets<T> reorder()
    {
        // A null or empty list is returned unchanged, so sorting never runs on it.
        if(getAssets() == null || getAssets().size() <= 0)
        {
            return this;
        }

        // Sorts in place; any caller holding getAssets() sees the new order.
        Collections.sort((List) getAssets(), new AssetComparator());

        return this;
    }

    /**
     * Stays null until the JSON supplies "ErrorMessages".
     */
    @SerializedName("ErrorMessages")
    protected List<String> mErrorMessages = null;

    @Override
    public List<String> getErrorMessages()
    {
        return mErrorMessages;
    }

    @Override
    public boolean hasErrorMessages()
    {
        // Null and empty lists both count as having no errors.
        return (mErrorMessages != null && mErrorMessages.size() != 0);
    }

}
