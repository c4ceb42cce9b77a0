/*
 * Paths of the stand-in server (see StandInServer) for rental points, cars, rent orders and car commands.
 * Stations, models, cars and extra items come from seed.json's "rent" key; rent orders live in
 * State.orders (orderType "01") and move through their statuses as the calls say:
 * 1 待支付 → (paid) 2 待取车 → (door opened) 3 用车中 → (returned) 4 待结算 → (paid) 6 待评价 → (commented) 7;
 * 1 and 2 may be cancelled (5). A car command is acknowledged; no car is commanded.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

final class RentRoutes {

	static final String[] STATUS = { "", "待支付", "待取车", "用车中", "待结算", "已取消", "待评价", "已完成" };

	private RentRoutes() {
	}

	static void register(final StandInServer s) {
		final State st = s.state;
		final JsonObject rent = st.seed.getAsJsonObject("rent");
		s.route("asset/rentalApp/getRental", call -> {
			JsonArray list = new JsonArray();
			for (JsonElement e : rent.getAsJsonArray("stations")) {
				JsonObject o = e.getAsJsonObject().deepCopy();
				o.addProperty("distance", km(call, o));
				list.add(o);
			}
			return StartRoutes.list("queryList", sortByDistance(list));
		});
		s.route("asset/carApp/getRentalCarInfo", call -> {
			JsonArray list = new JsonArray();
			for (JsonElement e : rent.getAsJsonArray("cars")) {
				if (e.getAsJsonObject().get("rtNo").getAsString().equals(call.str("rtNo")) && free(st, e)) {
					list.add(car(call, rent, e.getAsJsonObject()));
				}
			}
			JsonObject o = StartRoutes.list("queryList", list);
			o.addProperty("leaseFlag", "0");
			return o;
		});
		s.route("asset/carApp/carSearch", call -> {
			JsonArray all = new JsonArray();
			for (JsonElement e : rent.getAsJsonArray("cars")) {
				JsonObject c = e.getAsJsonObject();
				String type = c.get("rentType").getAsString();
				if (station(rent, c).get("city").getAsString().equals(call.str("city")) && free(st, e)
						&& (type.equals(call.str("rentType")) || !type.matches("0[12]"))) {
					all.add(car(call, rent, c));
				}
			}
			all = sortByDistance(all);
			int size = Integer.parseInt(call.str("totalNum")), from = (Integer.parseInt(call.str("pageNum")) - 1) * size;
			JsonArray page = new JsonArray();
			for (int i = from; i < Math.min(all.size(), from + size); i++) {
				page.add(all.get(i));
			}
			return StartRoutes.list("queryList", page);
		});
		s.route("orderapp/rent/prepayAmtQry", call -> {
			JsonObject c = carNamed(rent, call.str("licenseNo"));
			JsonObject m = rent.getAsJsonObject("models").getAsJsonObject(c.get("autoModelNo").getAsString());
			boolean daily = "02".equals(call.str("rentType"));
			double hour = m.get("hourPrice").getAsDouble(), mile = m.get("kmPrice").getAsDouble(), day = m.get("dayPrice").getAsDouble();
			JsonObject main = new JsonObject();
			JsonObject bill = new JsonObject();
			if (daily) {
				double r = days(st, call.str("prtrcTime")) * day;
				main.addProperty("chargeWay", "0101");
				main.addProperty("timeResult", money(r));
				bill.addProperty("result", money(r));
				bill.addProperty("priceUnitDesc", money(day) + "元/天");
			} else {
				main.addProperty("chargeWay", "0103");
				main.addProperty("timeResult", "0.00");
				main.addProperty("millResult", "0.00");
				bill.addProperty("result", "0.00");
				bill.addProperty("priceUnitDesc", money(hour) + "元/小时," + money(mile) + "元/公里");
				main.add("timeChargeItem", ranges("全天", hour, "小时"));
				main.add("millChargeItem", ranges("全程", mile, "公里"));
			}
			bill.add("mainChargeItem", main);
			bill.addProperty("depositResult", money(m.get("deposit").getAsDouble()));
			JsonArray deposits = new JsonArray();
			deposits.add(item("0201", "车辆押金", m.get("deposit").getAsDouble(), null));
			bill.add("depositChargeItems", deposits);
			JsonArray attach = new JsonArray();
			for (JsonElement e : rent.getAsJsonArray("extras")) {
				JsonObject x = e.getAsJsonObject();
				attach.add(item(x.get("itemNo").getAsString(), x.get("itemName").getAsString(), x.get("price").getAsDouble(), "01"));
			}
			bill.add("attachChargeItems", attach);
			JsonObject o = new JsonObject();
			o.add("orderBillingDetail", bill);
			return o;
		});
		s.route("orderapp/rent/submitRentOrder", call -> {
			State.Account a = st.accountOf(call);
			if (!"03".equals(a.certState)) {
				throw new StandInServer.Refused("请先完成实名认证");
			}
			JsonObject o = new JsonObject();
			JsonObject undone = current(st, a.mobile);
			if (undone != null) {
				o.addProperty("returnMsg", "您有未完成的租车订单");
				o.addProperty("existsUndoAppFlag", "1");
				o.addProperty("appNo", undone.get("appNo").getAsString());
				o.add("assetsList", new JsonArray());
				return o;
			}
			JsonObject c = carNamed(rent, call.str("licenseNo"));
			if (!free(st, c)) {
				throw new StandInServer.Refused("该车辆已被租用");
			}
			JsonObject m = rent.getAsJsonObject("models").getAsJsonObject(c.get("autoModelNo").getAsString());
			JsonObject rt = station(rent, c);
			boolean daily = "02".equals(call.str("rentType"));
			double rentFee = daily ? days(st, call.str("prtrcTime")) * m.get("dayPrice").getAsDouble() : 0;
			double deposit = m.get("deposit").getAsDouble();
			double due = rentFee + Math.max(0, deposit - a.deposit);
			JsonArray attach = new JsonArray();
			for (JsonElement e : call.in.getAsJsonArray("prcChargeDetList")) {
				JsonObject x = extra(rent, e.getAsJsonObject().get("itemNo").getAsString());
				attach.add(item(x.get("itemNo").getAsString(), x.get("itemName").getAsString(), x.get("price").getAsDouble(), "01"));
				due += x.get("price").getAsDouble();
			}
			JsonObject order = new JsonObject();
			order.addProperty("appNo", st.newAppNo("ZC"));
			order.addProperty("mobile", a.mobile);
			order.addProperty("orderType", "01");
			order.addProperty("status", due > 0 ? "1" : "2");
			order.addProperty("payStatus", due > 0 ? "01" : "02");
			order.addProperty("amount", money(due));
			order.addProperty("rentType", daily ? "02" : "01");
			order.addProperty("licenseNo", c.get("licenseNo").getAsString());
			order.addProperty("autoModelNo", c.get("autoModelNo").getAsString());
			order.addProperty("autoModelName", m.get("modelName").getAsString());
			order.addProperty("imgId", c.get("imgId").getAsString());
			order.addProperty("qcRtNo", rt.get("rtNo").getAsString());
			order.addProperty("qcRtName", rt.get("rtName").getAsString());
			order.addProperty("rtLat", rt.get("rtLat").getAsString());
			order.addProperty("rtLon", rt.get("rtLon").getAsString());
			order.addProperty("autoLat", rt.get("rtLat").getAsString());
			order.addProperty("autoLon", rt.get("rtLon").getAsString());
			order.addProperty("applyTime", now());
			order.addProperty("pttrcTime", "");
			order.addProperty("prtrcTime", daily ? call.str("prtrcTime") : "");
			order.addProperty("rent", money(rentFee));
			order.addProperty("deposit", money(deposit));
			// 本单须付的押金，支付后记入账户押金
			order.addProperty("depositDue", Math.max(0, deposit - a.deposit));
			order.add("attach", attach);
			synchronized (st) {
				st.orders.put(order.get("appNo").getAsString(), order);
			}
			o.addProperty("returnMsg", due > 0 ? "下单成功，请支付" : "下单成功，请取车");
			o.addProperty("existsUndoAppFlag", "0");
			o.addProperty("appNo", order.get("appNo").getAsString());
			o.addProperty("payStatus", order.get("payStatus").getAsString());
			o.addProperty("payMoney", money(due));
			o.add("assetsList", new JsonArray());
			return o;
		});
		s.route("orderapp/rent/getNowOrderApp", call -> {
			JsonObject order = current(st, call.str("mobile"));
			JsonObject o = new JsonObject();
			o.addProperty("existsUndoAppFlag", order == null ? "0" : "1");
			if (order != null) {
				for (String k : new String[] { "appNo", "status", "payStatus", "rtLat", "rtLon" }) {
					o.add(k, order.get(k));
				}
			}
			return o;
		});
		s.route("orderapp/rent/qryRentOrderDet", call -> detail(rent, order(st, call.str("appNo"), null)));
		s.route("orderapp/rent/getRentOrderInfo", call -> {
			JsonObject order = current(st, call.str("mobile"));
			if (order == null) {
				throw new StandInServer.Refused("没有进行中的租车订单");
			}
			return detail(rent, order);
		});
		s.route("orderapp/rent/takeCar", call -> {
			JsonObject order = order(st, call.str("appNo"), call.str("mobile"));
			String status = order.get("status").getAsString();
			if (!status.equals("2") && !status.equals("3")) {
				throw new StandInServer.Refused("订单当前不能控制车辆");
			}
			// the app sends the command under an empty key: 01 开门 02 锁门 03 鸣笛寻车
			String command = call.str("");
			synchronized (st) {
				if (command.equals("01") && status.equals("2")) {
					order.addProperty("status", "3");
					order.addProperty("pttrcTime", now());
				}
				// 车辆随用户移动：按指令发出时的位置记录车辆位置
				order.addProperty("autoLat", call.str("positionLat"));
				order.addProperty("autoLon", call.str("positionLon"));
			}
			return StandInServer.envelope(StandInServer.OK,
					command.equals("01") ? "开门指令已发送" : command.equals("02") ? "锁门指令已发送" : "鸣笛指令已发送");
		});
		s.route("asset/carApp/neverDropCarRT", call -> {
			JsonObject c = carNamed(rent, call.str("licenseNo"));
			JsonObject o = StartRoutes.list("list", returnPoints(rent));
			JsonObject order = null;
			synchronized (st) {
				for (JsonObject x : st.orders.values()) {
					if (x.get("licenseNo") != null && x.get("licenseNo").getAsString().equals(c.get("licenseNo").getAsString())) {
						order = x;
					}
				}
			}
			JsonObject at = order != null ? order : station(rent, c);
			o.addProperty("autoLat", at.get(order != null ? "autoLat" : "rtLat").getAsString());
			o.addProperty("autoLon", at.get(order != null ? "autoLon" : "rtLon").getAsString());
			return o;
		});
		s.route("orderapp/rent/requestReturnCar", call -> {
			JsonObject order = current(st, st.accountOf(call).mobile);
			if (order == null || !"3".equals(order.get("status").getAsString())) {
				throw new StandInServer.Refused("没有使用中的车辆");
			}
			double lat = order.get("autoLat").getAsDouble(), lon = order.get("autoLon").getAsDouble();
			JsonObject at = null;
			for (JsonElement e : returnPoints(rent)) {
				if (inside(e.getAsJsonObject().get("arerPoints").getAsString(), lat, lon)) {
					at = e.getAsJsonObject();
				}
			}
			if (at == null) {
				throw new StandInServer.Refused("车辆不在还车点范围内，请到还车点还车");
			}
			JsonObject m = rent.getAsJsonObject("models").getAsJsonObject(order.get("autoModelNo").getAsString());
			long used = System.currentTimeMillis() - parse(order.get("pttrcTime").getAsString());
			double mile = Math.round(distance(order.get("rtLat").getAsDouble(), order.get("rtLon").getAsDouble(), lat, lon) * 100) / 100.0;
			double due;
			synchronized (st) {
				if ("02".equals(order.get("rentType").getAsString())) {
					long booked = parse(order.get("prtrcTime").getAsString()) - parse(order.get("pttrcTime").getAsString());
					due = Math.max(0, Math.ceil(used / 86400000.0) - Math.ceil(booked / 86400000.0)) * m.get("dayPrice").getAsDouble();
					order.addProperty("rent", money(order.get("rent").getAsDouble() + due));
				} else {
					double time = Math.max(1, Math.ceil(used / 3600000.0)) * m.get("hourPrice").getAsDouble();
					order.addProperty("rent", money(time));
					order.addProperty("mileFee", money(mile * m.get("kmPrice").getAsDouble()));
					due = time + mile * m.get("kmPrice").getAsDouble();
				}
				order.addProperty("minutes", String.valueOf(Math.max(1, (int) Math.ceil(used / 60000.0))));
				order.addProperty("actualMile", money(mile));
				order.addProperty("prtrcTime", now());
				order.addProperty("successTime", now());
				order.addProperty("hcRtNo", at.get("rtNo").getAsString());
				order.addProperty("hcRtName", at.get("rtName").getAsString());
				order.addProperty("status", due > 0 ? "4" : "6");
				order.addProperty("payStatus", due > 0 ? "01" : "02");
				order.addProperty("amount", money(due));
			}
			JsonObject o = new JsonObject();
			o.addProperty("returnMsg", due > 0 ? "还车成功，请支付租车费用" : "还车成功");
			o.addProperty("isPay", due > 0 ? "1" : "0");
			o.addProperty("appNo", order.get("appNo").getAsString());
			o.addProperty("payMoney", money(due));
			return o;
		});
		s.route("orderapp/rent/cancelRentOrder", call -> {
			JsonObject order = order(st, call.str("appNo"), call.str("mobile"));
			synchronized (st) {
				String status = order.get("status").getAsString();
				if (!status.equals("1") && !status.equals("2")) {
					throw new StandInServer.Refused(status.equals("3") ? "车辆使用中，不能取消订单" : "订单当前不能取消");
				}
				order.addProperty("status", "5");
			}
			return StandInServer.envelope(StandInServer.OK, "订单已取消");
		});
		s.route("orderapp/rent/submitRentEvaluationResult", call -> {
			JsonObject order = order(st, call.str("appNo"), call.str("mobile"));
			synchronized (st) {
				if (!"6".equals(order.get("status").getAsString())) {
					throw new StandInServer.Refused("订单当前不能评价");
				}
				order.addProperty("status", "7");
				order.addProperty("evaScore", call.str("evaScore"));
				// the app sends the comment text under an empty key
				order.addProperty("evaContent", call.str(""));
				order.add("evaItems", call.in.get("queryList"));
			}
			return StandInServer.envelope(StandInServer.OK, "评价成功");
		});
		s.route("assist/appmsg/qryNewOpenInfoList", call -> {
			JsonArray list = new JsonArray();
			for (JsonElement e : rent.getAsJsonArray("news")) {
				if (e.getAsJsonObject().get("infoType").getAsString().equals(call.str("infoType"))) {
					list.add(e);
				}
			}
			return StartRoutes.list("queryList", list);
		});
	}

	/** An order by number, of the caller when mobile is given; its status moved on once paid. */
	static JsonObject order(State st, String appNo, String mobile) {
		synchronized (st) {
			JsonObject o = st.orders.get(appNo);
			if (o == null || !"01".equals(o.get("orderType").getAsString())
					|| mobile != null && !o.get("mobile").getAsString().equals(mobile)) {
				throw new StandInServer.Refused("订单不存在");
			}
			if ("02".equals(o.get("payStatus").getAsString())) {
				String status = o.get("status").getAsString();
				if (status.equals("1") && o.has("depositDue")) {
					st.account(o.get("mobile").getAsString()).deposit += o.remove("depositDue").getAsDouble();
				}
				o.addProperty("status", status.equals("1") ? "2" : status.equals("4") ? "6" : status);
			}
			return o;
		}
	}

	/** The account's rent order that is not yet finished (status 1 to 4), or null. */
	private static JsonObject current(State st, String mobile) {
		synchronized (st) {
			for (JsonObject o : st.orders.values()) {
				if ("01".equals(o.get("orderType").getAsString()) && o.get("mobile").getAsString().equals(mobile)
						&& order(st, o.get("appNo").getAsString(), null).get("status").getAsString().matches("[1-4]")) {
					return o;
				}
			}
			return null;
		}
	}

	private static boolean free(State st, JsonElement car) {
		String no = car.getAsJsonObject().get("licenseNo").getAsString();
		synchronized (st) {
			for (JsonObject o : st.orders.values()) {
				if (o.get("licenseNo") != null && o.get("licenseNo").getAsString().equals(no)
						&& order(st, o.get("appNo").getAsString(), null).get("status").getAsString().matches("[1-4]")) {
					return false;
				}
			}
		}
		return true;
	}

	/** The order as the app's CarOrderInfoVO.putJson reads it. */
	private static JsonObject detail(JsonObject rent, JsonObject order) {
		JsonObject o = order.deepCopy();
		int status = Integer.parseInt(o.get("status").getAsString());
		o.addProperty("statusName", STATUS[status]);
		o.addProperty("orderAmt", o.get("amount").getAsString());
		o.addProperty("hcRtName", o.has("hcRtName") ? o.get("hcRtName").getAsString() : "");
		JsonArray img = new JsonArray();
		JsonObject i = new JsonObject();
		i.addProperty("imgId", o.get("imgId").getAsString());
		i.addProperty("carImgUrl", o.get("imgId").getAsString());
		img.add(i);
		o.add("carImgList", img);
		JsonObject main = new JsonObject();
		boolean daily = "02".equals(o.get("rentType").getAsString());
		main.addProperty("chargeWay", daily ? "0101" : "0103");
		main.addProperty("timeResult", o.get("rent").getAsString());
		main.addProperty("millResult", o.has("mileFee") ? o.get("mileFee").getAsString() : "0.00");
		JsonObject prc = new JsonObject();
		prc.add("mainChargeItem", main);
		prc.addProperty("minutes", o.has("minutes") ? o.get("minutes").getAsString() : "");
		JsonArray deposits = new JsonArray();
		deposits.add(item("0201", "车辆押金", o.get("deposit").getAsDouble(), null));
		prc.add("depositChargeItems", deposits);
		prc.add("attachChargeItems", o.get("attach"));
		o.add("prcChargeDetList", prc);
		o.add("prcDetListVO", new JsonArray());
		return o;
	}

	private static JsonObject car(StandInServer.Call call, JsonObject rent, JsonObject c) {
		JsonObject m = rent.getAsJsonObject("models").getAsJsonObject(c.get("autoModelNo").getAsString());
		JsonObject rt = station(rent, c);
		JsonObject o = c.deepCopy();
		o.addProperty("modelName", m.get("modelName").getAsString());
		o.addProperty("loadNum", m.get("loadNum").getAsString());
		o.addProperty("qcRtNo", rt.get("rtNo").getAsString());
		o.addProperty("addr", rt.get("rtAddr").getAsString());
		o.addProperty("rtLat", rt.get("rtLat").getAsString());
		o.addProperty("rtLon", rt.get("rtLon").getAsString());
		o.addProperty("distance", km(call, rt));
		JsonArray img = new JsonArray();
		JsonObject i = new JsonObject();
		i.addProperty("imgId", c.get("imgId").getAsString());
		i.addProperty("carImgUrl", c.get("imgId").getAsString());
		img.add(i);
		o.add("carImgList", img);
		JsonArray prices = new JsonArray();
		for (String t : new String[] { "01", "02" }) {
			JsonObject p = new JsonObject();
			p.addProperty("rentType", t);
			p.addProperty("unitPrice", t.equals("01") ? money(m.get("hourPrice").getAsDouble()) + "元/小时"
					: money(m.get("dayPrice").getAsDouble()) + "元/天");
			prices.add(p);
		}
		o.add("priceList", prices);
		return o;
	}

	private static JsonObject station(JsonObject rent, JsonObject car) {
		for (JsonElement e : rent.getAsJsonArray("stations")) {
			if (e.getAsJsonObject().get("rtNo").getAsString().equals(car.get("rtNo").getAsString())) {
				return e.getAsJsonObject();
			}
		}
		throw new IllegalStateException("seed: no station " + car.get("rtNo"));
	}

	private static JsonObject carNamed(JsonObject rent, String licenseNo) {
		for (JsonElement e : rent.getAsJsonArray("cars")) {
			if (e.getAsJsonObject().get("licenseNo").getAsString().equals(licenseNo)) {
				return e.getAsJsonObject();
			}
		}
		throw new StandInServer.Refused("车辆不存在");
	}

	private static JsonObject extra(JsonObject rent, String itemNo) {
		for (JsonElement e : rent.getAsJsonArray("extras")) {
			if (e.getAsJsonObject().get("itemNo").getAsString().equals(itemNo)) {
				return e.getAsJsonObject();
			}
		}
		throw new StandInServer.Refused("附加服务不存在");
	}

	private static JsonArray returnPoints(JsonObject rent) {
		JsonArray list = new JsonArray();
		for (JsonElement e : rent.getAsJsonArray("stations")) {
			if (e.getAsJsonObject().has("arerPoints")) {
				list.add(e);
			}
		}
		return list;
	}

	/** Whole days from now to the return time; refused beyond the maxRentDay parameter (7 by default, as the app's picker). */
	private static int days(State st, String returnTime) {
		int d = (int) Math.max(1, Math.ceil((parse(returnTime) - System.currentTimeMillis()) / 86400000.0));
		JsonElement max = st.seed.getAsJsonObject("parameters").get("maxRentDay");
		if (d > (max == null ? 7 : max.getAsInt())) {
			throw new StandInServer.Refused("租期不能超过" + (max == null ? 7 : max.getAsInt()) + "天");
		}
		return d;
	}

	private static JsonObject item(String no, String name, double price, String buyType) {
		JsonObject o = new JsonObject();
		o.addProperty("itemNo", no);
		o.addProperty("itemName", name);
		o.addProperty("price", money(price));
		o.addProperty("result", money(price));
		if (buyType != null) {
			o.addProperty("buyType", buyType);
		}
		JsonObject unit = new JsonObject();
		unit.addProperty("unitName", "次");
		o.add("priceUnit", unit);
		return o;
	}

	private static JsonObject ranges(String desc, double price, String unit) {
		JsonObject r = new JsonObject();
		r.addProperty("desc", desc);
		r.addProperty("price", money(price));
		JsonObject u = new JsonObject();
		u.addProperty("desc", "/" + unit);
		u.addProperty("unitName", unit);
		r.add("priceUnit", u);
		JsonArray list = new JsonArray();
		list.add(r);
		JsonObject o = new JsonObject();
		o.add("rangeChargeItems", list);
		return o;
	}

	private static String km(StandInServer.Call call, JsonObject point) {
		String lat = call.str("positionLat"), lon = call.str("positionLon");
		if (lat.isEmpty() || lon.isEmpty()) {
			return "";
		}
		return money(distance(Double.parseDouble(lat), Double.parseDouble(lon), point.get("rtLat").getAsDouble(),
				point.get("rtLon").getAsDouble()));
	}

	private static JsonArray sortByDistance(JsonArray list) {
		List<JsonElement> l = new ArrayList<JsonElement>();
		list.forEach(l::add);
		l.sort((a, b) -> Double.compare(dist(a), dist(b)));
		JsonArray out = new JsonArray();
		l.forEach(out::add);
		return out;
	}

	private static double dist(JsonElement e) {
		String d = e.getAsJsonObject().get("distance").getAsString();
		return d.isEmpty() ? 0 : Double.parseDouble(d);
	}

	/** Great-circle distance in km. */
	static double distance(double lat1, double lon1, double lat2, double lon2) {
		double p = Math.toRadians(lat2 - lat1), q = Math.toRadians(lon2 - lon1);
		double h = Math.pow(Math.sin(p / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(q / 2), 2);
		return 6371.0088 * 2 * Math.asin(Math.sqrt(h));
	}

	/** Whether the point lies in the area "lon,lat;lon,lat;..." (ray casting). */
	static boolean inside(String area, double lat, double lon) {
		String[] p = area.split(";");
		boolean in = false;
		for (int i = 0, j = p.length - 1; i < p.length; j = i++) {
			String[] a = p[i].split(","), b = p[j].split(",");
			double ax = Double.parseDouble(a[0]), ay = Double.parseDouble(a[1]), bx = Double.parseDouble(b[0]), by = Double.parseDouble(b[1]);
			if ((ay > lat) != (by > lat) && lon < (bx - ax) * (lat - ay) / (by - ay) + ax) {
				in = !in;
			}
		}
		return in;
	}

	private static SimpleDateFormat format() {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
		f.setTimeZone(TimeZone.getTimeZone("GMT+08"));
		return f;
	}

	private static String now() {
		return format().format(new Date());
	}

	private static long parse(String time) {
		try {
			return format().parse(time).getTime();
		} catch (java.text.ParseException e) {
			throw new StandInServer.Refused("时间格式错误");
		}
	}

	private static String money(double v) {
		return String.format(Locale.ROOT, "%.2f", v);
	}
}
