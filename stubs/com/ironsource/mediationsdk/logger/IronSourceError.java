// Stand-in for the IronSource error.
package com.ironsource.mediationsdk.logger;

/**
 * The SDK's error class has getErrorCode and getErrorMessage; this stub has no getters for the
 * code or the message.
 */
public class IronSourceError {
    final int code;
    final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
