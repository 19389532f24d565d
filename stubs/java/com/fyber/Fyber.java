// Stand-in for the Fyber SDK, not served here: records the app id, user id and token it is started with.
package com.fyber;

import android.app.Activity;

public class Fyber {
    public static Fyber started;
    public final String appId;
    public String userId;
    public String securityToken;

    private Fyber(String appId) {
        this.appId = appId;
    }

    public static Fyber with(String appId, Activity activity) {
        return new Fyber(appId);
    }

    public Fyber withUserId(String id) {
        userId = id;
        return this;
    }

    public Fyber withSecurityToken(String token) {
        securityToken = token;
        return this;
    }

    public void start() {
        started = this;
    }
}
