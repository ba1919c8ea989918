/*
 * Interceptor that lets an action run only when the HTTP session holds authenticated set to true.
 * Otherwise it returns the error result without invoking the action.
 */
package interceptors;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.Interceptor;

import java.util.Map;

public class AuthenticationInterceptor implements Interceptor {

	public void init(){}
	public void destroy(){}

	public String intercept(ActionInvocation invocation) throws Exception {

		Map session = invocation.getInvocationContext().getSession();

		if ( session.get("authenticated") != null && (Boolean)session.get("authenticated") ) {
			return invocation.invoke();
		}
		else {
			return "error";
		}
	}

}
