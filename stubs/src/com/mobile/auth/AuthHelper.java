package com.mobile.auth;

import android.content.Context;

/**
 * Stand-in for the one-click (carrier) login SDK, which is not served. The service is never
 * available here: checkEnvAvailable answers false and a token request fails, so the app falls back
 * to its phone-code login screen.
 */
public class AuthHelper {
    public interface AuthListener {
        void onTokenSuccess(String token);

        void onTokenFailed(String reason);
    }

    private AuthListener listener;

    public static AuthHelper getInstance(Context context) {
        return new AuthHelper();
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void setAuthListener(AuthListener listener) {
        this.listener = listener;
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        if (listener != null) {
            listener.onTokenFailed("one-click login is not available");
        }
    }

    /** No login page is ever open, so there is nothing to close. */
    public void quitLoginPage() {
    }
}
