/*
 * Gson-mapped purchase with an amount, a creation time string, the purchased entity and an id.
 * Equality and hashing rest only on the entity's id, so two purchases of one entity match in sets
 * and maps.
 */
package ru.teltezo.investments101.models.billing;

import com.google.gson.annotations.SerializedName;

public class UserPurchase {

	@SerializedName("amount")
	private double amount;

	@SerializedName("created_at")
	private String createdAt;

	@SerializedName("entity")
	private UserPurchaseEntity entity;

	@SerializedName("id")
	private long id;

	public UserPurchase() {}

	/**
	 * Builds a purchase that holds only an entity made from the container id, so it can serve as a
	 * lookup key.
	 */
	public UserPurchase(long containerId) {
		setEntity(new UserPurchaseEntity(containerId));
	}

	@Override
	public boolean equals(Object o) {
		return ((UserPurchase) o).getEntity() != null
				&& getEntity() != null
				&& ((UserPurchase) o).getEntity().getId() == getEntity().getId();
	}

	@Override
	public int hashCode() {
		// Folds the entity id the same way as Long.hashCode, and gives 0 when there is no entity.
		return getEntity() != null ? (int) (getEntity().getId() ^ (getEntity().getId() >>> 32)) : 0;
	}

	public double getAmount() {
		return amount;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public UserPurchaseEntity getEntity() {
		return entity;
	}

	public long getId() {
		return id;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setEntity(UserPurchaseEntity entity) {
		this.entity = entity;
	}

	public void setId(long id) {
		this.id = id;
	}
}
