// Stand-in for Google App Indexing, not served here: records the action being viewed.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.GoogleApiClient;

public class AppIndex {
    public static final Object API = "AppIndex.API";

    public static class AppIndexApi {
        public static Action current;

        public static void start(GoogleApiClient client, Action action) {
            current = action;
        }

        public static void end(GoogleApiClient client, Action action) {
            current = null;
        }
    }
}
