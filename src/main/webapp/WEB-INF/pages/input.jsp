<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Contact</title></head>
<body>
<h1>Contact</h1>
<s:form action="save">
	<s:hidden name="contactId"/>
	<s:textfield name="model.firstName" label="First name"/>
	<s:textfield name="model.lastName" label="Last name"/>
	<s:textfield name="model.street" label="Street"/>
	<s:textfield name="model.zipCode" label="Zip code"/>
	<s:textfield name="model.city" label="City"/>
	<s:textfield name="model.telefon" label="Telefon"/>
	<s:textfield name="model.mobile" label="Mobile"/>
	<s:textfield name="model.email" label="Email"/>
	<s:textarea name="model.comment" label="Comment"/>
	<s:submit value="Save"/>
</s:form>
<p><s:a action="ListView">Back to the list</s:a></p>
</body>
</html>
