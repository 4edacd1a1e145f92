/*
 * Maps the first argument to one of the shown calls, passing the rest as strings, and prints one
 * result line. The two XPath function objects get a null context and a list of arguments, as a
 * server call would supply. A returned DOM node is turned into XML text first, and
 * refreshBSRSystem prints its rows itself. Any exception, including a missing argument, ends in a
 * message on standard error and exit status 1.
 */
import java.util.Arrays;

import oracle.apps.aia.core.xpath.AIAFunctions;
import oracle.apps.aia.eh.ebmheader.EBMHeaderReload;
import oracle.apps.aia.eh.ebmheader.GetEBMHeaderDataFunction;

import org.w3c.dom.Node;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSSerializer;

/*
 *  This example does the integration server's part: it calls the function named on the command
 *  line with the arguments that follow, as the server does, and prints what comes back.
 */
public class AIAExample {
    /**
     * @param args the function's name, then its arguments
     */
    public static void main(String[] args) {
        try {
            Object result;
            switch (args[0]) {
            case "getSystemProperty":
                // Only "true", in any case, gives true; anything else gives false, which in
                // AIAFunctionsTest makes a missing property come back as an empty string instead
                // of an exception.
                result = AIAFunctions.getSystemProperty(args[1], Boolean.parseBoolean(args[2]));
                break;
            case "getSystemModuleProperty":
                result = AIAFunctions.getSystemModuleProperty(args[1], args[2], Boolean.parseBoolean(args[3]));
                break;
            case "getServiceProperty":
                result = AIAFunctions.getServiceProperty(args[1], args[2], Boolean.parseBoolean(args[3]));
                break;
            case "getEBMHeaderSenderSystemNode":
                Node node = (Node) new GetEBMHeaderDataFunction.getEBMHeaderSenderSystemNode()
                    .call(null, Arrays.asList(args[1], args[2]));
                LSSerializer xml = ((DOMImplementationLS) node.getOwnerDocument().getImplementation())
                    .createLSSerializer();
                // Without this the text would begin with an XML declaration; here it begins at the
                // node's own first tag.
                xml.getDomConfig().setParameter("xml-declaration", false);
                result = xml.writeToString(node);
                break;
            case "getSystemType":
                result = new GetEBMHeaderDataFunction.getSystemType().call(null, Arrays.asList(args[1]));
                break;
            case "refreshBSRSystem":
                for (String[] row : new EBMHeaderReload().refreshBSRSystem()) {
                    System.out.println(String.join(" | ", row));
                }
                // Returns here because the rows are already printed and this case sets no result.
                return;
            default:
                throw new IllegalArgumentException("Unknown function: " + args[0]);
            }
            System.out.println(result);
        } catch (Exception e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
