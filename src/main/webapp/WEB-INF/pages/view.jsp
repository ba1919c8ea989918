<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Contact</title></head>
<body>
<h1><s:property value="model.firstName"/> <s:property value="model.lastName"/></h1>
<table>
	<tr><th>First name</th><td><s:property value="model.firstName"/></td></tr>
	<tr><th>Last name</th><td><s:property value="model.lastName"/></td></tr>
	<tr><th>Street</th><td><s:property value="model.street"/></td></tr>
	<tr><th>Zip code</th><td><s:property value="model.zipCode"/></td></tr>
	<tr><th>City</th><td><s:property value="model.city"/></td></tr>
	<tr><th>Telefon</th><td><s:property value="model.telefon"/></td></tr>
	<tr><th>Mobile</th><td><s:property value="model.mobile"/></td></tr>
	<tr><th>Email</th><td><s:property value="model.email"/></td></tr>
	<tr><th>Comment</th><td><s:property value="model.comment"/></td></tr>
</table>
<p>
	<s:a action="input"><s:param name="contactId" value="model.id"/>Edit</s:a>
	<s:a action="delete"><s:param name="contactId" value="model.id"/>Delete</s:a>
	<s:a action="ListView">Back to the list</s:a>
</p>
</body>
</html>
