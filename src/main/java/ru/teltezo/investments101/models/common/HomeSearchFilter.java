/*
 * Gson-mapped home search filter options: experience entries and topic strings, exposed read-only
 * because the class has no setters.
 */
package ru.teltezo.investments101.models.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeSearchFilter {

	@SerializedName("experience")
	List<HomeSearchFilterExperience> experience;

	@SerializedName("topics")
	List<String> topics;

	public List<HomeSearchFilterExperience> getExperience() {
		return experience;
	}

	public List<String> getTopics() {
		return topics;
	}
}
