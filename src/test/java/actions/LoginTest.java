/*
 * Checks that the contact pages depend on the login flag in the session, and that UserDatabase
 * refuses a users file lacking a password entry.
 */
package actions;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import model.UserDatabase;

import org.junit.Test;

public class LoginTest extends ActionTestCase {

	@Test
	public void contactPageWithoutLoginShowsTheLoginPage() throws Exception {
		assertEquals("error", run("/ListView.action"));
		// getForwardedUrl comes from the fresh response that run made for this request.
		assertEquals("/WEB-INF/pages/login.jsp", response.getForwardedUrl());
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		assertEquals("error", run("/DoLogin.action", "username", "demo_user", "password", "wrong"));
		assertTrue(((DoLogin) proxy.getAction()).hasActionErrors());
		// A refused login must leave the session without the flag, so the list still answers
		// "error".
		assertEquals("error", run("/ListView.action"));
	}

	@Test
	public void rightPairOpensTheList() throws Exception {
		logIn();
		assertEquals("success", run("/ListView.action"));
	}

	@Test
	public void fileWithoutPasswordRefusesEveryLogin() throws Exception {
		// Writes a temporary file with a user but no password line and calls UserDatabase
		// directly, bypassing the action.
		File file = File.createTempFile("users", ".properties");
		file.deleteOnExit();
		Files.writeString(file.toPath(), "authUsername=demo_user\n");
		UserDatabase users = new UserDatabase();
		users.setDatabase(file.getPath());
		assertFalse(users.authenticate("demo_user", "tester"));
	}
}
