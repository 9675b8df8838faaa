/*
 * Names the keys for three phones and three emails, each paired with a type key.
 */
package app.contacts;

public class ContactFieldNames {
    /**
     * Index i here pairs with phoneTypeKeys[i], so index 1 gives secondary_phone and
     * secondary_phone_type.
     */
    public static final String[] phoneKeys = {
            "phone", "secondary_phone", "tertiary_phone"
    };
    
    public static final String[] phoneTypeKeys = {
            "phone_type", "secondary_phone_type", "tertiary_phone_type"
    };
    
    public static final String[] emailKeys = {
            "email", "secondary_email", "tertiary_email"
    };
    
    public static final String[] emailTypeKeys = {
            "email_type", "secondary_email_type", "tertiary_email_type"
    };
}
