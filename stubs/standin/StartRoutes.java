/*
 * Paths of the stand-in server (see StandInServer) that the app's start calls: token refresh,
 * system parameters, and the image files the seed names.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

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
			for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : st.seed.getAsJsonObject("parameters").entrySet()) {
				if (code.isEmpty() || code.equals(e.getKey())) {
					JsonObject p = new JsonObject();
					p.addProperty("paramCode", e.getKey());
					p.addProperty("paramValue", e.getValue().getAsString());
					list.add(p);
				}
			}
			JsonObject o = new JsonObject();
			o.add("queryList", list);
			return o;
		});
		s.route("attachApp/qryAttachInfo", call -> {
			File f = st.file("img/" + new File(call.query.getOrDefault("id", "")).getName());
			if (!f.isFile()) {
				throw new StandInServer.Refused("附件不存在");
			}
			return Files.readAllBytes(f.toPath());
		});
	}
}
