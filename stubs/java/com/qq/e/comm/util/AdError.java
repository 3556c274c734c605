// Stand-in for the GDT (Tencent ads) SDK: an ad error; the stand-in only ever reports "no ad".
package com.qq.e.comm.util;

public final class AdError {
    private final String msg;

    public AdError(String msg) {
        this.msg = msg;
    }

    public String getErrorMsg() {
        return msg;
    }
}
