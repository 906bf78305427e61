// Stand-in for Fabric's Crashlytics kit (not served here): the kit the app hands to Fabric.with.
package com.crashlytics.android;

public class Crashlytics {
}
