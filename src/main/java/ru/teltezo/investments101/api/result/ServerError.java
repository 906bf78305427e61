/*
 * Holds the fixed "Server error" text, read through the companion singleton, which ApiError passes
 * as its type value.
 */
package ru.teltezo.investments101.api.result;

public final class ServerError {
  private static String defaultMessage;
  public static final Companion companion = new Companion();

  static {
    defaultMessage = "Server error";
  }

  public static final class Companion {
    public final String getDefaultMessage() {
      return defaultMessage;
    }

    private Companion() {
    }
  }
}
