<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Delete contact</title></head>
<body>
<h1>Delete <s:property value="model.firstName"/> <s:property value="model.lastName"/>?</h1>
<s:form action="doDelete">
	<s:hidden name="contactId"/>
	<s:submit value="Delete"/>
</s:form>
<p><s:a action="ListView">Back to the list</s:a></p>
</body>
</html>
