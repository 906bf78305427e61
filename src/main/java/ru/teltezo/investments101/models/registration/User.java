/*
 * Account model shared by two sources: server replies, which Gson fills, and the registration and
 * profile forms, which build it through the constructors. Id and balance are boxed, so a missing
 * key stays null rather than becoming zero.
 */
package ru.teltezo.investments101.models.registration;

import com.google.gson.annotations.SerializedName;

public class User {
    /**
     * Boxed Long that stays null until a reply supplies it; getUid returns it.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("full_name")
    private String fullName;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("email")
    private String email;
    @SerializedName("unconfirmed_email")
    private String unconfirmed_email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("city")
    private String city;
    @SerializedName("birth_date")
    private String birthDate;
    /**
     * Null when the reply leaves it out, as in a user built by a form.
     */
    @SerializedName("balance")
    private Double balance;
    @SerializedName("avatar")
    private UserAvatar avatar;
    @SerializedName("password")
    private String password;

    /**
     * Gson uses this constructor and then fills the fields directly.
     */
    public User() {
    }

    /**
     * The profile-completion form. Callers pass the values in this order, whatever their own
     * parameter names say.
     */
    public User(String fullName, String nickname, String email, String phone, String city) {
        this.fullName = fullName;
        this.nickname = nickname;
        this.email = email;
        this.phone = phone;
        this.city = city;
    }

    /**
     * The registration form: the profile-completion fields plus the password.
     */
    public User(String fullName, String nickname, String email, String phone, String city, String password) {
        // Delegating keeps the five shared fields in one place; the password is the only addition.
        this(fullName, nickname, email, phone, city);
        this.password = password;
    }

    public Double getBalance() {
        return balance;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCity() {
        return city;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Despite its name, this returns the id field.
     */
    public Long getUid() {
        return id;
    }

    public String getUnconfirmed_email() {
        return unconfirmed_email;
    }

    /**
     * Only balance, birth date, full name and phone have setters; every other field changes only
     * through a constructor or Gson.
     */
    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
