/*
 * Paths of the stand-in server (see StandInServer) for charging stations, piles, prices, charge orders and charging progress.
 * Stations with their piles and guns, and the prices of each city, come from seed.json's "charge" key; charge orders live in
 * State.orders (orderType "02") and move through their statuses as the calls say:
 * 1 待支付 → (paid) 2 待充电 → (started) 3 充电中 → (stopped, or the planned energy reached) 6 已完成; 1 and 2 may be
 * cancelled (5). While charging, the energy is the pile's power times the time since the start. No pile is commanded.
 */
package standin;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ChargeRoutes {

	/** 枪状态: 02 空闲, 03 充电中, 04 故障, 05 离线 */
	private static final Map<String, String> GUN_STATES = new HashMap<String, String>();
	/** 收藏的充电站: mobile -> 站编号 */
	public static final Map<String, Set<String>> STORES = new HashMap<String, Set<String>>();
	static final String[] STATUS = { "", "待支付", "待充电", "充电中", "", "已取消", "已完成" };

	static {
		GUN_STATES.put("02", "空闲");
		GUN_STATES.put("03", "充电中");
		GUN_STATES.put("04", "故障");
		GUN_STATES.put("05", "离线");
	}

	private ChargeRoutes() {
	}

	static void register(final StandInServer s) {
		final State st = s.state;
		final JsonObject seed = st.seed.getAsJsonObject("charge");
		s.route("asset/pile/nearbySearch", call -> {
			LatLng from = new LatLng(number(call.str("positionLat")), number(call.str("positionLon")));
			String city = call.str("city"), name = call.str("colonyName"), type = call.str("stationType");
			List<JsonObject> dots = new ArrayList<JsonObject>();
			if (type.isEmpty() || type.equals("02")) {
				for (JsonElement e : seed.getAsJsonArray("stations")) {
					JsonObject sn = e.getAsJsonObject();
					dots.add(dot("02", sn, "stationNo", "stationName", "stationAddr", str(sn, "county"), str(sn, "countyName"), str(sn, "city"), str(sn, "cityName")));
				}
			} else if (type.equals("01")) {
				// 租赁点 (租车的站点，不分区县)
				for (JsonElement e : st.seed.getAsJsonObject("rent").getAsJsonArray("stations")) {
					JsonObject r = e.getAsJsonObject();
					String code = "";
					for (JsonElement c : st.seedList("cities")) {
						// Keeps the last city whose areaName equals the rental point's city; if
						// none matches, the code stays empty.
						code = str(r, "city").equals(str(c.getAsJsonObject(), "areaName")) ? str(c.getAsJsonObject(), "areaCode") : code;
					}
					dots.add(dot("01", r, "rtNo", "rtName", "rtAddr", "", str(r, "city"), code, str(r, "city")));
				}
			}
			// Keeps dots whose city code or name equals the requested city (all dots when it is
			// empty) and whose name contains colonyName; an empty colonyName matches every dot.
			dots.removeIf(d -> !(city.isEmpty() || city.equals(str(d, "city")) || city.equals(str(d, "cityName")))
					|| !str(d, "colonyName").contains(name));
			for (JsonObject d : dots) {
				double km = DistanceUtil.getDistance(from, new LatLng(d.get("rtLat").getAsDouble(), d.get("rtLon").getAsDouble())) / 1000;
				d.addProperty("length", String.format(Locale.ROOT, "%.2f", km));
			}
			// 由近到远；区县按其最近的站排列
			dots.sort((a, b) -> Double.compare(a.get("length").getAsDouble(), b.get("length").getAsDouble()));
			Map<String, JsonObject> counties = new LinkedHashMap<String, JsonObject>();
			JsonArray all = new JsonArray();
			for (JsonObject d : dots) {
				// Rental points all carry an empty county, so they fall into one group.
				JsonObject c = counties.get(str(d, "county"));
				if (c == null) {
					counties.put(str(d, "county"), c = StartRoutes.list("queryList", new JsonArray()));
					c.add("county", d.get("county"));
					c.add("countyName", d.get("countyName"));
				}
				c.getAsJsonArray("queryList").add(d);
				all.add(d);
			}
			JsonArray list = new JsonArray();
			counties.values().forEach(list::add);
			JsonObject o = StartRoutes.list("queryCountyList", list);
			o.add("queryList", all);
			return o;
		});
		StandInServer.Route station = call -> {
			JsonObject sn = station(seed, call.str("stationNo"));
			JsonObject o = new JsonObject();
			for (String k : new String[] { "stationNo", "stationName", "stationAddr", "rtTel", "rtLat", "rtLon", "city", "county", "busiTime" }) {
				if (sn.has(k)) {
					o.add(k, sn.get(k));
				}
			}
			JsonArray guns = new JsonArray();
			// Holds fast total, fast with a free gun, slow total and slow with a free gun; a pile
			// counts as free when any of its guns is free.
			int[] piles = new int[4];
			for (JsonElement p : sn.getAsJsonArray("piles")) {
				boolean fast = "01".equals(str(p.getAsJsonObject(), "elecMode")), free = false;
				for (JsonElement g : p.getAsJsonObject().getAsJsonArray("guns")) {
					JsonObject row = gun(st, sn, p.getAsJsonObject(), g.getAsJsonObject());
					free |= "02".equals(str(row, "gunStatus"));
					guns.add(row);
				}
				piles[fast ? 0 : 2]++;
				piles[fast ? 1 : 3] += free ? 1 : 0;
			}
			o.addProperty("fastElecpiles", String.valueOf(piles[0]));
			o.addProperty("freeFastElecpiles", String.valueOf(piles[1]));
			o.addProperty("slowElecpiles", String.valueOf(piles[2]));
			o.addProperty("freeSlowElecpiles", String.valueOf(piles[3]));
			o.add("queryList", guns);
			prices(seed, sn, o);
			return o;
		};
		s.route("asset/pile/qryStationElecPileInfo", station);
		s.route("asset/pile/qryPileStationDet", station);
		s.route("asset/pile/qryPileInfoByGunNo", call -> gunInfo(st, seed, call.str("gunNo")));
		s.route("asset/scan-app/scan-code", call -> {
			JsonObject g = gunInfo(st, seed, call.str("qrCode"));
			JsonObject o = g.has("returnCode") ? StandInServer.envelope(str(g, "returnCode"), str(g, "returnMsg")) : new JsonObject();
			JsonArray list = new JsonArray();
			list.add(g);
			o.add("gunList", list);
			o.addProperty("assetEquipType", "01");
			return o;
		});
		s.route("asset/pile/qryChargingPrepayAmt", call -> {
			JsonObject p = seed.getAsJsonObject("prices").getAsJsonObject(call.str("city"));
			if (p == null) {
				throw new StandInServer.Refused("该城市暂无充电价格");
			}
			// The prepaid amount buys energy at the day's highest price plus the per-kWh service
			// fees: 50 yuan at 1.2 + 0.8 gives 25 kWh.
			double amount = number(call.str("planChargingPara")), price = price(p), pq = amount / (price + service(p));
			JsonObject o = new JsonObject();
			o.addProperty("prepayTBal", money(amount));
			o.addProperty("planChargingPq", money(pq));
			JsonObject elec = new JsonObject();
			elec.addProperty("tSettlePq", pq);
			elec.addProperty("billingType", "01");
			elec.addProperty("pricingAmt", pq * price);
			JsonArray elecs = new JsonArray();
			elecs.add(elec);
			o.add("prcChargeList", elecs);
			JsonArray dets = new JsonArray();
			dets.add(det("01", "电费", String.format(Locale.ROOT, "%.4f元/度", price), pq * price));
			for (JsonElement e : p.getAsJsonArray("attach")) {
				JsonObject a = e.getAsJsonObject();
				dets.add(det(str(a, "itemNo"), str(a, "itemName"), str(a, "servicePrice") + "元/度", pq * number(str(a, "servicePrice"))));
			}
			o.add("prcChargeDetList", dets);
			return o;
		});
		s.route("orderapp/charge/submitChargeOrder", call -> {
			State.Account a = st.accountOf(call);
			JsonObject g = gunInfo(st, seed, call.str("gunNo"));
			synchronized (st) {
				// A charge of the caller's that is still unpaid after charge() brings it up to
				// date is returned with existsUndoAppFlag 1 instead of a new order.
				for (JsonObject o : st.orders.values()) {
					if ("02".equals(str(o, "orderType")) && a.mobile.equals(str(o, "mobile"))
							&& "1".equals(str(charge(st, str(o, "appNo"), null), "status"))) {
						JsonObject r = StandInServer.envelope(StandInServer.OK, "您有未支付的充电订单，请先支付或取消该订单");
						r.addProperty("existsUndoAppFlag", "1");
						r.add("appNo", o.get("appNo"));
						return r;
					}
				}
				if (!"02".equals(str(g, "gunStatus"))) {
					throw new StandInServer.Refused("该充电枪当前不可用");
				}
				double amount = number(call.str("prepayTBal"));
				if (amount <= 0) {
					throw new StandInServer.Refused("请选择充电金额");
				}
				JsonObject p = seed.getAsJsonObject("prices").getAsJsonObject(str(g, "city"));
				double pq = amount / (price(p) + service(p)), power = number(str(g, "powerRating"));
				JsonObject o = new JsonObject();
				o.addProperty("appNo", st.newAppNo("CD"));
				o.addProperty("mobile", a.mobile);
				o.addProperty("orderType", "02");
				o.addProperty("orderMode", "01");
				o.addProperty("tariffType", call.str("tariffType"));
				status(o, 1);
				o.addProperty("payStatus", "01");
				o.addProperty("amount", money(amount));
				o.addProperty("orderAmt", money(amount));
				o.addProperty("prepayTBal", money(amount));
				o.addProperty("planChargingAmt", money(amount));
				o.addProperty("planChargingPq", money(pq));
				// Planned minutes: 25 kWh on a 7 kW pile gives round(25 / 7 * 60) = 214.
				o.addProperty("planChargingTimes", String.valueOf(Math.round(pq / power * 60)));
				o.addProperty("elecPrice", price(p));
				o.addProperty("servicePrice", service(p));
				for (String k : new String[] { "stationNo", "stationName", "stationAddr", "pileNo", "pileName", "gunNo", "displayName", "elecMode",
						"chargeVolt", "maxCurrent", "powerRating" }) {
					o.add(k, g.get(k));
				}
				JsonObject sn = station(seed, str(g, "stationNo"));
				o.add("rtLat", sn.get("rtLat"));
				o.add("rtLon", sn.get("rtLon"));
				o.addProperty("applyTime", time(System.currentTimeMillis()));
				st.orders.put(str(o, "appNo"), o);
				JsonObject r = StandInServer.envelope(StandInServer.OK, "订单提交成功");
				r.add("appNo", o.get("appNo"));
				r.addProperty("existsUndoAppFlag", "0");
				return r;
			}
		});
		s.route("orderapp/charge/getChargeProgress", call -> progress(charge(st, call.str("appNo"), call.str("mobile"))));
		s.route("orderapp/charge/updateChargeStatus", call -> {
			synchronized (st) {
				JsonObject o = charge(st, call.str("appNo"), call.str("mobile"));
				String status = str(o, "status");
				long now = System.currentTimeMillis();
				// chargeStatus 02 starts a paid order (status 2); 03 stops a running one, settling
				// the energy charged so far.
				if ("02".equals(call.str("chargeStatus"))) {
					if (!"2".equals(status)) {
						throw new StandInServer.Refused("1".equals(status) ? "订单未支付" : "3".equals(status) ? "正在充电" : "订单已结束");
					}
					status(o, 3);
					o.addProperty("bgnMillis", now);
					o.addProperty("bgnTime", time(now));
				} else if ("03".equals(call.str("chargeStatus")) && "3".equals(status)) {
					finish(o, energy(o, now), now);
				} else {
					throw new StandInServer.Refused("订单未在充电");
				}
				JsonObject r = new JsonObject();
				for (String k : new String[] { "appNo", "mobile", "chargeStatus", "settleBal" }) {
					r.add(k, o.get(k));
				}
				r.addProperty("dataTime", time(now));
				return r;
			}
		});
		s.route("orderapp/charge/qryChargeOrderDet", call -> {
			JsonObject o = charge(st, call.str("appNo"), null).deepCopy();
			JsonArray items = new JsonArray();
			if ("6".equals(str(o, "status")) && o.has("elecPrice")) {
				double pq = number(str(o, "chargingPq"));
				items.add(det("01", "电费", "", pq * o.get("elecPrice").getAsDouble()));
				items.add(det("02", "服务费", "", pq * o.get("servicePrice").getAsDouble()));
			}
			o.add("attachlist", items);
			return o;
		});
		s.route("orderapp/charge/cancelChargeOrder", call -> {
			synchronized (st) {
				JsonObject o = charge(st, call.str("appNo"), call.str("mobile"));
				String status = str(o, "status");
				if (!status.matches("[12]")) {
					throw new StandInServer.Refused("3".equals(status) ? "正在充电，请先结束充电" : "5".equals(status) ? "订单已取消" : "订单已完成，不能取消");
				}
				status(o, 5);
				JsonObject r = new JsonObject();
				for (String k : new String[] { "appNo", "mobile", "chargeStatus", "orderType" }) {
					r.add(k, o.get(k));
				}
				r.addProperty("returnMsg", "订单已取消");
				return r;
			}
		});
		s.route("cust/custApp/custStoreMaint", call -> {
			String mobile = st.accountOf(call).mobile, no = station(seed, call.str("storeNo")).get("stationNo").getAsString();
			synchronized (STORES) {
				STORES.computeIfAbsent(mobile, m -> new HashSet<String>());
				if ("1".equals(call.str("maintFlag"))) {
					STORES.get(mobile).add(no);
					return StandInServer.envelope(StandInServer.OK, "收藏成功");
				}
				STORES.get(mobile).remove(no);
				return StandInServer.envelope(StandInServer.OK, "已取消收藏");
			}
		});
	}

	/**
	 * A charge order by number, of the caller when mobile is given, brought up to date: paid orders are ready to charge, and a
	 * charge that has reached its planned energy has ended.
	 */
	static JsonObject charge(State st, String appNo, String mobile) {
		synchronized (st) {
			JsonObject o = st.orders.get(appNo);
			if (o == null || !"02".equals(str(o, "orderType")) || mobile != null && !mobile.equals(str(o, "mobile"))) {
				throw new StandInServer.Refused("订单不存在");
			}
			// This method does not set payStatus; once it reads 02, the next lookup moves the
			// order from 1 to 2.
			if ("1".equals(str(o, "status")) && "02".equals(str(o, "payStatus"))) {
				status(o, 2);
			}
			double plan = number(str(o, "planChargingPq"));
			if ("3".equals(str(o, "status")) && o.has("bgnMillis") && energy(o, System.currentTimeMillis()) >= plan) {
				// The end time is when the planned energy was reached, not now: the start plus
				// plan / power hours, so 25 kWh at 7 kW ends 12857143 ms after the start.
				finish(o, plan, o.get("bgnMillis").getAsLong() + Math.round(plan / number(str(o, "powerRating")) * 3600000));
			}
			return o;
		}
	}

	/** Sets the order's status (1 to 6) with its names; the charge status follows it: 01 待充电, 02 充电中, 03 已结束, 04 已取消. */
	private static void status(JsonObject o, int status) {
		o.addProperty("status", String.valueOf(status));
		o.addProperty("statusName", STATUS[status]);
		o.addProperty("payStatusName", "02".equals(str(o, "payStatus")) ? "已支付" : "未支付");
		// Statuses 1 and 2 map to 01, 3 to 02, 6 to 03, and 5 to 04.
		String charge = status <= 2 ? "01" : status == 3 ? "02" : status == 6 ? "03" : "04";
		o.addProperty("chargeStatus", charge);
		o.addProperty("chargeStatusName", new String[] { "待充电", "充电中", "已结束", "已取消" }[Integer.parseInt(charge) - 1]);
	}

	/** The energy charged by then (kWh): the pile's power times the hours since the start, at most the planned energy. */
	private static double energy(JsonObject o, long now) {
		double hours = (now - o.get("bgnMillis").getAsLong()) / 3600000.0;
		return Math.min(number(str(o, "planChargingPq")), number(str(o, "powerRating")) * hours);
	}

	/** Ends the charge with the energy given: what it cost is settled against the prepaid amount (no money moves here). */
	private static void finish(JsonObject o, double pq, long end) {
		status(o, 6);
		o.addProperty("chargingPq", money(pq));
		o.addProperty("chargingTimes", String.valueOf((end - o.get("bgnMillis").getAsLong()) / 60000));
		o.addProperty("chargingAmt", money(pq * unit(o)));
		o.addProperty("settleBal", str(o, "chargingAmt"));
		o.addProperty("endTime", time(end));
		o.addProperty("successTime", time(end));
	}

	/** The charge as the progress screens read it (ChargeProgressInfo); times in minutes. */
	private static JsonObject progress(JsonObject o) {
		JsonObject r = new JsonObject();
		for (String k : new String[] { "appNo", "mobile", "pileNo", "pileName", "gunNo", "chargeVolt", "maxCurrent", "powerRating", "chargeStatus",
				"chargeStatusName", "bgnTime" }) {
			r.add(k, o.get(k));
		}
		r.addProperty("gunTypeName", "01".equals(str(o, "elecMode")) ? "快充" : "慢充");
		double plan = number(str(o, "planChargingPq")), power = number(str(o, "powerRating")), pq = 0, minutes = 0;
		if ("3".equals(str(o, "status"))) {
			long now = System.currentTimeMillis();
			pq = energy(o, now);
			minutes = (now - o.get("bgnMillis").getAsLong()) / 60000.0;
			r.addProperty("planEndTime", time(o.get("bgnMillis").getAsLong() + Math.round(plan / power * 3600000)));
		} else if ("6".equals(str(o, "status"))) {
			pq = number(str(o, "chargingPq"));
			minutes = number(str(o, "chargingTimes"));
		}
		// Progress is the rounded share of the planned energy: 10 of 25 kWh gives 40%.
		r.addProperty("chargeProgress", Math.round(pq / plan * 100) + "%");
		r.addProperty("alreadyTimes", String.valueOf((long) minutes));
		// Remaining minutes round up: 15 kWh left at 7 kW gives ceil(128.57) = 129.
		r.addProperty("remainTimes", String.valueOf("3".equals(str(o, "status")) ? (long) Math.ceil((plan - pq) / power * 60) : 0));
		r.addProperty("alreadyElecs", money(pq));
		r.addProperty("alreadyAmounts", money(pq * unit(o)));
		return r;
	}

	/** The gun with its pile, station and prices (PileInfoByGunNo); a gun that is not free answers 10004. */
	private static JsonObject gunInfo(State st, JsonObject seed, String gunNo) {
		for (JsonElement e : seed.getAsJsonArray("stations")) {
			for (JsonElement p : e.getAsJsonObject().getAsJsonArray("piles")) {
				for (JsonElement g : p.getAsJsonObject().getAsJsonArray("guns")) {
					if (gunNo.equals(str(g.getAsJsonObject(), "gunNo"))) {
						JsonObject o = gun(st, e.getAsJsonObject(), p.getAsJsonObject(), g.getAsJsonObject());
						prices(seed, e.getAsJsonObject(), o);
						if (!"02".equals(str(o, "gunStatus"))) {
							o.addProperty("returnCode", "10004");
							o.addProperty("returnMsg", "该充电枪" + str(o, "gunStatusName") + "，暂不能充电");
						}
						return o;
					}
				}
			}
		}
		throw new StandInServer.Refused("充电枪编号不存在");
	}

	/** The highest electricity price of the day, on which a prepaid amount is reckoned. */
	private static double price(JsonObject prices) {
		double max = 0;
		for (JsonElement e : prices.getAsJsonArray("periods")) {
			max = Math.max(max, number(str(e.getAsJsonObject(), "price")));
		}
		return max;
	}

	/** The service fees charged by the kWh (item unit 0201). */
	private static double service(JsonObject prices) {
		double sum = 0;
		for (JsonElement e : prices.getAsJsonArray("attach")) {
			// Only fees priced per kWh (itemUnit 0201) add to the unit price; other attach items
			// are listed but left out of this sum.
			sum += "0201".equals(str(e.getAsJsonObject(), "itemUnit")) ? number(str(e.getAsJsonObject(), "servicePrice")) : 0;
		}
		return sum;
	}

	/** What a kWh costs the order: electricity and service. */
	private static double unit(JsonObject o) {
		return o.get("elecPrice").getAsDouble() + o.get("servicePrice").getAsDouble();
	}

	/** One fee row (ChargeDet). */
	private static JsonObject det(String code, String name, String price, double amount) {
		JsonObject d = new JsonObject();
		d.addProperty("chargeItemCode", code);
		d.addProperty("itemName", name);
		d.addProperty("pricingAmt", price);
		d.addProperty("itemAmt", money(amount));
		d.addProperty("amount", money(amount));
		return d;
	}

	private static String money(double d) {
		return String.format(Locale.ROOT, "%.2f", d);
	}

	private static String time(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
	}

	/** A station or rental point as the app reads a map dot (DotInfo), with its city to filter on. */
	private static JsonObject dot(String type, JsonObject o, String no, String name, String addr, String county, String countyName,
			String city, String cityName) {
		JsonObject d = new JsonObject();
		d.addProperty("stationType", type);
		d.add("colonyNo", o.get(no));
		d.add("colonyName", o.get(name));
		d.add("colonyAddr", o.get(addr));
		d.addProperty("rtLat", o.get("rtLat").getAsDouble());
		d.addProperty("rtLon", o.get("rtLon").getAsDouble());
		d.add("rtTel", o.get("rtTel"));
		d.addProperty("county", county);
		d.addProperty("countyName", countyName);
		d.addProperty("city", city);
		d.addProperty("cityName", cityName);
		return d;
	}

	/** One gun as the app reads a pile row (PileInfo), with its station's place; busy while an order holds it. */
	private static JsonObject gun(State st, JsonObject sn, JsonObject pile, JsonObject gun) {
		JsonObject o = new JsonObject();
		for (String k : new String[] { "pileNo", "pileName", "pileType", "elecMode", "chargeVolt", "maxCurrent", "powerRating" }) {
			o.add(k, pile.get(k));
		}
		for (String k : new String[] { "stationNo", "stationName", "stationAddr", "city", "county" }) {
			o.add(k, sn.get(k));
		}
		o.add("gunNo", gun.get("gunNo"));
		o.add("gunName", gun.get("gunName"));
		String status = str(gun, "gunStatus");
		synchronized (st) {
			for (JsonObject order : st.orders.values()) {
				// An order waiting to charge or charging (status 2 or 3) marks its gun 03 (busy),
				// whatever the seed says.
				if (str(gun, "gunNo").equals(str(order, "gunNo")) && str(order, "status").matches("[23]")) {
					status = "03";
				}
			}
		}
		o.addProperty("gunStatus", status);
		o.addProperty("gunStatusName", GUN_STATES.get(status));
		o.addProperty("pileStatus", "02".equals(status) ? "01" : "02");
		o.addProperty("displayName", str(pile, "pileName") + str(gun, "gunName"));
		return o;
	}

	/** Adds the prices of the station's city: periodslist (电价) and attachlist (服务费). */
	private static void prices(JsonObject seed, JsonObject sn, JsonObject o) {
		JsonObject p = seed.getAsJsonObject("prices").getAsJsonObject(str(sn, "city"));
		o.add("periodslist", p.get("periods"));
		o.add("attachlist", p.get("attach"));
	}

	private static JsonObject station(JsonObject seed, String no) {
		for (JsonElement e : seed.getAsJsonArray("stations")) {
			if (no.equals(str(e.getAsJsonObject(), "stationNo"))) {
				return e.getAsJsonObject();
			}
		}
		throw new StandInServer.Refused("充电站不存在");
	}

	private static double number(String s) {
		// An empty string reads as 0, so missing fields count as zero.
		return s.isEmpty() ? 0 : Double.parseDouble(s);
	}

	static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		// A missing key or a JSON null reads as an empty string.
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}
}
