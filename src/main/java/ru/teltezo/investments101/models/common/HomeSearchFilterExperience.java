package ru.teltezo.investments101.models.common;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Has no setters, so Gson is the only thing that fills it. Equality depends on the id alone.
 */
public class HomeSearchFilterExperience {

	@SerializedName("id")
	private String id;

	@SerializedName("name")
	private String name;

	@Override
	public boolean equals(Object o) {
		return o instanceof HomeSearchFilterExperience
				&& Objects.equals(((HomeSearchFilterExperience) o).getId(), getId());
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(id);
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
