package ru.teltezo.investments101.api.result;

/**
 * Reply wrapper: data holds the payload of type T, meta the extra part of type M.
 */
public class ApiResponse<M, T> {
  @b.a.b.y.c_2("data") T data;
  @b.a.b.y.c_2("meta") M meta;

  public T getData() {
    return data;
  }

  public M getMeta() {
    return meta;
  }
}
