/*
 * Reads resultStatus and memo from the raw result map once, at construction. A key that is absent
 * from the map leaves its getter returning null.
 */
package com.cytaren.consumer.entity;

import java.util.Map;

/**
 * 支付宝支付结果: the map PayTask.payV2 returns.
 */
public class AliPayResult {
    private String resultStatus;
    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }
}
