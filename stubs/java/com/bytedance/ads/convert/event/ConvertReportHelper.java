// Stand-in for the BDConvert SDK: conversion events are accepted and not reported anywhere.
package com.bytedance.ads.convert.event;

import org.json.JSONObject;

public final class ConvertReportHelper {
    private ConvertReportHelper() {}

    public static void onEventRegister(String method, boolean success) {}

    public static void onEventV3(String event, JSONObject params) {}

    public static void onEventPurchase(String type, String name, String id, int count, String channel,
            String currency, boolean success, int amount) {}
}
