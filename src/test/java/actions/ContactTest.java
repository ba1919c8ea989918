/*
 * Checks the contact pages end to end through the actions. Each test logs in first and creates its
 * own contact, so no test relies on rows left by another.
 */
package actions;

import static org.junit.Assert.*;

import model.Contact;

import org.junit.Before;
import org.junit.Test;

public class ContactTest extends ActionTestCase {

	@Before
	public void logInFirst() throws Exception {
		logIn();
	}

	/**
	 * Reads the model of the last run, which must have been a CRUD_Contact action, or the cast
	 * throws ClassCastException.
	 */
	private Contact model() {
		return ((CRUD_Contact) proxy.getAction()).getModel();
	}

	@Test
	public void startpageShowsTheTime() throws Exception {
		assertEquals("success", run("/Startpage.action"));
		assertNotNull(((Startpage) proxy.getAction()).getCurrentDateAndTime());
	}

	@Test
	public void savedContactIsInTheList() throws Exception {
		String id = add("Listed", "Kiel");
		assertEquals("success", run("/ListView.action"));
		assertTrue(listed(((ListView) proxy.getAction()).getContacts(), id));
	}

	@Test
	public void contactCanBeViewed() throws Exception {
		String id = add("Viewed", "Ulm");
		assertEquals("view", run("/view.action", "contactId", id));
		assertEquals("Viewed", model().getLastName());
	}

	@Test
	public void editChangesTheContact() throws Exception {
		String id = add("Edited", "Bonn");
		// input loads the stored contact into the model, so the form would show the saved city.
		assertEquals("input", run("/input.action", "contactId", id));
		assertEquals("Bonn", model().getCity());
		// Both fields are sent, but only city changes. The value is then reloaded through view, so
		// it comes from a new request and not from this action.
		run("/save.action", "contactId", id, "model.lastName", "Edited", "model.city", "Mainz");
		run("/view.action", "contactId", id);
		assertEquals("Mainz", model().getCity());
	}

	@Test
	public void doDeleteRemovesTheContact() throws Exception {
		String id = add("Deleted", "Trier");
		// delete answers "delete" without removing anything yet; doDelete does the removal, and
		// the null model from view afterwards shows the row is gone.
		assertEquals("delete", run("/delete.action", "contactId", id));
		assertEquals("redirect", run("/doDelete.action", "contactId", id));
		run("/view.action", "contactId", id);
		assertNull(model());
	}
}
