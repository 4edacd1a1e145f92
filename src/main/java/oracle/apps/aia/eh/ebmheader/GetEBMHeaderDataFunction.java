package oracle.apps.aia.eh.ebmheader;

import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.apps.aia.core.util.AIADBUtil;
import oracle.fabric.common.xml.xpath.IXPathContext;
import oracle.fabric.common.xml.xpath.IXPathFunction;
import oracle.fabric.common.xml.xpath.XPathFunctionException;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class fills the sender block of a message header from the registry of systems, which it
 * reads from the database once and keeps until reloadData is called.
 */
public class GetEBMHeaderDataFunction {

    public GetEBMHeaderDataFunction() {
    }

    /**
     * This nested class has the same name as the static method getEBMHeaderSenderSystemNode below;
     * Java keeps type and method names apart, so both can be declared.
     */
    public static class getEBMHeaderSenderSystemNode implements IXPathFunction {
        public getEBMHeaderSenderSystemNode() {
        }

        /**
         * The integration server calls this with the system's code and ID.
         */
        public Object call(IXPathContext context, List args) throws XPathFunctionException {
            try {
                return GetEBMHeaderDataFunction.getEBMHeaderSenderSystemNode((String) args.get(0),
                                                                             (String) args.get(1));
            } catch (Exception e) {
                throw new XPathFunctionException(e);
            }
        }
    }

    /**
     * Likewise this class shares its name with the static method getSystemType.
     */
    public static class getSystemType implements IXPathFunction {
        public getSystemType() {
        }

        /**
         * The integration server calls this with the system's code.
         */
        public Object call(IXPathContext context, List args) throws XPathFunctionException {
            try {
                return GetEBMHeaderDataFunction.getSystemType((String) args.get(0));
            } catch (Exception e) {
                throw new XPathFunctionException(e);
            }
        }
    }

    /**
     * This will take the input as string type and prepare the Document Node
     *
     */
    private static DocumentFragment prepareSenderNode(String logIN,
                                                      String logType) throws Exception {
        getSenderNode(logIN, logType);
        DocumentFragment fragment = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .newDocument().createDocumentFragment();
        appendElement(fragment, IDTEXT, senderID);
        appendElement(fragment, DESCR, senderDescription);
        appendElement(fragment, IPADD, senderIPAddress);
        appendElement(fragment, CONTNAME, senderContactName);
        appendElement(fragment, CONTEMAIL, senderContactEmail);
        appendElement(fragment, CONTPHONE, senderContactPhone);
        Element application = appendElement(fragment, APPS, null);
        appendElement(application, IDTEXT, applicationType);
        appendElement(application, VERSION, applicationVersion);
        return fragment;
    }

    /**
     * This method appends an element with the given text, if any, to parent and returns it.
     */
    private static Element appendElement(Node parent, String name, String text) {
        Element element = parent.getOwnerDocument().createElement(name);
        if (text != null) {
            element.appendChild(parent.getOwnerDocument().createTextNode(text));
        }
        parent.appendChild(element);
        return element;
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

    static {
        IDTEXT = "ID";
        DESCR = "Description";
        IPADD = "IPAddress";
        CONTNAME = "ContactName";
        CONTEMAIL = "ContactEmail";
        CONTPHONE = "ContactPhoneNumber";
        APPS = "Application";
        VERSION = "Version";
    }

    /**
     * This method loads the registry again, so that rows added since are seen.
     */
    public static void reloadData() {
        loadfromDB();
    }

    /**
     * This method reads every registered system into bsrList.
     */
    private static void loadfromDB() {
        bsrList = readSystems();
    }

    /**
     * This method reads every row of the registry through AIADBUtil, in the schema's column order.
     */
    static String[][] readSystems() {
        List<String[]> rows = new ArrayList<String[]>();
        try (Connection conn = AIADBUtil.getConnection();
             Statement stmt = conn.createStatement();
             ResultSet rs = stmt.executeQuery("SELECT * FROM AIA_SYSTEMS ORDER BY SYSTEM_CODE")) {
            while (rs.next()) {
                String[] row = new String[10];
                for (int i = 0; i < row.length; i++) {
                    row[i] = rs.getString(i + 1);
                }
                rows.add(row);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return rows.toArray(new String[0][]);
    }

    /**
     * Being static synchronized, this method locks on the GetEBMHeaderDataFunction class object,
     * the same lock any other static synchronized method of this class would take.
     */
    private static synchronized void initialize() {
        if (bsrList == null) {
            loadfromDB();
        }
    }

    /**
     * This method sets the sender* and application* fields from the system, or throws.
     */
    private static void getSenderNode(String SenderID,
                                      String SenderIDtype) throws Exception {
        initialize();
        if (!selectRecords(SenderID, SenderIDtype)) {
            throw new Exception("System not registered: " + SenderID);
        }
    }

    /**
     * This method finds the row whose code, or internal ID when logType is "ID", equals log and
     * sets the sender* and application* fields from it; it returns whether one matched.
     */
    private static boolean selectRecords(String log,
                                         String logType) throws Exception {
        int column = "ID".equals(logType) ? 1 : 0;
        for (String[] row : bsrList) {
            if (row[column].equals(log)) {
                senderID = row[0];
                senderDescription = row[2];
                senderIPAddress = row[3];
                senderContactName = row[4];
                senderContactEmail = row[5];
                senderContactPhone = row[6];
                senderSystemType = row[7];
                applicationType = row[8];
                applicationVersion = row[9];
                return true;
            }
        }
        return false;
    }

    /**
     * This method builds the sender block of the system, found by senderSystemID when the code is empty.
     */
    public static DocumentFragment getEBMHeaderSenderSystemNode(String senderSystemCode,
                                                                String senderSystemID) throws Exception {
        if (senderSystemCode == null || senderSystemCode.length() == 0) {
            return prepareSenderNode(senderSystemID, "ID");
        }
        return prepareSenderNode(senderSystemCode, "CODE");
    }

    /**
     * This method gives the system type of a registered system.
     */
    public static String getSystemType(String senderSystemCode) throws IOException,
                                                            Exception {
        getSenderNode(senderSystemCode, "CODE");
        return senderSystemType;
    }
}
