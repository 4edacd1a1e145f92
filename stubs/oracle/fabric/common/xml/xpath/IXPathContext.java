package oracle.fabric.common.xml.xpath;

/*
 *  Stand-in for the integration server's XPath function API: the context of a call.
 */
public interface IXPathContext {
}
