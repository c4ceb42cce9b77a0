/*
 * Paths of the stand-in server (see StandInServer) for rental points, cars, rent orders and car commands.
 */
package standin;

final class RentRoutes {

	private RentRoutes() {
	}

	static void register(final StandInServer s) {
	}
}
