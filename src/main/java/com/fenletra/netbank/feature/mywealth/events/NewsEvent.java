/*
 * Extends GenericEvent with the NewsCategory a news response belongs to, set once at construction
 * and read back unchanged through getNewsCategory.
 */
package com.fenletra.netbank.feature.mywealth.events;

import android.os.Bundle;

import com.fenletra.netbank.events.GenericEvent;
import com.fenletra.netbank.feature.mywealth.models.news.NewsCategory;

import org.json.JSONObject;

/**
 * News Feeds Event
 */
public class NewsEvent extends GenericEvent {

	// Member variables
	private NewsCategory newsCategory;

	/**
	 * The category comes after the status bundle, unlike the argument order GenericEvent itself
	 * takes.
	 */
	public NewsEvent(String actionCode, JSONObject jsonResponse,
			Bundle httpStatusBundle, NewsCategory newsCategory) {
		super(actionCode, jsonResponse, httpStatusBundle);
		this.newsCategory = newsCategory;
	}

	// Getters
	public NewsCategory getNewsCategory() {
		return newsCategory;
	}

}
