/*
 * Struts action for the list page that loads every contact, sorted by last name and then first
 * name. Before that, it moves a pending validationError message from the HTTP session into the
 * action errors.
 */
package actions;

import com.opensymphony.xwork2.ActionSupport;

import java.util.List;
import java.util.Map;

import model.Contact;
import model.HibernateUtil;

import org.apache.struts2.interceptor.SessionAware;
import org.hibernate.Session;

public class ListView extends ActionSupport implements SessionAware {

	private List<Contact> contacts;
	private Map session;

	public List<Contact> getContacts() {
		return contacts;
	}

	public void setContacts(List<Contact> contacts) {
		this.contacts = contacts;
	}

	public void setSession(Map session) {
		this.session = session;
	}

	public String execute() {

		if ( session != null && session.containsKey("validationError") ) {
			addActionError((String) session.get("validationError") );
			// Removing the key makes the message appear only once.
			session.remove("validationError");
		}

		Session dbSession = HibernateUtil.getSessionFactory().getCurrentSession();

		dbSession.beginTransaction();
			List<Contact> result = dbSession.createQuery("from Contact order by lastName, firstName").list();
		dbSession.getTransaction().commit();

		setContacts(result);

		return "success";
	}

}
