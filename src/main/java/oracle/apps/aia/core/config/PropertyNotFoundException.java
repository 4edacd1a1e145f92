package oracle.apps.aia.core.config;

/*
 *  This exception is thrown when a configuration property is not defined in the settings file.
 */
public class PropertyNotFoundException extends Exception {
    /**
     * @param property the name of the missing property
     */
    public PropertyNotFoundException(String property) {
        super("Property not found: " + property);
    }
}
