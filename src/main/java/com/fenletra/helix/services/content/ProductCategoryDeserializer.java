/*
 * Builds a ProductCategory by hand from its JSON object. It copies the plain string and flag
 * attributes and parses the "subCategory" array. For each subcategory that names a subContentKey
 * or sectionKey, it looks that key up as a top-level attribute of the same category object. A
 * subContentKey array is parsed into nested subcategories and resolved again the same way. A
 * sectionKey object is attached as that subcategory's section.
 */
package com.fenletra.helix.services.content;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Custom deserializer for Product Category JSON.
 * This deserializer looks at {@link ProductCategory#subCategory} object which may have keys that
 * contain more nested JSON objects, in case of the key being present in the whole JSON document,
 * this deserializer will parse that JSON and enclose it in the object which the key represents.
 *
 */

public class ProductCategoryDeserializer implements JsonDeserializer<ProductCategory>
{
    /**
     * A plain Gson with no registered adapters, so the nested lists and sections are parsed by
     * reflection, not through the deserialization context.
     */
    private Gson gson = new Gson();

    @Override
    public ProductCategory deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext
        context) throws JsonParseException
    {
        ProductCategory productCategory = new ProductCategory();
        // Throws IllegalStateException if the element is not a JSON object.
        JsonObject productCategoryJsonObject = json.getAsJsonObject();
        productCategory.order = nullsafeGetString(productCategoryJsonObject, "order");
        productCategory.enabled = nullsafeGetString(productCategoryJsonObject, "enabled");
        productCategory.categoryName = nullsafeGetString(productCategoryJsonObject, "categoryName");
        productCategory.categoryIconImagePath = nullsafeGetString(productCategoryJsonObject,
            "categoryIcon_imagePath");
        productCategory.categoryIconFullImagePath = nullsafeGetString(productCategoryJsonObject,
            "categoryIcon_fullImagePath");
        productCategory.categoryContent = nullsafeGetString(productCategoryJsonObject, "categoryContent");
        // we do JsonElement null check because showComparisonTable is optional attribute
        JsonElement showComparisonTableAttr = productCategoryJsonObject.get("showComparisonTable");
        // Missing and JSON null both give false; "showComparisonTable": true gives true.
        productCategory.showComparisonTable = showComparisonTableAttr != null &&
            !showComparisonTableAttr.isJsonNull() && showComparisonTableAttr.getAsBoolean();
        // Gson returns null for a missing "subCategory" key, which the branch below turns into an
        // empty list.
        List<ProductSubCategory> subCategories = gson.fromJson(productCategoryJsonObject.get
            ("subCategory"), new TypeToken<List<ProductSubCategory>>() {}.getType());
        if (subCategories == null)
        {
            productCategory.subCategory = new ArrayList<>();
        }
        else
        {
            deserializeProductSubCategories(productCategoryJsonObject, subCategories);
            productCategory.subCategory = subCategories;
        }
        return productCategory;
    }

    /**
     * Method that peeps into for productCategories and parses its
     * nested productCategory objects.
     * @param containerJsonObject parsed main JSONObject
     */
    private void deserializeProductSubCategories(JsonObject containerJsonObject, List<ProductSubCategory>
        productCategories)
    {
        for (ProductSubCategory category : productCategories)
        {
            String subContentKey = category.subContentKey;
            if (subContentKey != null)
            {
                // Example: a subcategory with "subContentKey": "cards" takes the top-level "cards"
                // array of the category object and parses it as its own child list.
                JsonElement subCategories = containerJsonObject.get(subContentKey);
                if (subCategories != null)
                {
                    List<ProductSubCategory> nestedSubCategories = gson.fromJson(subCategories,
                        new TypeToken<List<ProductSubCategory>>() {}.getType());
                    // The recursion looks keys up in the same top-level object, so any depth of
                    // nesting draws its children from the keys of that one object.
                    deserializeProductSubCategories(containerJsonObject, nestedSubCategories);
                    category.productSubCategories = nestedSubCategories;
                }
            }
            String sectionKey = category.sectionKey;
            if (sectionKey != null)
            {
                JsonElement sectionsElement = containerJsonObject.get(sectionKey);
                if (sectionsElement != null)
                {
                    ProductCategorySection productCategorySection = gson.fromJson(sectionsElement,
                            ProductCategorySection.class);
                    // A section without a title is dropped, leaving productCategorySection null.
                    if (productCategorySection != null && productCategorySection.getTitle() != null)
                    {
                        category.productCategorySection = productCategorySection;
                    }
                }
            }
        }
    }

    private String nullsafeGetString(JsonObject jsonObject, String key)
    {
        JsonElement value = jsonObject.get(key);
        // Missing or null gives null; for a number or boolean, getAsString returns its text.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
