// Stand-in for the Supersonic (IronSource) SDK, not served here: an error with its message.
package com.supersonic.mediationsdk.logger;

public class SupersonicError {
    private final String message;

    public SupersonicError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
