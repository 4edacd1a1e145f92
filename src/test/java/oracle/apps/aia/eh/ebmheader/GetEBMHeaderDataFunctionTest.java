/*
 * Puts two systems into the AIA_SYSTEMS table once for the class. It checks the sender-system XML
 * block, the system type lookup and their XPath wrappers. It also checks that rows added later are
 * seen only after reloadData or refreshBSRSystem. Rows added by tests stay in the table for the
 * tests that follow.
 */
package oracle.apps.aia.eh.ebmheader;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.List;

import oracle.apps.aia.core.util.AIADBUtil;
import oracle.fabric.common.xml.xpath.XPathFunctionException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Node;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;

class GetEBMHeaderDataFunctionTest {
    @BeforeAll
    static void register() throws Exception {
        // Values go in column order. From the assertions below, the first is the system code, the
        // second a number also accepted for lookup, the eighth the system type, and the ninth and
        // tenth the application ID and version.
        insert("SYS1", "1001", "Orders", "10.0.0.1", "Ann", "ann@x.org", "555-1", "ERP", "ORD", "2.1");
        insert("SYS2", "1002", "Billing", "10.0.0.2", "Bo", "bo@x.org", "555-2", "CRM", "BIL", "5.0");
    }

    @Test
    void senderBlockByCodeOrById() throws Exception {
        // Given both, the code SYS1 wins over 1002, which belongs to SYS2; the block leaves out
        // the second and eighth values.
        assertEquals("<ID>SYS1</ID><Description>Orders</Description><IPAddress>10.0.0.1</IPAddress>"
            + "<ContactName>Ann</ContactName><ContactEmail>ann@x.org</ContactEmail><ContactPhoneNumber>555-1"
            + "</ContactPhoneNumber><Application><ID>ORD</ID><Version>2.1</Version></Application>",
            xml(GetEBMHeaderDataFunction.getEBMHeaderSenderSystemNode("SYS1", "1002")));
        // An empty code makes the lookup use the second argument, 1002, which gives SYS2.
        assertTrue(xml(GetEBMHeaderDataFunction.getEBMHeaderSenderSystemNode("", "1002")).startsWith("<ID>SYS2<"));
    }

    @Test
    void unregisteredSystemThrows() {
        assertTrue(assertThrows(Exception.class,
            () -> GetEBMHeaderDataFunction.getEBMHeaderSenderSystemNode("NOPE", "")).getMessage().contains("NOPE"));
    }

    @Test
    void systemType() throws Exception {
        assertEquals("CRM", GetEBMHeaderDataFunction.getSystemType("SYS2"));
    }

    @Test
    void xpathFunctionsCallTheStaticMethods() throws Exception {
        // The wrapper takes its arguments as a list with a null context, and failures come out as
        // XPathFunctionException.
        assertTrue(xml((Node) new GetEBMHeaderDataFunction.getEBMHeaderSenderSystemNode()
            .call(null, List.of("", "1001"))).startsWith("<ID>SYS1<"));
        assertEquals("ERP", new GetEBMHeaderDataFunction.getSystemType().call(null, List.of("SYS1")));
        assertThrows(XPathFunctionException.class,
            () -> new GetEBMHeaderDataFunction.getSystemType().call(null, List.of("NOPE")));
    }

    @Test
    void addedRowIsSeenAfterReload() throws Exception {
        // Looks up a known system first so the data is loaded before SYS3 is added; SYS3 then
        // stays unknown until reloadData.
        GetEBMHeaderDataFunction.getSystemType("SYS1");
        insert("SYS3", "1003", "People", "10.0.0.3", "Cy", "cy@x.org", "555-3", "HR", "HCM", "1.0");
        assertThrows(Exception.class, () -> GetEBMHeaderDataFunction.getSystemType("SYS3"));
        GetEBMHeaderDataFunction.reloadData();
        assertEquals("HR", GetEBMHeaderDataFunction.getSystemType("SYS3"));
    }

    @Test
    void refreshReloadsAndListsEverySystem() throws Exception {
        GetEBMHeaderDataFunction.getSystemType("SYS1");
        String[] row = {"SYS4", "1004", "Ledger", "10.0.0.4", "Di", "di@x.org", "555-4", "FIN", "GL", "3.0"};
        insert(row);
        // Expects SYS1 first and the row just added last, with all ten values; getSystemType below
        // shows the refresh also reloads what lookups use.
        String[][] rows = new EBMHeaderReload().refreshBSRSystem();
        assertEquals("SYS1", rows[0][0]);
        assertArrayEquals(row, rows[rows.length - 1]);
        assertEquals("FIN", GetEBMHeaderDataFunction.getSystemType("SYS4"));
    }

    private static void insert(String... values) throws Exception {
        // Parameters are bound by position from 1, so each call must pass all ten values.
        try (Connection conn = AIADBUtil.getConnection();
             PreparedStatement stmt = conn.prepareStatement("INSERT INTO AIA_SYSTEMS VALUES (?,?,?,?,?,?,?,?,?,?)")) {
            for (int i = 0; i < values.length; i++) {
                stmt.setString(i + 1, values[i]);
            }
            stmt.executeUpdate();
        }
    }

    private static String xml(Node node) {
        LSSerializer serializer = ((DOMImplementationLS) node.getOwnerDocument().getImplementation())
            .createLSSerializer();
        serializer.getDomConfig().setParameter("xml-declaration", false);
        return serializer.writeToString(node);
    }
}
