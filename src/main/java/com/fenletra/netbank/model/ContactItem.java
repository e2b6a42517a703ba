package com.fenletra.netbank.model;

import java.io.Serializable;

public class ContactItem implements Serializable
{

    public static final String CONTACT_TYPE_MOBILE = "mobile";

    public static final String CONTACT_TYPE_EMAIL = "email";

    public static final String CONTACT_TYPE_PHONE = "phone";

    public static final String CONTACT_TYPE_FACEBOOK = "facebook";

    /**
     * Fixed so serialized instances stay compatible while the field layout is unchanged.
     */
    private static final long serialVersionUID = 4833798213904538204L;

    // mobile,email,phone,facebook
    private String contactType;

    private String typeDescription;

    // mobile number,email id, phone number,facebook id
    private String identifier;

    // First Name
    private String firstName;

    // Last Name
    private String lastName;

    // byte[] of the image
    private byte[] photo;

    /**
     * Returns email item
     *
     * @param typeDescription contact-type description
     * @param identifier email id
     * @param fullName full name
     * @param _photo photo of the contact
     *
     */
    public static ContactItem getEmailContact(
            final String typeDescription,
            final String identifier,
            final String fullName,
            final byte[] _photo)
    {
        return new ContactItem(CONTACT_TYPE_EMAIL, typeDescription, identifier, fullName, _photo);
    }

    /**
     * Returns facebook item
     *
     * @param identifier facebook id
     * @param firstName first name
     * @param lastName last name
     * @param _photo photo of the contact
     *
     */
    public static ContactItem getFacebookContact(
            final String identifier,
            final String firstName,
            final String lastName,
            final byte[] _photo)
    {
        // Facebook contacts always get an empty type description.
        return new ContactItem(CONTACT_TYPE_FACEBOOK, "", identifier, firstName, lastName, _photo);
    }

    /**
     * Returns facebook item
     *
     * @param identifier facebook id
     * @param fullName full name
     * @param _photo photo of the contact
     *
     */
    public static ContactItem getFacebookContact(
            final String identifier,
            final String fullName,
            final byte[] _photo)
    {
        return new ContactItem(CONTACT_TYPE_FACEBOOK, "", identifier, fullName, _photo);
    }

    /**
     * Returns mobile number item
     *
     * @param typeDescription contact-type description
     * @param identifier mobile number
     * @param fullName full name
     * @param _photo photo of the contact
     *
     */
    public static ContactItem getMobileContact(
            final String typeDescription,
            final String identifier,
            final String fullName,
            final byte[] _photo)
    {
        return new ContactItem(CONTACT_TYPE_MOBILE, typeDescription, identifier, fullName, _photo);
    }

    /**
     * Returns mobile number item
     *
     * @param typeDescription contact-type description
     * @param identifier mobile number
     * @param firstName first name
     * @param lastName last name
     * @param _photo photo of the contact
     *
     */
    public static ContactItem getMobileContact(
            final String typeDescription,
            final String identifier,
            final String firstName,
            final String lastName,
            final byte[] _photo)
    {
        return new ContactItem(CONTACT_TYPE_MOBILE, typeDescription, identifier, firstName, lastName, _photo);
    }

    /**
     * Returns phone number item
     *
     * @param typeDescription contact-type description
     * @param identifier phone number
     * @param fullName full name
     * @param _photo photo of the contact
     *
     */
    public static ContactItem getPhoneContact(
            final String typeDescription,
            final String identifier,
            final String fullName,
            final byte[] _photo)
    {
        return new ContactItem(CONTACT_TYPE_PHONE, typeDescription, identifier, fullName, _photo);
    }

    /**
     * Constructor; splits the full name at the first space into first and last name
     *
     * @param contactType contact type eg: mobile,email, phone, facebook
     * @param typeDescription type description
     * @param identifier identifier
     * @param fullName fullname
     * @param _photo photo
     */

    private ContactItem(final String contactType, final String typeDescription, final String identifier,
                        final String fullName, final byte[] _photo)
    {
        this.contactType = contactType;
        this.typeDescription = typeDescription;
        this.identifier = identifier;
        this.firstName = getFirstNameFromName(fullName);
        this.lastName = getLastNameFromName(fullName);
        photo = _photo;
    }

    private ContactItem(final String contactType, final String typeDescription, final String identifier,
                        final String firstName, final String lastName, final byte[] _photo)
    {
        this.contactType = contactType;
        this.typeDescription = typeDescription;
        this.identifier = identifier;
        this.firstName = firstName;
        this.lastName = lastName;
        photo = _photo;
    }

    public String getContactType()
    {
        return contactType;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getIdentifier()
    {
        return identifier;
    }

    public String getLastName()
    {
        return lastName;
    }

    public byte[] getPhoto()
    {
        return photo;
    }

    public String getTypeDescription()
    {
        return typeDescription;
    }

    public void setContactType(String contactType)
    {
        this.contactType = contactType;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public void setIdentifier(String identifier)
    {
        this.identifier = identifier;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public void setPhoto(byte[] photo)
    {
        this.photo = photo;
    }

    public void setTypeDescription(String typeDescription)
    {
        this.typeDescription = typeDescription;
    }

    /**
     * Takes text before the first space, or the whole name when there is none. A leading space
     * (index 0) also counts as none, so " Ann Lee" stays whole.
     */
    private String getFirstNameFromName(final String fullName)
    {
        final int firstSpace = fullName.indexOf(" ");
        return fullName.substring(0, firstSpace > 0 ? firstSpace : fullName.length());
    }

    /**
     * Takes everything after the first space, e.g. "Ann Mary Lee" gives "Mary Lee". With no space,
     * or a leading space, this returns "".
     */
    private String getLastNameFromName(final String fullName)
    {
        final int firstSpace = fullName.indexOf(" ");
        final String lastName = firstSpace > 0 ? fullName.substring(firstSpace + 1) : "";
        return lastName;
    }

    /**
     * Throws NullPointerException when photo is null.
     */
    @Override
    public String toString()
    {
        return contactType + " : " + typeDescription + " : " + identifier + " : "
                + firstName + " : " + lastName + " : " + photo.length;
    }
}
