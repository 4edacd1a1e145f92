package oracle.fabric.common.xml.xpath;

/*
 *  Stand-in for the integration server's XPath function API: a function's failure.
 */
public class XPathFunctionException extends Exception {
    /**
     * @param cause the failure
     */
    public XPathFunctionException(Throwable cause) {
        super(cause);
    }
}
