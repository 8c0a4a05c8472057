package com.tencent.mm.opensdk.openapi;

import android.content.Context;

/**
 * Stand-in for the WeChat SDK's pay entry point (the SDK is not served). It takes no money: every
 * request answers errCode -2, "user cancelled". Only a test's own call to answerNextForTest may
 * make the next request answer otherwise.
 */
public class WXAPI {
    public interface PayCallback {
        void onResp(int errCode);
    }

    private static Integer nextErrCode;

    private WXAPI() {
    }

    public static WXAPI create(Context context, String appId) {
        return new WXAPI();
    }

    /** For tests only: the errCode of the next pay call (0 = paid). */
    public static synchronized void answerNextForTest(int errCode) {
        nextErrCode = errCode;
    }

    public void pay(String partnerId, String prepayId, String nonceStr, String timeStamp, String sign, PayCallback callback) {
        int errCode;
        synchronized (WXAPI.class) {
            errCode = nextErrCode != null ? nextErrCode : -2;
            nextErrCode = null;
        }
        callback.onResp(errCode);
    }
}
