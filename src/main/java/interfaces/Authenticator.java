package interfaces;

/**
 * Contract for checking a login. setDatabase supplies where an implementation reads its users
 * from.
 */
public interface Authenticator {
	//Checks username and password
	public boolean authenticate(String username, String password);

	//May be used to send database path to changeable instance variable
	public void setDatabase(String path);


}
