package oracle.apps.aia.core.xpath;

import oracle.apps.aia.core.config.Configuration;
import oracle.apps.aia.core.config.PropertyNotFoundException;

/*
 *  This class provides AIA xpath functions to retrieve system-level property, 
 *  system-module-level property and service-port-level property.
 */
public class AIAFunctions {
    /**
     * This method looks up a configuration property at system level.
     * 
     * @param	prop	Name of System Level Property
     * @param	exc		Flag that controls whether an Exception is thrown (true) or an empty string is returned (false) when the property is not found
     * @return			String Value of the property
     */
    public static String getSystemProperty(String prop, boolean exc) throws Exception {               
        // This default is what comes back when a missing property is tolerated.
        String propValue = "";
        try {
          propValue = Configuration.getSystemProperty(prop);
        } catch(Exception e) {
			// Only PropertyNotFoundException can be swallowed, and only when exc is false; any
			// other error is thrown whatever exc says.
			if (!(e instanceof PropertyNotFoundException) || exc) {
				Exception ex = null;
				// The wrapper is a plain Exception, so a caller's catch of
				// PropertyNotFoundException will not match; check getCause() instead.
				ex = new Exception(e);
				throw ex;
			}
        }
        return propValue;
    }

    /**
     * This method looks up a configuration property at module level.
     * 
     * @param	module		Name of Module
     * @param	prop		Name of Module Level Property
     * @param	exc			Flag that controls whether an Exception is thrown (true) or an empty string is returned (false) when the property is not found
     * @return				String Value of the property
     */    
    public static String getSystemModuleProperty(String module, String prop, boolean exc) throws Exception {
        String propValue = "";
        try {
          propValue = Configuration.getSystemModuleProperty(module, prop);
        } catch(Exception e) {
			// Same rule as getSystemProperty: exc only decides whether a missing property is
			// fatal.
			if (!(e instanceof PropertyNotFoundException) || exc) {
				Exception ex = null;
				ex = new Exception(e);
				throw ex;
			}
        }
        return propValue;
    }  
   
	/**
	 * This method looks up a configuration property at service level.
	 * 
	 * @param	service			Usually the name of the service port
	 * @param	configuration	The name of the Configuration Property within the Service Port to lookup.
	 * @param	exc				Flag that controls whether an Exception is thrown (true) or an empty string is returned (false) when the property is not found
	 * @return					String Value of the property
	 */
  	public static String getServiceProperty(String service, String configuration, boolean exc) throws Exception {

		System.out.println("Entering AIAFunctions:getServiceProperty");

        String propValue = "";
        try {
            propValue = Configuration.getServiceProperty(service, configuration);
            
            // This message is printed only on success; the catch branch prints its own exit line.
            System.out.println("Exiting AIAFunctions:getServiceProperty");
            
        } catch(Exception e) {
			if (!(e instanceof PropertyNotFoundException) || exc) {
				Exception ex = null;
				ex = new Exception(e);

				// Because ex wraps e with no message of its own, getMessage() returns
				// e.toString(), i.e. the cause's class name and message.
				System.out.println("Error in AIAFunctions:getServiceProperty::"+ex.getMessage());
				throw ex;
			} 
			else{
				System.out.println("Property Not Found. Exiting AIAFunctions:getServiceProperty");
			}
        }
        return propValue;
	}
}
