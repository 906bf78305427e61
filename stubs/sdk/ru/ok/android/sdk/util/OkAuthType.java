// Stand-in for the Odnoklassniki SDK's OkAuthType, with the one value the app passes.
package ru.ok.android.sdk.util;

public enum OkAuthType {
	ANY
}
