package actions;

import static org.junit.Assert.*;

import org.junit.Test;

public class LoginTest extends ActionTestCase {

	@Test
	public void contactPageWithoutLoginShowsTheLoginPage() throws Exception {
		assertEquals("error", run("/ListView.action"));
		assertEquals("/WEB-INF/pages/login.jsp", response.getForwardedUrl());
	}

	@Test
	public void wrongPasswordIsRefused() throws Exception {
		assertEquals("error", run("/DoLogin.action", "username", "demo_user", "password", "wrong"));
		assertTrue(((DoLogin) proxy.getAction()).hasActionErrors());
		assertEquals("error", run("/ListView.action"));
	}

	@Test
	public void rightPairOpensTheList() throws Exception {
		logIn();
		assertEquals("success", run("/ListView.action"));
	}
}
