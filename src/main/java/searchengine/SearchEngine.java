/*
 * In-memory Lucene full-text index over contacts, held in static state that every caller shares.
 * setupIndex must run first to create the RAM directory and the writer. populateIndex then loads
 * all contacts from the database, and addContact, updateContact and deleteContact keep the index
 * in step, each committing immediately. findContacts parses a query against the combined contents
 * field, collects the stored ids of the hits and reloads those contacts from the database.
 * destroyIndex closes the writer.
 */
package searchengine;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import model.Contact;
import model.HibernateUtil;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.Field;
import org.apache.lucene.index.CorruptIndexException;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.Term;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.Hits;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.store.Directory;
import org.apache.lucene.store.LockObtainFailedException;
import org.apache.lucene.store.RAMDirectory;
import org.hibernate.Session;

public class SearchEngine {

	/**
	 * Both stay null until setupIndex runs, so every other method depends on that call coming
	 * first.
	 */
	private static IndexWriter writer;
	private static Directory ramDirectory;

	//Instantiate the engine
	public static void setupIndex() throws CorruptIndexException, LockObtainFailedException, IOException { 
		ramDirectory = new RAMDirectory();
		// Passing true creates a fresh, empty index, and UNLIMITED keeps every token of a long
		// field.
		writer = new IndexWriter(ramDirectory, new StandardAnalyzer(), true, IndexWriter.MaxFieldLength.UNLIMITED);
	}
	
	//Add all contacts from database into the engine
	public static void populateIndex() throws CorruptIndexException, IOException {
		Session dbSession = HibernateUtil.getSessionFactory().getCurrentSession();
		
		dbSession.beginTransaction();
			String dbQuery = "from Contact order by lastName, firstName";
			List <Contact> contacts = dbSession.createQuery(dbQuery).list();
		// The transaction is committed before indexing, so index errors cannot roll back the read.
		dbSession.getTransaction().commit();
		
		for ( Contact contact : contacts ) {
			addContact(contact);
		}
	}
		
	//Close the index writer
	public static void destroyIndex() throws CorruptIndexException, IOException {
		writer.close(); 
	}
	
	//Add contact to the searchable index
	public static void addContact(Contact contact) throws CorruptIndexException, IOException {
		Document doc = new Document();
		// All fields are joined with spaces into one analyzed text, so a single query can match
		// any of them. A null field is added as the text null.
		String contents =   contact.getFirstName() + " " +
							contact.getLastName()  + " " +
							contact.getStreet()    + " " +
							contact.getZipCode()   + " " +
							contact.getCity()      + " " +
							contact.getTelefon()   + " " +
							contact.getMobile()    + " " +
							contact.getEmail()     + " " +
							contact.getComment();
		// The id is stored so that hits can be mapped back to database rows, and indexed as one
		// term so that updateContact and deleteContact can find the document.
		doc.add(new Field("id",       contact.getId().toString(), Field.Store.YES, Field.Index.NOT_ANALYZED));
		doc.add(new Field("contents", contents,                   Field.Store.YES, Field.Index.ANALYZED));
		
		writer.addDocument(doc);
		// Committing after each add makes the document visible to any IndexSearcher opened later
		// in findContacts.
		writer.commit(); 
	}
	
	//Update contact index
	public static void updateContact(Contact contact) throws CorruptIndexException, IOException {
		// A document is replaced by deleting it by its id term and then adding it again. If the
		// add fails, the contact is left out of the index.
		deleteContact(contact);
		addContact(contact);
	}
	
	//Delete contact index
	public static void deleteContact(Contact contact) throws CorruptIndexException, IOException {
		// Removes every document whose id term matches exactly. An unknown id removes nothing.
		writer.deleteDocuments( new Term("id", contact.getId().toString()) );
		writer.commit();
	}
	
	//Search engine itself
	public static List<Contact> findContacts(String queryString) throws CorruptIndexException, IOException, ParseException {
		
		//Execution of search based on key word
		IndexSearcher is = new IndexSearcher(ramDirectory);
		// Bare terms search the contents field, and the analyzer is the same one used for
		// indexing, so the tokens match. An unparseable query throws ParseException to the caller.
		Query query = new QueryParser("contents", new StandardAnalyzer()).parse(queryString);

		//Storage of matching id's
		Hits hits = is.search(query);
		List<Long> results = new LinkedList<Long>();
		// Only the stored ids are kept from the hits, and the contacts themselves come from the
		// database.
		for (int i = 0; i < hits.length(); i++) {
			Document doc = hits.doc(i);
			results.add(Long.valueOf(doc.get("id")));
			}
		is.close();
		
		//Retrieve matching contacts from database
		List<Contact> contactList = null;
		// When there are no hits, the database is skipped and an empty list is returned.
		if ( results.size() > 0 ) {
			Session dbSession = HibernateUtil.getSessionFactory().getCurrentSession();
			
			StringBuffer commaList = new StringBuffer();
			boolean first = true;
			// For example, ids 3, 7 and 12 become the text 3, 7, 12 inside the in clause.
			for ( Long id : results ) {
				if ( !first ) commaList.append(", ");
				else first = false;
				commaList.append(id);
			}
			
			// The result is sorted by name, not by Lucene relevance.
			String dbQuery = "from Contact where id in ("+commaList.toString()+") order by lastName, firstName";

			dbSession.beginTransaction();
			contactList = dbSession.createQuery(dbQuery).list();
			dbSession.getTransaction().commit();
		}
		else contactList = new LinkedList<Contact>();
		
		return contactList;
	}
	
}
