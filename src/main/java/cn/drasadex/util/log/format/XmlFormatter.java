package cn.drasadex.util.log.format;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class XmlFormatter implements Format {

    /**
     * Text starting with '<' after trimming is reparsed and printed indented on a fresh line.
     * Anything else, or text that is not well-formed XML, is left to the next format.
     */
    @Override
    public boolean format(StringBuilder builder, Object o) {
        if (!(o instanceof String)) return false;
        String string = ((String) o).trim();
        if (!string.startsWith("<")) return false;
        try {
            TransformerFactory factory = TransformerFactory.newInstance();
            try {
                factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
            } catch (IllegalArgumentException ignored) {
                // A factory that knows neither attribute (Android's Xalan) rejects them; the text
                // is still formatted.
            }
            Transformer transformer = factory.newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            StringWriter writer = new StringWriter();
            transformer.transform(new StreamSource(new StringReader(string)), new StreamResult(writer));
            builder.append("\n").append(writer.toString());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
