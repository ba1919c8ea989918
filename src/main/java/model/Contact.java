/*
 * A plain JPA entity with one field per column, each read and filled through its getter and setter
 * pair. The save action's form fills it through parameters such as model.lastName.
 */
package model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

//A contact as stored in the database and shown on the pages
@Entity
public class Contact {

	/**
	 * The id stays null on a contact that has not been saved and is generated on save.
	 * ActionTestCase.add reads it right after saving to find the contact again.
	 */
	@Id
	@GeneratedValue
	private Long id;
	/**
	 * The remaining fields are unchecked strings here, so any of them may be null, for example a
	 * contact saved with only a last name and a city.
	 */
	private String firstName;
	private String lastName;
	private String street;
	private String zipCode;
	private String city;
	private String telefon;
	private String mobile;
	private String email;
	private String comment;

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}

	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getStreet() {
		return street;
	}
	public void setStreet(String street) {
		this.street = street;
	}

	public String getZipCode() {
		return zipCode;
	}
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}

	public String getTelefon() {
		return telefon;
	}
	public void setTelefon(String telefon) {
		this.telefon = telefon;
	}

	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}

	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
}
