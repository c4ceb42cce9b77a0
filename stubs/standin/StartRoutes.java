/*
 * Paths of the stand-in server (see StandInServer) that the app's start and home screen call: token
 * refresh, system parameters, app version, city search, app images and the files the seed names,
 * news, and the wallet, certificate and pay-password queries of a signed-in account.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

final class StartRoutes {

	private StartRoutes() {
	}

	static void register(final StandInServer s) {
		final State st = s.state;
		s.route("cust/custApp/refreshToken", call -> {
			String[] t = st.refreshTokens(call.str("refreshTokenStr"));
			if (t == null) {
				throw new StandInServer.Refused("登录已过期，请重新登录");
			}
			JsonObject o = new JsonObject();
			o.addProperty("token", t[0]);
			o.addProperty("newRefreshTokenStr", t[1]);
			return o;
		});
		s.route("assist/appstat/qryParaValueByCode", call -> {
			JsonArray list = new JsonArray();
			String code = call.str("paraCode");
			for (Map.Entry<String, JsonElement> e : st.seed.getAsJsonObject("parameters").entrySet()) {
				if (code.isEmpty() || code.equals(e.getKey())) {
					JsonObject p = new JsonObject();
					p.addProperty("paramCode", e.getKey());
					p.addProperty("paramValue", e.getValue().getAsString());
					list.add(p);
				}
			}
			return list("queryList", list);
		});
		s.route("assist/appVersion/qryNewAPPVersion", call -> {
			JsonObject v = st.seed.getAsJsonObject("appVersion").deepCopy();
			v.addProperty("isLastVersion", String.valueOf(!newer(v.get("versionNo").getAsString(), call.str("versionNo"))));
			v.addProperty("versionUrl", call.fileUrl(v.remove("versionFile").getAsString()));
			return v;
		});
		s.route("cityApp/citySearch", call -> {
			JsonArray list = new JsonArray();
			String name = call.str("cityName");
			for (JsonElement c : st.seedList("cities")) {
				String area = c.getAsJsonObject().get("areaName").getAsString();
				if (name.isEmpty() || area.startsWith(name) || name.startsWith(area)) {
					list.add(c);
				}
			}
			return list("queryCityList", list);
		});
		s.route("assist/appimg/queryAppImg", call -> {
			JsonArray list = new JsonArray();
			for (JsonElement e : st.seedList("images")) {
				JsonObject img = e.getAsJsonObject();
				String city = img.has("city") ? img.get("city").getAsString() : "";
				if (img.get("imgType").getAsString().equals(call.str("imgType"))
						&& (city.isEmpty() || city.equals(call.str("city")))) {
					list.add(img);
				}
			}
			return list("queryList", list);
		});
		s.route("assist/appmsg/qryNewOpenInfo", call -> {
			for (JsonElement e : st.seedList("news")) {
				JsonObject n = e.getAsJsonObject();
				if (n.get("infoType").getAsString().equals(call.str("infoType"))) {
					JsonObject o = n.deepCopy();
					o.addProperty("contentUrl", call.fileUrl(o.remove("contentFile").getAsString()));
					return o;
				}
			}
			throw new StandInServer.Refused("暂无资讯");
		});
		s.route("attachApp/qryAttachInfo", call -> {
			byte[] upload = st.uploads.get(call.query.getOrDefault("id", ""));
			if (upload != null) {
				return upload;
			}
			File f = st.file("files/" + new File(call.query.getOrDefault("id", "")).getName());
			if (!f.isFile()) {
				throw new StandInServer.Refused("附件不存在");
			}
			return Files.readAllBytes(f.toPath());
		});
		s.route("fund/accountApp/queryAccountWallet", call -> {
			State.Account a = st.accountOf(call);
			JsonArray list = new JsonArray();
			// 01 总资产, 04 余额, 05 红包, 09 押金
			list.add(asset("01", a.balance + a.redPacket + a.deposit));
			list.add(asset("04", a.balance));
			list.add(asset("05", a.redPacket));
			list.add(asset("09", a.deposit));
			return list("assetsList", list);
		});
		s.route("cust/custApp/getAcctCertToFront", call -> {
			State.Account a = st.accountOf(call);
			JsonArray certs = new JsonArray();
			JsonObject cert = new JsonObject();
			cert.addProperty("extraAccParam", "01");
			cert.addProperty("extraAccParamValue", a.certState);
			certs.add(cert);
			JsonObject expiry = new JsonObject();
			expiry.addProperty("extraAccParam", "02");
			expiry.addProperty("extraAccParamValue", "");
			certs.add(expiry);
			JsonObject o = list("queryList", a.certFiles);
			o.addProperty("custName", a.name);
			o.add("queryList2", certs);
			return o;
		});
		s.route("fund/accountApp/judgePayPassword", call -> {
			State.Account a = st.accountOf(call);
			if (a.payPassword == null || a.payPassword.isEmpty()) {
				throw new StandInServer.Refused("未设置支付密码");
			}
			return new JsonObject();
		});
	}

	static JsonObject list(String key, JsonArray list) {
		JsonObject o = new JsonObject();
		o.add(key, list);
		return o;
	}

	private static JsonObject asset(String type, double value) {
		JsonObject o = new JsonObject();
		o.addProperty("assetsType", type);
		o.addProperty("assetsValue", String.format(java.util.Locale.ROOT, "%.2f", value));
		return o;
	}

	/** Whether dotted version a is newer than b (1.10 is newer than 1.9). */
	static boolean newer(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int p = i < x.length ? Integer.parseInt(x[i]) : 0;
			int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
			if (p != q) {
				return p > q;
			}
		}
		return false;
	}
}
