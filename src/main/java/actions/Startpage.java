/*
 * Action that records the current date and time on each request so the start page can display it.
 */
package actions;

import com.opensymphony.xwork2.ActionSupport;

import java.util.Date;

public class Startpage extends ActionSupport {

	private Date currentDateAndTime;

	public Date getCurrentDateAndTime() {
		return currentDateAndTime;
	}

	public void setCurrentDateAndTime(Date currentDateAndTime) {
		this.currentDateAndTime = currentDateAndTime;
	}

	public String execute() {
		setCurrentDateAndTime(new Date());

		return "success";
	}

}
