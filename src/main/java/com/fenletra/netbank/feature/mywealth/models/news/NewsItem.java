package com.fenletra.netbank.feature.mywealth.models.news;

import json.JsonFieldName;

import java.io.Serializable;

/**
 * One news article, bound from the JSON field names given on each field.
 */
public class NewsItem implements Serializable
{
    @JsonFieldName("ArticleType")
    private String mType;

    @JsonFieldName("Title")
    private String mTitle;

    @JsonFieldName("Content")
    private String mContent;

    @JsonFieldName("DetailsParamDate")
    private String mDate;

    @JsonFieldName("FormattedDate")
    private String mFormattedDate;

    /**
     * The article id comes from the "DetailsParamTitle" field.
     */
    @JsonFieldName("DetailsParamTitle")
    private String mArticleId;

    @JsonFieldName("LargeThumbnailImage")
    private String mLargeThumbnailImage;

    @JsonFieldName("MediumImage")
    private String mMediumImage;

    @JsonFieldName("SmallImage")
    private String mSmallImage;

    public String getArticleId()
    {
        return mArticleId;
    }

    public String getContent()
    {
        return mContent;
    }

    public String getDate()
    {
        return mDate;
    }

    public String getFormattedDate()
    {
        return mFormattedDate;
    }

    public String getLargeThumbnailImage()
    {
        return mLargeThumbnailImage;
    }

    public String getMediumImage()
    {
        return mMediumImage;
    }

    public String getSmallImage()
    {
        return mSmallImage;
    }

    public String getTitle()
    {
        return mTitle;
    }

    public String getType()
    {
        return mType;
    }

    public void setArticleId(String articleId)
    {
        this.mArticleId = articleId;
    }

    public void setContent(String articleContent)
    {
        this.mContent = articleContent;
    }

    public void setDate(String articleDate)
    {
        this.mDate = articleDate;
    }

    public void setFormattedDate(String formattedDate)
    {
        this.mFormattedDate = formattedDate;
    }

    public void setLargeThumbnailImage(String largeThumbnailImage)
    {
        this.mLargeThumbnailImage = largeThumbnailImage;
    }

    public void setMediumImage(String mediumImage)
    {
        this.mMediumImage = mediumImage;
    }

    public void setSmallImage(String smallImage)
    {
        this.mSmallImage = smallImage;
    }

    public void setTitle(String articleTitle)
    {
        this.mTitle = articleTitle;
    }

    public void setType(String articleType)
    {
        this.mType = articleType;
    }
}
