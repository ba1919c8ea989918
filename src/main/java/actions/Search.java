/*
 * Action with no logic that returns success so the search page renders.
 */
package actions;

import com.opensymphony.xwork2.ActionSupport;

public class Search extends ActionSupport {
	
	public String execute() {
		return "success";
	}

}
