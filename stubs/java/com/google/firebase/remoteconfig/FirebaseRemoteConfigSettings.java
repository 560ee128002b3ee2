// Stand-in for Firebase Remote Config (not usable on the JVM): FirebaseRemoteConfigSettings and
// its Builder (no settings are needed: nothing is fetched).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
