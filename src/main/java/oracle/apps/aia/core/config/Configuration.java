package oracle.apps.aia.core.config;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/*
 *  This class reads configuration properties at system, module and service level from the
 *  settings file AIAConfigurationProperties.xml, whose path is the system property aia.config.file.
 */
public class Configuration {
    public static final String CONFIG_FILE_PROPERTY = "aia.config.file";

    /**
     * This method looks up a Property directly under the root of the settings file.
     */
    public static String getSystemProperty(String prop) throws Exception {
        return getProperty(readRoot(), prop);
    }

    /**
     * This method looks up a Property within the ModuleConfiguration of the given moduleName.
     */
    public static String getSystemModuleProperty(String module, String prop) throws Exception {
        return getProperty(findChild(readRoot(), "ModuleConfiguration", "moduleName", module), prop);
    }

    /**
     * This method looks up a Property within the ServiceConfiguration of the given serviceName.
     */
    public static String getServiceProperty(String service, String prop) throws Exception {
        return getProperty(findChild(readRoot(), "ServiceConfiguration", "serviceName", service), prop);
    }

    /**
     * This method parses the settings file and returns its root element.
     */
    private static Element readRoot() throws Exception {
        String path = System.getProperty(CONFIG_FILE_PROPERTY);
        if (path == null) {
            throw new IllegalStateException(CONFIG_FILE_PROPERTY + " is not set");
        }
        return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path))
            .getDocumentElement();
    }

    /**
     * This method returns the text of the named Property under parent, which may be null.
     */
    private static String getProperty(Element parent, String prop) throws PropertyNotFoundException {
        Element property = findChild(parent, "Property", "name", prop);
        if (property == null) {
            throw new PropertyNotFoundException(prop);
        }
        return property.getTextContent().trim();
    }

    /**
     * This method returns the first child of parent with the given tag and attribute value, or null.
     */
    private static Element findChild(Element parent, String tag, String attribute, String value) {
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && n.getNodeName().equals(tag)
                && ((Element) n).getAttribute(attribute).equals(value)) {
                return (Element) n;
            }
        }
        return null;
    }
}
