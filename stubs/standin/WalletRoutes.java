/*
 * Paths of the stand-in server (see StandInServer) for balances, recharge (always unpaid), paying orders from the balance, records, withdrawal and deposit refund.
 */
package standin;

final class WalletRoutes {

	private WalletRoutes() {
	}

	static void register(final StandInServer s) {
	}
}
