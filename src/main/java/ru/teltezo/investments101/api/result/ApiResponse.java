/*
 * Envelope that Gson fills from a response's data and meta keys.
 */
package ru.teltezo.investments101.api.result;

public class ApiResponse<M, T> {
  @com.google.gson.annotations.SerializedName("data") T data;
  @com.google.gson.annotations.SerializedName("meta") M meta;

  public T getData() {
    return data;
  }

  public M getMeta() {
    return meta;
  }
}
