<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Log in</title></head>
<body>
<h1>Log in</h1>
<s:actionerror/>
<s:form action="DoLogin">
	<s:textfield name="username" label="Username"/>
	<s:password name="password" label="Password"/>
	<s:submit value="Log in"/>
</s:form>
</body>
</html>
