/*
 * The container calls one method at start and one at shutdown. setupIndex runs before
 * populateIndex. Checked IOExceptions are rethrown unchecked because the interface methods cannot
 * declare them.
 */
package searchengine;

import java.io.IOException;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

//Builds the search index from the database when the program starts, and closes it at the end
public class SearchEngineListener implements ServletContextListener {

	/**
	 * The event is never read, which lets SearchTest call both methods with null.
	 */
	public void contextInitialized(ServletContextEvent event) {
		try {
			SearchEngine.setupIndex();
			SearchEngine.populateIndex();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void contextDestroyed(ServletContextEvent event) {
		try {
			SearchEngine.destroyIndex();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

}
