/*
 * Action that only returns success, leaving the output to its result.
 */
package actions;

import com.opensymphony.xwork2.ActionSupport;

public class Login extends ActionSupport {

	public String execute() {
		return "success";
	}
}
