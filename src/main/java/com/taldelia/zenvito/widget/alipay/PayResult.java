package com.taldelia.zenvito.widget.alipay;

import java.util.Map;

/**
 * The result map of a payment: resultStatus "9000" paid, "6001" cancelled, anything else failed;
 * result is what the payment returned for the server to check.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
