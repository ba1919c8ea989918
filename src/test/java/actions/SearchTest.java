/*
 * Checks that the search index follows the database. The listener starts the index once for the
 * class and stops it after. Each test logs in, changes contacts through the actions and then
 * searches through DoSearch.
 */
package actions;

import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import searchengine.SearchEngineListener;

public class SearchTest extends ActionTestCase {

	/**
	 * Static so the class hooks can use it. The listener has no fields; the index itself lives in
	 * SearchEngine.
	 */
	private static final SearchEngineListener listener = new SearchEngineListener();

	@BeforeClass
	public static void startIndex() {
		// Null is passed because neither listener method reads its event.
		listener.contextInitialized(null);
	}

	@AfterClass
	public static void stopIndex() {
		listener.contextDestroyed(null);
	}

	@Before
	public void logInFirst() throws Exception {
		logIn();
	}

	private boolean finds(String query, String id) throws Exception {
		assertEquals("success", run("/DoSearch.action", "query", query));
		return listed(((DoSearch) proxy.getAction()).getContacts(), id);
	}

	@Test
	public void savedContactIsFoundByItsCity() throws Exception {
		// A lowercase query finds a contact saved as "Quedlinburg", so matching on the city
		// ignores case.
		assertTrue(finds("quedlinburg", add("Found", "Quedlinburg")));
	}

	@Test
	public void contactsInTheDatabaseAreFoundAfterARestart() throws Exception {
		String id = add("Restarted", "Wolfsburg");
		// Restarting rebuilds the index from the database through populateIndex, so the contact
		// must be found from stored rows alone.
		stopIndex();
		startIndex();
		assertTrue(finds("Wolfsburg", id));
	}

	@Test
	public void editedContactIsFoundByTheNewWordOnly() throws Exception {
		String id = add("Moved", "Goslar");
		run("/save.action", "contactId", id, "model.lastName", "Moved", "model.city", "Hameln");
		assertTrue(finds("Hameln", id));
		// The save must also drop the old city from the index, not only add the new one.
		assertFalse(finds("Goslar", id));
	}

	@Test
	public void deletedContactIsNotFound() throws Exception {
		String id = add("Gone", "Celle");
		run("/doDelete.action", "contactId", id);
		// doDelete must remove the contact from the index as well as from the database.
		assertFalse(finds("Celle", id));
	}

	@Test
	public void badQueryLeavesAMessageThatTheListShowsOnce() throws Exception {
		// "name:(" is an unclosed group, which the query parser rejects with ParseException, so
		// DoSearch redirects.
		assertEquals("redirect", run("/DoSearch.action", "query", "name:("));
		run("/ListView.action");
		assertTrue(((ListView) proxy.getAction()).hasActionErrors());
		// The second list shows no error, so the message from the session is shown once only.
		run("/ListView.action");
		assertFalse(((ListView) proxy.getAction()).hasActionErrors());
	}
}
