package ru.teltezo.investments101.models.billing;

import com.google.gson.annotations.SerializedName;

/**
 * What a purchase bought. Only its id is read: for a course it is the course id.
 */
public class UserPurchaseEntity {

	@SerializedName("id")
	private long id;

	public UserPurchaseEntity() {}

	public UserPurchaseEntity(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}
}
