/*
 * Paths of the stand-in server (see StandInServer) for the orders list, e-vouchers and invoices.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

final class OrderRoutes {

	private OrderRoutes() {
	}

	static void register(final StandInServer s) {
		final State st = s.state;
		// 已申请的发票（新的在前）和已开过票的订单号
		final List<JsonObject> invoices = new ArrayList<JsonObject>();
		final Set<String> invoiced = new HashSet<String>();
		s.route("orderapp/myOrder/qryMyOrderList", call -> {
			String type = call.str("orderType"), flag = call.str("orderFlag");
			JsonArray list = new JsonArray();
			for (JsonObject o : ordersOf(st, st.accountOf(call).mobile)) {
				if ((type.isEmpty() || type.equals(str(o, "orderType"))) && (flag.isEmpty() || flag.equals(flag(o)))) {
					JsonObject r = o.deepCopy();
					r.addProperty("orderAmt", amount(o));
					r.addProperty("orderTypeName", "01".equals(str(o, "orderType")) ? "租车" : "充电");
					r.addProperty("statusName", statusName(o));
					r.addProperty("applyTime", str(o, "applyTime"));
					r.addProperty("addr", first(o, "addr", "stationAddr", "qcRtName"));
					list.add(r);
				}
			}
			return StartRoutes.list("queryList", page(list, call));
		});
		s.route("electronic/xxorderapp/getElectronicCertificates", call -> {
			State.Account a = st.accountOf(call);
			JsonObject o = order(st, a, call.str("appNo"));
			if (!"1".equals(flag(o))) {
				throw new StandInServer.Refused("订单未完成，暂无电子凭证");
			}
			boolean rent = "01".equals(str(o, "orderType"));
			JsonObject v = new JsonObject();
			v.addProperty("orderNo", str(o, "appNo"));
			v.addProperty("orderType", str(o, "orderType"));
			v.addProperty("orderAmt", amount(o));
			v.addProperty("statusName", statusName(o));
			v.addProperty("payCustName", a.name.isEmpty() ? a.mobile : a.name);
			v.addProperty("mobile", a.mobile);
			v.addProperty("orderFullName", rent ? "租车订单" : "充电订单");
			v.addProperty("applyTime", str(o, "applyTime"));
			v.addProperty("successTime", str(o, "successTime"));
			return v;
		});
		s.route("fund/accountApp/getMyInvoiceOrderList", call -> {
			JsonArray list = new JsonArray();
			for (JsonObject o : ordersOf(st, st.accountOf(call).mobile)) {
				if (invoiceable(o, invoiced)) {
					JsonObject r = new JsonObject();
					r.addProperty("appNo", str(o, "appNo"));
					r.addProperty("orderType", str(o, "orderType"));
					r.addProperty("invoiceAmt", amount(o));
					r.addProperty("address1", first(o, "stationAddr", "qcRtName", "addr"));
					r.addProperty("address2", str(o, "hcRtName"));
					r.addProperty("successTime", str(o, "successTime"));
					list.add(r);
				}
			}
			return StartRoutes.list("myInvoicelist", page(list, call));
		});
		s.route("fund/accountApp/submitInvoice", call -> {
			State.Account a = st.accountOf(call);
			JsonElement chosen = call.in.get("myInvoicelist");
			if (chosen == null || chosen.getAsJsonArray().size() == 0) {
				throw new StandInServer.Refused("请选择开票订单");
			}
			if (call.str("invoiceTitle").trim().isEmpty()) {
				throw new StandInServer.Refused("请填写发票抬头");
			}
			synchronized (invoiced) {
				double sum = 0;
				StringBuilder appNos = new StringBuilder();
				for (JsonElement e : chosen.getAsJsonArray()) {
					JsonObject o = order(st, a, e.getAsJsonObject().get("appNo").getAsString());
					if (!invoiceable(o, invoiced)) {
						throw new StandInServer.Refused("订单" + str(o, "appNo") + "不可开票");
					}
					sum += Double.parseDouble(amount(o));
					appNos.append(appNos.length() == 0 ? "" : ",").append(str(o, "appNo"));
				}
				String total = String.format(Locale.ROOT, "%.2f", sum);
				if (Math.abs(Double.parseDouble("0" + call.str("invoiceTAmt")) - sum) > 0.005) {
					throw new StandInServer.Refused("开票金额应为" + total + "元");
				}
				JsonObject inv = new JsonObject();
				inv.addProperty("mobile", a.mobile);
				inv.addProperty("invoiceAppNo", appNos.toString());
				inv.addProperty("invoiceTAmt", total);
				inv.addProperty("invoiceTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
				for (String k : new String[] { "invoiceTitle", "invoiceMode", "invoiceType", "invoiceStatus", "recipients", "phoneNo", "mailAddr" }) {
					inv.addProperty(k, call.str(k));
				}
				invoices.add(0, inv);
				for (String n : appNos.toString().split(",")) {
					invoiced.add(n);
				}
			}
			return StandInServer.envelope(StandInServer.OK, "发票申请已提交");
		});
		s.route("fund/accountApp/getMyInvoicelist", call -> {
			String mobile = st.accountOf(call).mobile;
			JsonArray list = new JsonArray();
			synchronized (invoiced) {
				for (JsonObject inv : invoices) {
					if (mobile.equals(str(inv, "mobile"))) {
						list.add(inv);
					}
				}
			}
			return StartRoutes.list("myInvoicelist", page(list, call));
		});
	}

	/** The account's orders, newest first. */
	private static List<JsonObject> ordersOf(State st, String mobile) {
		List<JsonObject> list = new ArrayList<JsonObject>();
		synchronized (st) {
			for (JsonObject o : st.orders.values()) {
				if (mobile.equals(str(o, "mobile"))) {
					list.add(0, current(st, o));
				}
			}
		}
		return list;
	}

	private static JsonObject order(State st, State.Account a, String appNo) {
		JsonObject o;
		synchronized (st) {
			o = st.orders.get(appNo);
		}
		if (o == null || !a.mobile.equals(str(o, "mobile"))) {
			throw new StandInServer.Refused("订单不存在");
		}
		return current(st, o);
	}

	/** The order with its status moved on as the charge and rent paths move it (once paid, once charged). */
	private static JsonObject current(State st, JsonObject o) {
		return "01".equals(str(o, "orderType")) ? RentRoutes.order(st, str(o, "appNo"), null) : ChargeRoutes.charge(st, str(o, "appNo"), null);
	}

	/** 订单状态分类 (orderFlag): "0" 进行中, "1" 已完成 (status 6 到 8), "2" 已取消 (status 5) */
	private static String flag(JsonObject o) {
		String status = str(o, "status");
		return status.matches("[678]") ? "1" : "5".equals(status) ? "2" : "0";
	}

	/** 状态名称，与充电、租车订单详情所示的相同 */
	private static String statusName(JsonObject o) {
		String[] names = "01".equals(str(o, "orderType")) ? RentRoutes.STATUS : ChargeRoutes.STATUS;
		int i = Integer.parseInt(str(o, "status"));
		return i < names.length ? names[i] : "";
	}

	/** 已完成、已支付且未开过票的订单可开票 */
	private static boolean invoiceable(JsonObject o, Set<String> invoiced) {
		return "1".equals(flag(o)) && "02".equals(str(o, "payStatus")) && !invoiced.contains(str(o, "appNo"));
	}

	private static String amount(JsonObject o) {
		String amt = str(o, "amount");
		return String.format(Locale.ROOT, "%.2f", amt.isEmpty() ? 0 : Double.parseDouble(amt));
	}

	private static String first(JsonObject o, String... keys) {
		for (String k : keys) {
			if (!str(o, k).isEmpty()) {
				return str(o, k);
			}
		}
		return "";
	}

	private static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	/** 第 pageNum 页（从 1 起），每页 totalNum 条 */
	private static JsonArray page(JsonArray all, StandInServer.Call call) {
		int num = Integer.parseInt(call.str("pageNum").isEmpty() ? "1" : call.str("pageNum"));
		int size = Integer.parseInt(call.str("totalNum").isEmpty() ? "10" : call.str("totalNum"));
		JsonArray page = new JsonArray();
		for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) {
			page.add(all.get(i));
		}
		return page;
	}
}
