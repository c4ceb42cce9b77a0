/*
 * Paths of the stand-in server (see StandInServer) for signing in and out, registering, SMS codes, passwords, account details, head image and certificate uploads, messages.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class AccountRoutes {

	/** 发出的短信验证码（手机号 -> 码）：不发往任何地方，测试或试用者从这里（或服务器输出）读取 */
	private static final Map<String, String> CODES = new HashMap<String, String>();
	/** 连续输错密码的次数；达到 3 次后登录须带短信验证码 */
	private static final Map<String, Integer> FAILS = new HashMap<String, Integer>();
	private static final Random RANDOM = new Random();
	private static final java.util.concurrent.atomic.AtomicInteger UPLOADS = new java.util.concurrent.atomic.AtomicInteger();
	/** 已读的消息（手机号 -> 消息 Id） */
	private static final Map<String, Set<String>> READ = new HashMap<String, Set<String>>();

	private AccountRoutes() {
	}

	/** The last SMS code the server issued to the phone, or null. */
	public static synchronized String smsCode(String mobile) {
		return CODES.get(mobile);
	}

	private static synchronized void issueCode(String mobile) {
		String code = String.format("%06d", RANDOM.nextInt(1000000));
		CODES.put(mobile, code);
		System.out.println("stand-in SMS to " + mobile + ": " + code);
	}

	private static synchronized boolean codeMatches(String mobile, String code) {
		return !code.isEmpty() && code.equals(CODES.get(mobile));
	}

	/** Whether the code is the one issued to the phone; a matching code is used up. */
	private static synchronized boolean takeCode(String mobile, String code) {
		return codeMatches(mobile, code) && CODES.remove(mobile) != null;
	}

	static void register(final StandInServer s) {
		final State st = s.state;
		s.route("cust/custApp/custLogin", call -> {
			State.Account a = st.accountOf(call);
			String mobile = a.mobile;
			synchronized (AccountRoutes.class) {
				int fails = FAILS.getOrDefault(mobile, 0);
				// After three wrong passwords a login needs the SMS code. An empty code issues a
				// new one. A wrong code is refused without adding to the count. A right code is
				// used up before the password is checked, so a wrong password then raises the
				// count to 4 and the next login needs a new code.
				if (fails >= 3 && !takeCode(mobile, call.str("verifyCode"))) {
					if (call.str("verifyCode").isEmpty()) {
						issueCode(mobile);
					}
					JsonObject o = StandInServer.envelope(StandInServer.FAIL, "请输入短信验证码");
					o.addProperty("verifyFlag", "01");
					return o;
				}
				if (!a.password.equals(call.str("password"))) {
					FAILS.put(mobile, ++fails);
					throw new StandInServer.Refused("手机号或密码错误");
				}
				FAILS.remove(mobile);
			}
			String[] t = st.issueTokens(mobile);
			JsonObject o = new JsonObject();
			o.addProperty("returnMsg", "登录成功");
			o.addProperty("token", t[0]);
			o.addProperty("refreshToken", t[1]);
			o.addProperty("custNo", "C" + mobile);
			o.addProperty("custSortCode", "1");
			o.addProperty("verifyFlag", "03".equals(a.certState) ? "1" : "0");
			o.addProperty("leaseFlag", "0");
			o.add("returnAccList", certStates(a));
			return o;
		});
		s.route("cust/custApp/getAcctInfo", call -> {
			State.Account a = st.accountOf(call);
			JsonArray list = new JsonArray();
			list.add(info("01", a.mobile));
			list.add(info("02", a.headImage));
			if (!a.name.isEmpty()) {
				list.add(info("03", a.name));
			}
			return StartRoutes.list("queryList", list);
		});
		s.route("cust/custApp/signOut", call -> {
			synchronized (st) {
				st.access.remove(call.token);
			}
			return new JsonObject();
		});
		s.route("channel/smsApp/getPhoneCodeToFront", call -> {
			String mobile = call.str("mobile");
			boolean known = st.account(mobile) != null;
			// verifyType 01 asks for a code to register, so it is refused for a known phone; any
			// other type is refused for an unknown phone.
			if ("01".equals(call.str("verifyType")) == known) {
				throw new StandInServer.Refused(known ? "该手机号已注册" : "该手机号未注册");
			}
			issueCode(mobile);
			return StandInServer.envelope(StandInServer.OK, "验证码已发送");
		});
		s.route("channel/smsApp/verifySmsRemark", call -> {
			// This only checks the code and, unlike takeCode, leaves it in place, so register can
			// still use it afterwards.
			boolean ok = codeMatches(call.str("mobile"), call.str("remark"));
			JsonObject o = StandInServer.envelope(StandInServer.OK, ok ? "验证通过" : "验证码错误");
			o.addProperty("ifoCheckState", ok ? "1" : "0");
			return o;
		});
		s.route("cust/custApp/register", call -> {
			String mobile = call.str("mobile");
			synchronized (st) {
				if (st.account(mobile) != null) {
					throw new StandInServer.Refused("该手机号已注册");
				}
				if (!takeCode(mobile, call.str("verifyCode"))) {
					throw new StandInServer.Refused("验证码错误");
				}
				st.addAccount(mobile, "").password = call.str("password");
			}
			return StandInServer.envelope(StandInServer.OK, "注册成功");
		});
		s.route("cust/custApp/forgetAcctPass", call -> {
			State.Account a = st.accountOf(call);
			if (!takeCode(a.mobile, call.str("verifyCode"))) {
				throw new StandInServer.Refused("验证码错误");
			}
			a.password = call.str("password");
			return StandInServer.envelope(StandInServer.OK, "密码已重置");
		});
		s.route("cust/custApp/changeAcctPassToFront", call -> {
			State.Account a = st.accountOf(call);
			boolean pay = "02".equals(call.str("passwordType"));
			String old = pay ? a.payPassword : a.password;
			// An account with no password of that type yet sets one without giving the old one.
			if (old != null && !old.isEmpty() && !old.equals(call.str("oldPassword"))) {
				throw new StandInServer.Refused("原密码错误");
			}
			if (pay) {
				a.payPassword = call.str("newPassword");
			} else {
				a.password = call.str("newPassword");
			}
			return StandInServer.envelope(StandInServer.OK, "密码已修改");
		});
		s.route("assist/appmsg/qryMyUnReadMsgList", call -> {
			String before = call.str("planSendTime");
			List<JsonObject> list = new ArrayList<JsonObject>();
			for (JsonElement e : st.seedList("messages")) {
				JsonObject m = e.getAsJsonObject().deepCopy();
				// Times compare as strings, which orders them correctly only if all share one
				// fixed-width format. The page is the ten latest sent before planSendTime, or the
				// ten latest overall when it is empty.
				if (before.isEmpty() || m.get("planSendTime").getAsString().compareTo(before) < 0) {
					m.addProperty("readFlag", read(call.str("mobile")).contains(m.get("msgSendRecordId").getAsString()) ? "02" : "01");
					list.add(m);
				}
			}
			list.sort((a, b) -> b.get("planSendTime").getAsString().compareTo(a.get("planSendTime").getAsString()));
			JsonArray page = new JsonArray();
			list.stream().limit(10).forEach(page::add);
			return StartRoutes.list("queryList", page);
		});
		s.route("assist/appmsg/updateMsgReaded", call -> {
			String mobile;
			synchronized (st) {
				mobile = st.access.get(call.token);
			}
			if (mobile == null) {
				throw new StandInServer.Refused("请先登录");
			}
			read(mobile).add(call.str("msgSendRecordId"));
			JsonObject o = new JsonObject();
			o.addProperty("msgSendRecordId", call.str("msgSendRecordId"));
			return o;
		});
		s.route("cust/custApp/addAcctHeadImage", call -> {
			State.Account a = st.accountOf(call);
			a.headImage = upload(st, call, "filedata", "head_" + a.mobile + ".png");
			return new JsonObject();
		});
		s.route("cust/custApp/addAcctCertToFront", call -> {
			State.Account a = st.accountOf(call);
			synchronized (st) {
				for (JsonElement e : call.in.getAsJsonArray("certList")) {
					JsonObject c = e.getAsJsonObject();
					String type = c.get("certTypeCode").getAsString();
					for (int i = a.certFiles.size() - 1; i >= 0; i--) {
						if (type.equals(a.certFiles.get(i).getAsJsonObject().get("certTypeCode").getAsString())) {
							a.certFiles.remove(i);
						}
					}
					JsonObject cert = new JsonObject();
					cert.addProperty("certTypeCode", type);
					cert.addProperty("certNo", c.get("certNo").getAsString());
					cert.addProperty("certName", fromCharCodes(c.get("certName").getAsString()));
					cert.addProperty("fileId", upload(st, call, "fileData" + type, "cert_" + a.mobile + "_" + type + ".jpg"));
					a.certFiles.add(cert);
				}
				a.name = fromCharCodes(call.str("custName"));
				a.certState = "02";
			}
			return StandInServer.envelope(StandInServer.OK, "证件已提交");
		});
	}

	/** Keeps the uploaded file part under a new id ("head_1350000001.png" -> "head_1350000001_3.png"). */
	private static String upload(State st, StandInServer.Call call, String part, String name) {
		byte[] file = call.files.get(part);
		if (file == null) {
			throw new StandInServer.Refused("未收到文件");
		}
		String id = name.replace(".", "_" + UPLOADS.incrementAndGet() + ".");
		st.uploads.put(id, file);
		return id;
	}

	/** "65 66" -> "AB": the app sends names as decimal char codes. */
	private static String fromCharCodes(String codes) {
		StringBuilder b = new StringBuilder();
		for (String c : codes.trim().split(" +")) {
			if (!c.isEmpty()) {
				b.append((char) Integer.parseInt(c));
			}
		}
		return b.toString();
	}

	private static synchronized Set<String> read(String mobile) {
		return READ.computeIfAbsent(mobile, m -> Collections.synchronizedSet(new HashSet<String>()));
	}

	private static JsonArray certStates(State.Account a) {
		JsonArray list = new JsonArray();
		JsonObject o = new JsonObject();
		o.addProperty("extraAccParam", "01");
		o.addProperty("extraAccParamValue", a.certState);
		list.add(o);
		return list;
	}

	private static JsonObject info(String type, String value) {
		JsonObject o = new JsonObject();
		o.addProperty("infoType", type);
		o.addProperty("infoValue", value);
		return o;
	}
}
