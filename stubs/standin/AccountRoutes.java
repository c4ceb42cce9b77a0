/*
 * Paths of the stand-in server (see StandInServer) for signing in and out, registering, SMS codes, passwords, account details, head image and certificate uploads, messages.
 */
package standin;

final class AccountRoutes {

	private AccountRoutes() {
	}

	static void register(final StandInServer s) {
	}
}
