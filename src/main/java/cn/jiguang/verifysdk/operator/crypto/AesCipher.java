/*
 * Encrypts and decrypts strings with AES through CryptoUtil, using a static IV and a cipher
 * transformation held in fields, and makes random 16-character keys from a UUID. encrypt turns
 * UTF-8 text into Base64 ciphertext and decrypt reverses it. Both methods catch any Throwable, log
 * it and return null instead of throwing.
 */
package cn.jiguang.verifysdk.operator.crypto;

import android.text.TextUtils;
import android.util.Base64;

import cn.jiguang.verifysdk.util.CryptoUtil;
import cn.jiguang.verifysdk.util.Logger;

import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {
	private static byte[] iv = "".getBytes();
	private static final String cipherName = new String(Base64.decode("", Base64.NO_WRAP));

	// 生成AES密钥
	public static String generateKey(String seed){
		String aesKey = "";
		try {
			// After its four hyphens are removed, a UUID string has 32 hex characters, so the
			// substring keeps the first 16. Their bytes form a 128-bit AES key; if anything
			// throws, the empty string is returned.
			String uuidKey = UUID.randomUUID().toString();
			if(!TextUtils.isEmpty(uuidKey)){
				aesKey = uuidKey.replace("-","");
				if(aesKey.length()>=16){
					aesKey = aesKey.substring(0, 16);
				}
			}
		} catch (Throwable e){
			Logger.warn("JVerificationInterface", "generateAesKey:"+e.getMessage());
		}
		return aesKey;
	}

	/**
	 * AES解密
	 */
	public static String decrypt(String str, String key){
		try {
			Object ivParameterSpec = CryptoUtil.createIvSpec(iv);
			// The key's bytes must be 16, 24 or 32 long for AES, or cipher init throws and the
			// catch returns null.
			SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "AES");
			Object cipher = CryptoUtil.createCipher(cipherName);
			CryptoUtil.initCipher(cipher, Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);
			byte[] original = CryptoUtil.doFinal(cipher, Base64Util.decode(str));
			return new String(original);
		} catch (Throwable e){
			Logger.warn("JVerificationInterface", "decryptAesNew:"+e.getMessage());
			return null;
		}
	}

	/**
	 * AES加密
	 */
	public static String encrypt(String str, String key){
		try {
			Object ivParameterSpec = CryptoUtil.createIvSpec(iv);
			SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "AES");
			Object cipher = CryptoUtil.createCipher(cipherName);
			byte[] plaintext = str.getBytes("utf-8");
			CryptoUtil.initCipher(cipher, Cipher.ENCRYPT_MODE, secretKey, ivParameterSpec);
			byte[] ciphertext = CryptoUtil.doFinal(cipher, plaintext);
			return Base64Util.encode(ciphertext);
		} catch (Throwable e){
			Logger.warn("JVerificationInterface", "encryptAesNew:"+e.getMessage());
			return null;
		}
	}

}
