/*
 * Paths of the stand-in server (see StandInServer) for charging stations, piles, prices, charge orders and charging progress.
 */
package standin;

final class ChargeRoutes {

	private ChargeRoutes() {
	}

	static void register(final StandInServer s) {
	}
}
