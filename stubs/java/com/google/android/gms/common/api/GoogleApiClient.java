// Stand-in for Google Play services' GoogleApiClient, not served here: records its APIs and
// whether the app asked it to connect.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
    public final List<Object> apis = new ArrayList<>();
    public boolean connected;

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public static class Builder {
        private final GoogleApiClient client = new GoogleApiClient();

        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            client.apis.add(api);
            return this;
        }

        public GoogleApiClient build() {
            return client;
        }
    }
}
