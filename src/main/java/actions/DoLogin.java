/*
 * Struts fills the two form fields and the session map before execute runs. Execute checks the
 * pair with a UserDatabase and, on a match, records success as a flag in that map. Later requests
 * see this flag through the same session.
 */
package actions;

import com.opensymphony.xwork2.ActionSupport;

import interfaces.Authenticator;

import java.util.Map;

import model.UserDatabase;

import org.apache.struts2.ServletActionContext;
import org.apache.struts2.interceptor.SessionAware;

public class DoLogin extends ActionSupport implements SessionAware {

	private String username;
	private String password;
	private Map session;

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setSession(Map session) {
		this.session = session;
	}

	/**
	 * Checks the pair against WEB-INF/users.properties. A match marks the HTTP session as logged
	 * in and goes on to the list; otherwise the login page ("error") shows again with a message.
	 */
	public String execute() {
		// A new UserDatabase is made for each request and gets the file path before authenticate
		// is asked.
		Authenticator authenticator = new UserDatabase();
		authenticator.setDatabase(ServletActionContext.getServletContext().getRealPath("/WEB-INF/users.properties"));

		if ( authenticator.authenticate(username, password) ) {
			// LoginTest shows ListView answering "error" until this key is set, and "success" once
			// it is.
			session.put("authenticated", Boolean.TRUE);
			return "redirect";
		}
		addActionError("Wrong username or password.");
		return "error";
	}

}
