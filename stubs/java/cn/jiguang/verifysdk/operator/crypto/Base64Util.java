// Stand-in for the JVerification SDK's Base64 helper, used by the in-tree AesCipher.
package cn.jiguang.verifysdk.operator.crypto;

import android.util.Base64;

public final class Base64Util {
    private Base64Util() {}

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String s) {
        return Base64.decode(s, Base64.NO_WRAP);
    }
}
