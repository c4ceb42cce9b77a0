/*
 * The stand-in server's state (part of the stand-in for the app's backend, see StandInServer): the
 * seed data, the accounts made by register, the tokens made by login, and what the jobs create.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class State {

	/** One customer account. */
	public static class Account {
		public final String mobile;
		/** 登录密码，按 app 发送的形式保存（见 sent） */
		public String password;
		/** 支付密码，同样按 app 发送的形式保存 */
		public String payPassword;
		public String name = "";
		public String headImage = "";
		/** 实名认证状态: 01 未认证, 02 审核中, 03 已认证, 04 未通过, 05 已过期 */
		public String certState = "01";
		public double balance;
		public double redPacket;
		/** 押金 */
		public double deposit;
		/** 已上传的证件: certTypeCode, certName, certNo, fileId */
		public final JsonArray certFiles = new JsonArray();

		Account(String mobile, String password) {
			this.mobile = mobile;
			this.password = password;
		}
	}

	public final JsonObject seed;
	final File dir;
	public final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
	/**
	 * Orders by appNo, as JSON objects named as the app reads them. Every order has at least appNo,
	 * mobile, orderType ("01" rent, "02" charge), status, payStatus ("01" unpaid, "02" paid) and
	 * amount (what is due); the job that creates it adds its own fields.
	 */
	public final Map<String, JsonObject> orders = new LinkedHashMap<String, JsonObject>();
	private int orderSeq;
	/** Files the app uploaded (head images, certificate photos), by the id the app fetches them with. */
	public final Map<String, byte[]> uploads = new java.util.concurrent.ConcurrentHashMap<String, byte[]>();
	/** access token -> mobile; refresh token -> mobile */
	final Map<String, String> access = new HashMap<String, String>();
	final Map<String, String> refresh = new HashMap<String, String>();

	State(JsonObject seed, File dir) {
		this.seed = seed;
		this.dir = dir;
	}

	public JsonArray seedList(String key) {
		JsonElement e = seed.get(key);
		return e == null ? new JsonArray() : e.getAsJsonArray();
	}

	public synchronized Account account(String mobile) {
		return accounts.get(mobile);
	}

	/** The account a request names by its "mobile" field; refused when there is none. */
	public synchronized Account accountOf(StandInServer.Call call) {
		Account a = accounts.get(call.str("mobile"));
		if (a == null) {
			throw new StandInServer.Refused("用户不存在");
		}
		return a;
	}

	/** Creates an account as an operator would, with the password a user types. */
	public synchronized Account addAccount(String mobile, String password) {
		Account a = new Account(mobile, sent(password));
		accounts.put(mobile, a);
		return a;
	}

	/** A password as the app sends it: the middle 16 hex digits of its MD5 (RegisterAct.md5). */
	public static String sent(String password) {
		try {
			byte[] d = java.security.MessageDigest.getInstance("MD5").digest(password.getBytes(java.nio.charset.StandardCharsets.UTF_8));
			return String.format("%032x", new java.math.BigInteger(1, d)).substring(8, 24);
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** New access and refresh tokens for the account: {access, refresh}. */
	public synchronized String[] issueTokens(String mobile) {
		String a = UUID.randomUUID().toString().replace("-", "");
		String r = UUID.randomUUID().toString().replace("-", "");
		access.put(a, mobile);
		refresh.put(r, mobile);
		return new String[] { a, r };
	}

	public synchronized boolean tokenValid(String token) {
		return access.containsKey(token);
	}

	/** Ends every access token, as their lifetime running out would; refresh tokens stay. */
	public synchronized void expireTokens() {
		access.clear();
	}

	/** Swaps a refresh token for new tokens, or null when it is unknown. */
	public synchronized String[] refreshTokens(String refreshToken) {
		String mobile = refresh.remove(refreshToken);
		return mobile == null ? null : issueTokens(mobile);
	}

	/** A new order number, e.g. "CD202612150001" for prefix "CD". */
	public synchronized String newAppNo(String prefix) {
		return String.format("%s%s%04d", prefix, new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()), ++orderSeq);
	}

	/** Credits an account, as only a test (or a try) may do: no path of the server calls this. */
	public synchronized void credit(String mobile, double amount) {
		accounts.get(mobile).balance += amount;
	}

	/** A file of the seed folder (images and pages the seed names). */
	public File file(String name) {
		return new File(dir, name);
	}
}
