/*
 * Struts action that views, creates, edits and deletes one Contact through Hibernate and keeps the
 * Lucene search index in step. When the framework sets contactId, the contact loads at once in its
 * own transaction, so the model is ready before view, input, delete, save or doDelete runs. An id
 * of 0 marks a new contact: input creates an empty one and save inserts instead of updating.
 */
package actions;

import com.opensymphony.xwork2.ActionSupport;

import model.Contact;
import model.HibernateUtil;

import org.hibernate.Session;

import searchengine.SearchEngine;

public class CRUD_Contact extends ActionSupport {

	private Contact contact;
	private long contactId;
	private Session session;
	
	public CRUD_Contact() {
		session = HibernateUtil.getSessionFactory().getCurrentSession();
		}


	public Contact getModel() {
		return contact;
	}
	public void setModel(Contact model) {
		this.contact = model;
	}
	
	public long getContactId() {
		return contactId;
	}
	public void setContactId(long contactId) {
		this.contactId = contactId;
		
		// The load runs as soon as the id is set, so a nonexistent id leaves the model null.
		session.beginTransaction();
			contact = (Contact) session.createQuery("from Contact where id = "+getContactId()).uniqueResult();
		session.getTransaction().commit();
	}
	
	//View
	public String view() {
		return "view";
	}
	
	//Input form; a new contact when no id is set
	public String input() {
		if ( getContactId() == 0 ) {
			contact = new Contact();
		}
		
		return "input";
	}

	//Delete confirmation
	public String delete() {
		return "delete";
	}
	
	public String save() {

		// Reobtains the current session when the one taken in the constructor is no longer open,
		// for example after an earlier commit.
		if ( !session.isOpen() ) {	
			session = HibernateUtil.getSessionFactory().getCurrentSession();	
			}
		
		session.beginTransaction();
			
			if ( getContactId() == 0 ) {
				session.save(getModel());
				// Index errors are only printed, so the database write still commits.
				try {SearchEngine.addContact(getModel());
				} catch (Exception e) {System.out.println( e.getClass()+": "+e.getMessage());}
			}
			else {
				session.update(getModel());
				try {SearchEngine.updateContact(getModel());
				} catch (Exception e) {System.out.println( e.getClass()+": "+e.getMessage());}
			}
					
		session.getTransaction().commit();
		
		return "view";
	}

	//Actual deletion operation completed in the db
	public String doDelete() {

		if ( !session.isOpen() ) {
			session = HibernateUtil.getSessionFactory().getCurrentSession();
			}

		session.beginTransaction();
			session.delete(getModel());
			try {SearchEngine.deleteContact(getModel());
			} catch (Exception e) {System.out.println( e.getClass()+": "+e.getMessage());}
		session.getTransaction().commit();

		return "redirect";

	}

}
