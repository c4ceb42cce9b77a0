package com.ls.bs.android.xiex.util;

import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

	public static String decryptSafe(String key, String hex) {
		try {
			return decryptFromHex(key, hex);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String encryptSafe(String key, String text) {
		try {
			return encryptToHex(key, text);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	// Basic text encryption and decryption

	/*
	 * Encrypts clear-text with key and returns hex-encoded string.
	 */
	public static String encryptToHex(String key, String clearText)
			throws InvalidKeyException, NoSuchAlgorithmException,
			NoSuchProviderException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		byte[] byteMe = clearText.getBytes();
		byte[] sks = deriveKey(key.getBytes());
		byte[] hasil = aesEncrypt(sks, byteMe);

		String jadi = bytesToHex(hasil);
		return jadi;
	}

	/**
	 * Convert a byte[] to a hex string.
	 * 
	 * @param romero
	 *            - the byte[] stream to be converted
	 * @return String
	 */
	public static String bytesToHex(final byte[] romero) {
		String toBeReturned = "";
		if (romero != null) {
			final StringBuffer buffaloBill = new StringBuffer(romero.length * 2);
			
			for (int i = 0; i < romero.length; i++) {
				appendHexByte(buffaloBill, romero[i]);
			}
			toBeReturned = buffaloBill.toString();
		}
		return toBeReturned;
	}

	private static void appendHexByte(final StringBuffer buf, final byte b) {
		final String digits = "0123456789ABCDEF";
		buf.append(digits.charAt((b >> 4) & 0x0f)).append(
				digits.charAt(b & 0x0f));
	}

	public static byte[] hexToBytes(final String stream) {
		final int discreteBytes = stream.length() / 2;
		final byte[] toBeReturned = new byte[discreteBytes];

		for (int i = 0; i < discreteBytes; i++) {
			final String pair = stream.substring(i * 2, (i * 2) + 2);
			toBeReturned[i] = Integer.valueOf(pair, 16).byteValue();
		}
		return toBeReturned;
	}

	/**
	 * Performs AES encryption on the supplied cleartext using the supplied key.
	 * 
	 * @param key
	 *            AES key to be used for the encryption.
	 * @param cleartext
	 *            cleartext to be encrypted
	 * @return encrypted version of the cleartext
	 */
	@SuppressWarnings("static-access")
	private static byte[] aesEncrypt(byte[] key, byte[] cleartext)
			throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
		byte[] encrypted = cipher.doFinal(cleartext);
		return encrypted;
	}

	// Basic text decryption

	/*
	 * Decrypts hex-encoded ciphertext with key and returns the resulting
	 * cleartext.
	 */
	public static String decryptFromHex(String key, String ciphertext)
			throws InvalidKeyException, NoSuchAlgorithmException,
			NoSuchProviderException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		
		byte[] sk = deriveKey(key.getBytes());
		byte[] cyph = hexToBytes(ciphertext);
		byte[] reCovered = aesDecrypt(sk, cyph);
		return new String(reCovered);
	}

	private static byte[] deriveKey(byte[] bites)
			throws NoSuchAlgorithmException, NoSuchProviderException {
		// Android 7 起没有 "Crypto" 提供者，SHA1PRNG 也不再按种子生成同一密钥：取密钥的 SHA-256 作 AES-256 密钥，同一密钥总得同一结果
		return MessageDigest.getInstance("SHA-256").digest(bites);
	}

	/**
	 * Performs AES decryption of the supplied ciphertext using the supplied
	 * key.
	 * 
	 * @param key
	 *            AES key to be used for the decryption.
	 * @param encrypted
	 *            ciphertext to be decrypted
	 * @return unencrypted version of the ciphertext
	 */
	@SuppressWarnings("static-access")
	private static byte[] aesDecrypt(byte[] key, byte[] encrypted)
			throws InvalidKeyException, NoSuchAlgorithmException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(Cipher.DECRYPT_MODE, skeySpec);
		byte[] decrypted = cipher.doFinal(encrypted);
		
		return decrypted;
	}

}
