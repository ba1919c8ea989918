<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Search</title></head>
<body>
<h1>Search</h1>
<s:form action="DoSearch">
	<s:textfield name="query" label="Words"/>
	<s:submit value="Search"/>
</s:form>
<p><s:a action="ListView">Back to the list</s:a></p>
</body>
</html>
