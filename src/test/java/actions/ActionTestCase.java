/*
 * Base for the action tests. Each run fills the mock request, builds a proxy for the uri and hands
 * it the one session map, so a login in one run stays in effect for later runs in the same test.
 */
package actions;

import static org.junit.Assert.assertEquals;

import com.opensymphony.xwork2.ActionProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Contact;

import org.apache.struts2.junit.StrutsJUnit4TestCase;
import org.springframework.mock.web.MockHttpServletResponse;

//Runs requests through struts.xml and its interceptors, keeping one HTTP session between them
public abstract class ActionTestCase extends StrutsJUnit4TestCase<Object> {

	/**
	 * JUnit makes a new instance per test, so each test starts with an empty map, that is, logged
	 * out.
	 */
	protected Map<String, Object> session = new HashMap<String, Object>();
	/**
	 * Holds the proxy of the last run, so tests can read that action's fields after run returns.
	 */
	protected ActionProxy proxy;

	//Runs the action at uri with the given name and value pairs and returns its result code
	protected String run(String uri, String... params) throws Exception {
		// Clears the previous run's parameters, which would otherwise carry into this request.
		request.removeAllParameters();
		// params alternate names and values, so ("query", "Ulm") sets query=Ulm. An odd count
		// makes params[i + 1] throw ArrayIndexOutOfBoundsException.
		for ( int i = 0; i < params.length; i += 2 ) {
			request.setParameter(params[i], params[i + 1]);
		}
		// A fresh response, so getForwardedUrl reflects only this run.
		response = new MockHttpServletResponse();
		proxy = getActionProxy(uri);
		// Swapping in the shared map is what lets SessionAware actions see values put by earlier
		// runs.
		proxy.getInvocation().getInvocationContext().withSession(session);
		return proxy.execute();
	}

	//Whether the contact with the given id is among contacts
	protected static boolean listed(List<Contact> contacts, String id) {
		for ( Contact contact : contacts ) {
			// Ids are compared as text because tests carry them as parameter strings. A contact
			// with a null id would throw here.
			if ( contact.getId().toString().equals(id) ) return true;
		}
		return false;
	}

	//Logs in with the pair of WEB-INF/users.properties
	protected void logIn() throws Exception {
		assertEquals("redirect", run("/DoLogin.action", "username", "demo_user", "password", "tester"));
	}

	//Saves a new contact through the form's action and returns its id
	protected String add(String lastName, String city) throws Exception {
		// contactId 0 is sent for a new contact; the result "view" and the generated id read below
		// show that it was stored.
		assertEquals("view", run("/save.action", "contactId", "0", "model.firstName", "Test", "model.lastName", lastName, "model.city", city));
		return ((CRUD_Contact) proxy.getAction()).getModel().getId().toString();
	}
}
