<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<html>
<head><title>Contacts</title></head>
<body>
<h1>Contacts</h1>
<p>It is <s:date name="currentDateAndTime" format="yyyy-MM-dd HH:mm:ss"/>.</p>
<p><s:a action="Login">Log in</s:a></p>
<p><s:a action="ListView">Contact list</s:a></p>
<p><s:a action="Search">Search</s:a></p>
</body>
</html>
