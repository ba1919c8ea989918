<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Contacts</title></head>
<body>
<h1>Contacts</h1>
<s:actionerror/>
<p><s:a action="input">Add a contact</s:a> <s:a action="Search">Search</s:a></p>
<table border="1">
	<tr><th>Last name</th><th>First name</th><th>City</th><th>Telefon</th><th>Email</th><th></th></tr>
	<s:iterator value="contacts">
	<tr>
		<td><s:property value="lastName"/></td>
		<td><s:property value="firstName"/></td>
		<td><s:property value="city"/></td>
		<td><s:property value="telefon"/></td>
		<td><s:property value="email"/></td>
		<td>
			<s:a action="view"><s:param name="contactId" value="id"/>View</s:a>
			<s:a action="input"><s:param name="contactId" value="id"/>Edit</s:a>
			<s:a action="delete"><s:param name="contactId" value="id"/>Delete</s:a>
		</td>
	</tr>
	</s:iterator>
</table>
</body>
</html>
