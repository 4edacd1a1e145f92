package oracle.fabric.common.xml.xpath;

import java.util.List;

/*
 *  Stand-in for the integration server's XPath function API: a function the server calls.
 */
public interface IXPathFunction {
    /**
     * @return the function's result for the given XPath arguments
     */
    Object call(IXPathContext context, List args) throws XPathFunctionException;
}
