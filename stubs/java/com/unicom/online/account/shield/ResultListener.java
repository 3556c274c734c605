// Stand-in for the China Unicom account SDK: a JSON result callback.
package com.unicom.online.account.shield;

public interface ResultListener {
    void onResult(String json);
}
