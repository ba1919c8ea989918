/*
 * Builds the factory eagerly when the class is first loaded, so an error in the configuration
 * surfaces as a failure to initialise this class.
 */
package model;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

//The one SessionFactory of the program, built from hibernate.cfg.xml
public class HibernateUtil {

	private static final SessionFactory sessionFactory = new Configuration().configure().buildSessionFactory();

	public static SessionFactory getSessionFactory() {
		return sessionFactory;
	}
}
