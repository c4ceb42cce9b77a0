/*
 * Paths of the stand-in server (see StandInServer) for balances, recharge (always unpaid), paying orders from the balance, records, withdrawal and deposit refund.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class WalletRoutes {

	/** 每个账户的资金记录，旧的在前：充值单、余额支付、提现、押金退还 */
	private static final Map<String, List<JsonObject>> RECORDS = new HashMap<String, List<JsonObject>>();
	private static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);

	private WalletRoutes() {
	}

	/**
	 * Adds a record to the account's wallet records: inExpType 0101 充值, 0102 押金退还, 0201 消费,
	 * 0202 提现; payStatus "02" when the money has moved, "01" while it waits. The times of one
	 * account's records are distinct (a second apart at least), since they page by time.
	 */
	public static synchronized JsonObject record(State st, String mobile, String inExpType, String typeName, double amount,
			String payStatus) {
		List<JsonObject> list = records(mobile);
		long t = System.currentTimeMillis();
		if (!list.isEmpty()) {
			t = Math.max(t, time(list.get(list.size() - 1)) + 1000);
		}
		JsonObject r = new JsonObject();
		String no = st.newAppNo(inExpType.startsWith("01") ? "CZ" : "ZF");
		r.addProperty("orderNo", no);
		r.addProperty("listNo", no);
		r.addProperty("inExpType", inExpType);
		r.addProperty("inExpTypeName", typeName);
		r.addProperty("operateName", typeName);
		r.addProperty("inExpAmount", money(amount));
		r.addProperty("payStatus", payStatus);
		r.addProperty("payStatusName", "02".equals(payStatus) ? "已支付" : "未支付");
		r.addProperty("transactionCreateTime", TIME.format(new Date(t)));
		list.add(r);
		return r;
	}

	static void register(final StandInServer s) {
		final State st = s.state;
		s.route("fund/accountApp/qryAcctBalance", call -> {
			JsonObject o = new JsonObject();
			o.addProperty("freeBal", money(st.accountOf(call).balance));
			return o;
		});
		s.route("payment/alipay/recharge", call -> {
			JsonObject r = recharge(st, call, "支付宝");
			JsonObject o = new JsonObject();
			// The Alipay order string here has only out_trade_no, subject and total_fee and
			// carries no sign. The string that Alipay's mobile SDK is given must be signed, so
			// this one only imitates its shape.
			o.addProperty("orderParams", "out_trade_no=\"" + r.get("orderNo").getAsString() + "\"&subject=\"账户充值\"&total_fee=\""
					+ r.get("inExpAmount").getAsString() + "\"");
			o.addProperty("platSerial", r.get("orderNo").getAsString());
			return o;
		});
		s.route("payment/weixinpay/recharge", call -> {
			JsonObject r = recharge(st, call, "微信");
			JsonObject o = new JsonObject();
			// The prepay id is made up from this server's own order number, and no sign, appid or
			// partnerid is returned. Real WeChat Pay prepay ids come from WeChat's unified-order
			// API, and the app-side pay request must be signed.
			o.addProperty("prepayid", "wx" + r.get("orderNo").getAsString());
			o.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
			o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
			o.addProperty("package1", "Sign=WXPay");
			return o;
		});
		s.route("payment/unionpay/recharge", call -> {
			JsonObject o = new JsonObject();
			// The tn returned is this server's own recharge order number. A real UnionPay tn is
			// issued by UnionPay's server for each transaction.
			o.addProperty("tn", recharge(st, call, "银联").get("orderNo").getAsString());
			return o;
		});
		StandInServer.Route pay = call -> {
			State.Account a = st.accountOf(call);
			JsonObject order = st.orders.get(call.str("appNo"));
			if (order == null || !a.mobile.equals(order.get("mobile").getAsString())) {
				throw new StandInServer.Refused("订单不存在");
			}
			if ("02".equals(order.get("payStatus").getAsString())) {
				throw new StandInServer.Refused("订单已支付");
			}
			JsonObject o = new JsonObject();
			// 请求中的支付密码须与账户的一致（均未设置时为空）
			if (!call.str("payPassword").equals(a.payPassword == null ? "" : a.payPassword)) {
				o.addProperty("verifyFlag", "04");
				return o;
			}
			double due = order.get("amount").getAsDouble();
			synchronized (st) {
				if (a.balance < due) {
					throw new StandInServer.Refused("账户余额不足");
				}
				a.balance -= due;
				order.addProperty("payStatus", "02");
			}
			JsonObject r = record(st, a.mobile, "0201", "01".equals(order.get("orderType").getAsString()) ? "租车消费" : "充电消费", due, "02");
			r.addProperty("appNo", order.get("appNo").getAsString());
			r.addProperty("transactionChannel", "0201");
			r.addProperty("transactionChannelName", "账户余额");
			o.addProperty("verifyFlag", "01");
			return o;
		};
		s.route("payment/orderpay/prepayOrder", pay);
		s.route("payment/orderpay/payOrder", pay);
		s.route("fund/accountApp/rechargeWithdrawalsRecord", call -> {
			List<JsonObject> list = newestFirst(st.accountOf(call).mobile, call.str("inExpType"), null);
			int size = Integer.parseInt(call.str("totalNum")), from = (Integer.parseInt(call.str("pageNum")) - 1) * size;
			double paid = 0;
			for (JsonObject r : list) {
				paid += "02".equals(r.get("payStatus").getAsString()) ? r.get("inExpAmount").getAsDouble() : 0;
			}
			JsonObject o = StartRoutes.list("queryList", array(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size()))));
			o.addProperty("totalFee", money(paid));
			return o;
		});
		s.route("iface/account/transactionRecords", call -> {
			List<JsonObject> list = newestFirst(st.accountOf(call).mobile, "", call.str("transactionCreateTime"));
			return StartRoutes.list("queryList", array(list.subList(0, Math.min(10, list.size()))));
		});
		s.route("fund/accountApp/withdrawApp", call -> {
			State.Account a = st.accountOf(call);
			JsonElement bank = st.seed.getAsJsonObject("banks").get(call.str("receivablesBank"));
			if (bank == null) {
				throw new StandInServer.Refused("请选择开户行");
			}
			double amount = amount(call.str("appAmount"));
			synchronized (st) {
				if (amount > a.balance) {
					throw new StandInServer.Refused("提现金额超出可提现金额");
				}
				a.balance -= amount;
			}
			JsonObject r = record(st, a.mobile, "0202", "提现", amount, "02");
			r.addProperty("appNo", r.get("orderNo").getAsString());
			r.addProperty("appAmount", r.get("inExpAmount").getAsString());
			r.addProperty("appDate", r.get("transactionCreateTime").getAsString());
			r.addProperty("appStatus", "01");
			r.addProperty("bankName", bank.getAsString());
			for (String k : new String[] { "receivablesName", "receivablesBank", "receivablesCardNo", "contactPhone" }) {
				r.addProperty(k, call.str(k));
			}
			return r.deepCopy();
		});
		s.route("fund/accountApp/withdrawRecordQuery", call ->
				StartRoutes.list("queryList", array(newestFirst(st.accountOf(call).mobile, "0202", null))));
		s.route("fund/accountApp/getEarnestBal", call -> {
			JsonObject o = new JsonObject();
			o.addProperty("earnestBal", money(st.accountOf(call).deposit));
			return o;
		});
		s.route("fund/accountApp/getEarnestBalThawAppList", call ->
				StartRoutes.list("earnestBalThawAppList", array(newestFirst(st.accountOf(call).mobile, "0102", null))));
		s.route("fund/accountApp/queryEarnestBalThaw", call -> {
			State.Account a = st.accountOf(call);
			double amount = amount(call.str("appEarnestBal"));
			synchronized (st) {
				if (amount > a.deposit) {
					throw new StandInServer.Refused("解冻金额超出保证金余额");
				}
				a.deposit -= amount;
			}
			JsonObject r = record(st, a.mobile, "0102", "押金退还", amount, "01");
			r.addProperty("earnestAppNo", r.get("orderNo").getAsString());
			r.addProperty("appEarnestBal", r.get("inExpAmount").getAsString());
			r.addProperty("earnestAppStatus", "01");
			r.addProperty("earnestAppStatusName", "审核中");
			r.addProperty("transactionSuccdedTime", "");
			JsonObject o = new JsonObject();
			o.addProperty("returnMsg", "解冻申请已提交");
			return o;
		});
	}

	/** A recharge order of the request's amount and channel; it stays unpaid. */
	private static JsonObject recharge(State st, StandInServer.Call call, String channelName) {
		JsonObject r = record(st, st.accountOf(call).mobile, "0101", "充值", amount(call.str("inExpAmount")), "01");
		r.addProperty("transactionChannel", call.str("transactionChannel"));
		r.addProperty("transactionChannelName", channelName);
		r.addProperty("appNo", call.str("appNo"));
		return r;
	}

	private static double amount(String s) {
		try {
			double d = Double.parseDouble(s);
			if (d > 0) {
				return d;
			}
		} catch (NumberFormatException e) {
			// falls through to the refusal
		}
		throw new StandInServer.Refused("金额不正确");
	}

	private static synchronized List<JsonObject> records(String mobile) {
		List<JsonObject> list = RECORDS.get(mobile);
		if (list == null) {
			RECORDS.put(mobile, list = new ArrayList<JsonObject>());
		}
		return list;
	}

	/**
	 * The account's records of one type ("" for every record that moved money), newest first,
	 * older than the time given ("" or null for no limit).
	 */
	private static synchronized List<JsonObject> newestFirst(String mobile, String inExpType, String before) {
		List<JsonObject> out = new ArrayList<JsonObject>();
		for (JsonObject r : records(mobile)) {
			boolean kind = inExpType.isEmpty() ? "02".equals(r.get("payStatus").getAsString())
					: inExpType.equals(r.get("inExpType").getAsString());
			if (kind && (before == null || before.isEmpty() || r.get("transactionCreateTime").getAsString().compareTo(before) < 0)) {
				out.add(0, r);
			}
		}
		return out;
	}

	private static long time(JsonObject r) {
		try {
			return TIME.parse(r.get("transactionCreateTime").getAsString()).getTime();
		} catch (java.text.ParseException e) {
			throw new IllegalStateException(e);
		}
	}

	private static JsonArray array(List<JsonObject> list) {
		JsonArray a = new JsonArray();
		for (JsonObject r : list) {
			a.add(r);
		}
		return a;
	}

	private static String money(double d) {
		return String.format(Locale.ROOT, "%.2f", d);
	}
}
