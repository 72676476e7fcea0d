// Stand-in for the Alipay SDK's PayTask. No payment service is here: payV2 answers unpaid
// (resultStatus "6001", the user cancelled), never paid. Only test code may set
// resultStatusForTests to make it answer another status, such as "9000" (paid).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /**
     * The resultStatus payV2 answers: "6001" (cancelled). Test code alone may set it, e.g. to
     * "9000" (paid), and sets it back to "6001" when done.
     */
    public static volatile String resultStatusForTests = "6001";

    public PayTask(Activity activity) {
    }

    /** Pays orderInfo (run off the main thread); answers resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = resultStatusForTests;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        return result;
    }
}
