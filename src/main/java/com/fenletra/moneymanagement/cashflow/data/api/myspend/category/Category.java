/*
 * Pairs an id with a name, read from JSON and also written to and parsed from the text form
 * "id:name".
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.category;

import com.google.gson.annotations.SerializedName;

/**
 * Category
 */
public class Category {
    @SerializedName("id")
    public final String id;
    @SerializedName("name")
    public final String name;

    public Category(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public static Category from(String input) {
        // For example, "12:Food" gives id "12" and name "Food", while "a:b:c" or "12:" (split
        // drops the trailing empty part) gives a category with empty id and name.
        String[] components = input.split(":");
        return components.length == 2 ? new Category(components[0], components[1]) : new Category("", "");
    }

    @Override
    public String toString() {
        return id + ":" + name;
    }

}
