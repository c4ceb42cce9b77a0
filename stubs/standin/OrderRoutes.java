/*
 * Paths of the stand-in server (see StandInServer) for the orders list, e-vouchers and invoices.
 */
package standin;

final class OrderRoutes {

	private OrderRoutes() {
	}

	static void register(final StandInServer s) {
	}
}
