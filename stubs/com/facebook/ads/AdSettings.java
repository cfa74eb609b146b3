// Stand-in for the Audience Network ad SDK, which no registry here serves: no real ads, so no test devices.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceHash) {
    }
}
