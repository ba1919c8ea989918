/*
 * Runs the request's query through SearchEngine and keeps the matching contacts for the result
 * page, which reads them through getContacts.
 */
package actions;

import com.opensymphony.xwork2.ActionSupport;

import java.util.List;
import java.util.Map;

import model.Contact;

import org.apache.lucene.queryParser.ParseException;
import org.apache.struts2.interceptor.SessionAware;

import searchengine.SearchEngine;

public class DoSearch extends ActionSupport implements SessionAware {

	private String query;
	private List<Contact> contacts;
	private Map session;

	public void setQuery(String query) {
		this.query = query;
	}

	public List<Contact> getContacts() {
		return contacts;
	}

	public void setSession(Map session) {
		this.session = session;
	}

	/**
	 * The matches are shown on the list page. A query that can't be parsed leaves a message in the
	 * HTTP session, which ListView shows once.
	 */
	public String execute() throws Exception {
		try {
			// ParseException is the only failure turned into a message; any other exception passes
			// out of execute.
			contacts = SearchEngine.findContacts(query);
		} catch (ParseException e) {
			// The redirect starts a fresh request, so the message travels in the session map
			// rather than as an action error on this action.
			session.put("validationError", "The search query could not be read: " + query);
			return "redirect";
		}
		return "success";
	}

}
