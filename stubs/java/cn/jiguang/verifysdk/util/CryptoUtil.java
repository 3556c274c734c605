// Stand-in for the JVerification SDK's cipher helper, used by the in-tree AesCipher: thin wrappers
// over javax.crypto.
package cn.jiguang.verifysdk.util;

import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

public final class CryptoUtil {
    private CryptoUtil() {}

    public static Object createIvSpec(byte[] iv) {
        return new IvParameterSpec(iv);
    }

    public static Object createCipher(String transformation) throws Exception {
        return Cipher.getInstance(transformation);
    }

    public static void initCipher(Object cipher, int mode, Key key, Object ivSpec) throws Exception {
        ((Cipher) cipher).init(mode, key, (AlgorithmParameterSpec) ivSpec);
    }

    public static byte[] doFinal(Object cipher, byte[] input) throws Exception {
        return ((Cipher) cipher).doFinal(input);
    }
}
