package model;

import interfaces.Authenticator;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

//Interface implementation for basic authentication
public class UserDatabase implements Authenticator {

	private String databasePath;
        private Properties propFile;

	//Implemented Authenticator method
	@Override
	public boolean authenticate(String username, String password) {
            // The file is reread on every call, so edits apply without a restart. Any read failure
            // denies the login.
            propFile = new Properties();
            try (FileInputStream in = new FileInputStream(databasePath)) {
                propFile.load(in);
            } catch(IOException ex) {
                return false;
            }
            // A missing username falls back to the default given here; a missing password denies
            // every login.
            String authUsername = propFile.getProperty("authUsername", "demo_user");
            String authPassword = propFile.getProperty("authPassword");
            if (username.equals(authUsername) && password.equals(authPassword)) {
                    return true;
            } else {
                    return false;
            }
	}

	//Implemented Authenticator method
	@Override
	public void setDatabase(String path) {
		databasePath = path;
	}
}
