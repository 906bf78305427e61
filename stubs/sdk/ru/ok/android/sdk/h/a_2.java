// Stand-in for the Odnoklassniki SDK's OkAuthType (obfuscated name ru.ok.android.sdk.h.a_2), with
// the one value the app passes.
package ru.ok.android.sdk.h;

public enum a_2 {
	ANY
}
