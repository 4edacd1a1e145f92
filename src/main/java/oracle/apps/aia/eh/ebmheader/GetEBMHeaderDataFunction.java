package oracle.apps.aia.eh.ebmheader;

import java.io.IOException;

import org.w3c.dom.DocumentFragment;

/**
 * Every constructor and method here throws Error rather than Exception, so callers that catch only
 * Exception will let it propagate.
 */
public class GetEBMHeaderDataFunction {

    public GetEBMHeaderDataFunction() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"oracle.apps.aia.core.ebmheader\" does not match the expected package \"oracle.apps.aia.eh.ebmheader\"\n\tThe import oracle.fabric cannot be resolved\n\tThe import oracle.fabric cannot be resolved\n\tThe import oracle.fabric cannot be resolved\n\tThe import oracle.xml cannot be resolved\n\tXMLDocument cannot be resolved to a type\n\tIXPathFunction cannot be resolved to a type\n\tIXPathContext cannot be resolved to a type\n\tXPathFunctionException cannot be resolved to a type\n\tXPathFunctionException cannot be resolved to a type\n\tIXPathFunction cannot be resolved to a type\n\tIXPathContext cannot be resolved to a type\n\tXPathFunctionException cannot be resolved to a type\n\tXPathFunctionException cannot be resolved to a type\n");
    }

    /**
     * This nested class has the same name as the static method getEBMHeaderSenderSystemNode below;
     * Java keeps type and method names apart, so both can be declared.
     */
    public static class getEBMHeaderSenderSystemNode {
        public getEBMHeaderSenderSystemNode() {
            throw new Error("Unresolved compilation problems: \n\tThe declared package \"oracle.apps.aia.core.ebmheader\" does not match the expected package \"oracle.apps.aia.eh.ebmheader\"\n\tThe import oracle.fabric cannot be resolved\n\tThe import oracle.fabric cannot be resolved\n\tThe import oracle.fabric cannot be resolved\n\tThe import oracle.xml cannot be resolved\n\tXMLDocument cannot be resolved to a type\n\tIXPathFunction cannot be resolved to a type\n\tIXPathContext cannot be resolved to a type\n\tXPathFunctionException cannot be resolved to a type\n\tXPathFunctionException cannot be resolved to a type\n\tIXPathFunction cannot be resolved to a type\n\tIXPathContext cannot be resolved to a type\n\tXPathFunctionException cannot be resolved to a type\n\tXPathFunctionException cannot be resolved to a type\n");
        }
    }

    /**
     * Likewise this class shares its name with the static method getSystemType.
     */
    public static class getSystemType {
        public getSystemType() {
            throw new Error("Unresolved compilation problems: \n\tThe declared package \"oracle.apps.aia.core.ebmheader\" does not match the expected package \"oracle.apps.aia.eh.ebmheader\"\n\tThe import oracle.fabric cannot be resolved\n\tThe import oracle.fabric cannot be resolved\n\tThe import oracle.fabric cannot be resolved\n\tThe import oracle.xml cannot be resolved\n\tXMLDocument cannot be resolved to a type\n\tIXPathFunction cannot be resolved to a type\n\tIXPathContext cannot be resolved to a type\n\tXPathFunctionException cannot be resolved to a type\n\tXPathFunctionException cannot be resolved to a type\n\tIXPathFunction cannot be resolved to a type\n\tIXPathContext cannot be resolved to a type\n\tXPathFunctionException cannot be resolved to a type\n\tXPathFunctionException cannot be resolved to a type\n");
        }
    }

    /**
     * This will take the input as string type and prepare the Document Node
     *
     */
    private static DocumentFragment prepareSenderNode(String logIN,
                                                      String SystemType) throws Exception {
        throw new Error("Unresolved compilation problem: \n\tXMLDocument cannot be resolved to a type\n");
    }

    /**
     * These fields are static, so a single copy is shared by every caller in the JVM.
     */
    private static String[][] bsrList;
    private static String senderID;
    private static String senderDescription;
    private static String senderIPAddress;
    private static String senderContactName;
    private static String senderContactEmail;
    private static String senderContactPhone;
    private static String senderSystemType;
    private static String applicationType;
    private static String applicationVersion;
    private static String IDTEXT;
    private static String DESCR;
    private static String IPADD;
    private static String CONTNAME;
    private static String CONTEMAIL;
    private static String CONTPHONE;
    private static String APPS;
    private static String VERSION;

    public static void reloadData() {
        throw new Error("Unresolved compilation problem: \n");
    }

    private static void loadfromDB() {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * Being static synchronized, this method locks on the GetEBMHeaderDataFunction class object,
     * the same lock any other static synchronized method of this class would take.
     */
    private static synchronized void initialize() {
        throw new Error("Unresolved compilation problem: \n");
    }

    private static void getSenderNode(String SenderID,
                                      String SenderIDtype) throws Exception {
        throw new Error("Unresolved compilation problem: \n");
    }

    private static boolean selectRecords(String log,
                                         String logType) throws Exception {
        throw new Error("Unresolved compilation problem: \n");
    }

    public static DocumentFragment getEBMHeaderSenderSystemNode(String senderSystemCode,
                                                                String senderSystemID) throws Exception {
        throw new Error("Unresolved compilation problem: \n");
    }

    public static String getSystemType(String senderSystemCode) throws IOException,
                                                            Exception {
        throw new Error("Unresolved compilation problem: \n");
    }
}
